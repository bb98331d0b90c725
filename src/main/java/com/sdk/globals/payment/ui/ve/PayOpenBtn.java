/*
 * Renders a purchase button for one membership tier: the payable price, a pre price, a period
 * suffix and an optional coupon tag. Callers pick a tier through updatePrice, or repeat the
 * current one through refresh. Each pass first updates the coupon tag and then computes the
 * payable price in getFinalPrice. Prices come from the PriceConfig held by PaymentManager, pay
 * mode and promotion flags from PayModeHelper, and red package progress from RedPackageState. The
 * button therefore reflects those sources only as of its last refresh.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.globals.payment.bean.RedPackageConfig;
import com.sdk.payment.R;

import payment.core.PaymentManager;
import pay.sdk.core.lib.util.PayModeHelper;
import pay.sdk.core.lib.util.RedPackageState;
import payment.util.TradeNoGenerator;

public class PayOpenBtn extends FrameLayout {
    public TextView triggerPriceTv, triggerDateTv;
    public View prePriceRoot;
    // 1 终身会员，2 年会员，3 月会员
    public int priceType = 1;
    public TextView prePriceTv, triggerCouponsTv;


    public PayOpenBtn(Context context) {
        super(context);
        initView(context);
    }

    public PayOpenBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayOpenBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Returns the amount to pay, whatever the local name says. It takes the tier price, subtracts
     * a credit set by the pay mode, floors the result at 0, and then subtracts the red package
     * coupon when that applies. Example: with mode 2, a year price of 68, priceType 1 and a const
     * price of 198, the result is 198 - 68 = 130, and an active coupon of 20 brings it to 110.
     * With any mode other than 2 or 3 the credit is 0, so the full tier price is returned.
     */
    public float getFinalPrice() {
        // 2 按年会员价抵扣，3 按月会员价抵扣
        int mode = PayModeHelper.getPayMode();
        float totalPrice = 0;
        PriceConfig config = PaymentManager.getInstance().getConfig().getPriceConfig();
        if (mode == 2) {
            totalPrice = config.getOneYearPrice();
        } else if (mode == 3) {
            totalPrice = config.getOneMonthPrice();
        }
        float discount = 0;
        boolean isLimitOffer = PayModeHelper.isLimitOffers();
        boolean isJianLou = PayModeHelper.isJianLou();
        if (priceType == 1) {
            // The lifetime price is chosen by priority: the limit offer wins over JianLou, which
            // wins over the const price. The price item views use the same order.
            float p = isLimitOffer ? config.getLimitOffersPrices() : isJianLou ? config.getJianLouPrices() : config.getConstPrice();
            discount = p - totalPrice;
        } else if (priceType == 2) {
            // The year and month tiers subtract only when the tier price exceeds the credit. So
            // buying the same tier as the current mode, for example mode 2 with priceType 2,
            // leaves 0 here.
            if (config.getOneYearPrice() > totalPrice) {
                discount = config.getOneYearPrice() - totalPrice;
            }
        } else if (priceType == 3) {
            if (config.getOneMonthPrice() > totalPrice) {
                discount = config.getOneMonthPrice() - totalPrice;
            }
        }

        if (discount < 0) {
            discount = 0;
        }

        // 所有购买类型都可享受大额优惠卷的红包减免
        RedPackageConfig redPackageConfig = PaymentManager.getInstance().getConfig().getRedPackageConfig();
        if (RedPackageConfig.RedPackageHelper.open(redPackageConfig)) {
            boolean redPackageCountDownStarted = RedPackageState.INSTANCE.isCountDownStarted();
            boolean packageOpened = RedPackageState.INSTANCE.isAlreadyOpened();
            // 红包展示模式 预加载配置 此处不体现红包价格
            if (redPackageCountDownStarted && !packageOpened && !RedPackageConfig.RedPackageHelper.isInShowMode(redPackageConfig)) {
                // 红包已经开始倒计时了
                int couponsPrice = RedPackageConfig.RedPackageHelper.getCouponPrice(redPackageConfig);
                // Unlike updateCoupons, this excludes show mode. In show mode the coupon tag can
                // be visible while the price does not include the coupon.
                discount -= couponsPrice;
                // A coupon larger than the price, for example 10 - 20 = -10, yields 0.1 instead of
                // a negative or zero amount.
                if (discount < 0) {
                    discount = 0.1f;//不能为0
                }
            }
        }
        return discount;
    }

    /**
     * Called from every constructor, so all view fields are set once construction returns. The
     * layout is inflated without attaching and then added as this frame's only child.
     */
    public final void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.pay_view_open_btn, this, false);
        prePriceTv = root.findViewById(R.id.pay_view_vip_open_pre_price_tv);
        triggerPriceTv = root.findViewById(R.id.pay_view_vip_open_trigger_price_tv);
        triggerDateTv = root.findViewById(R.id.pay_view_vip_open_trigger_date_tv);
        triggerCouponsTv = root.findViewById(R.id.pay_view_vip_open_trigger_coupons_tv);
        prePriceRoot = root.findViewById(R.id.pay_view_vip_open_pre_price_root);
        addView(root);
    }

    // 刷新优惠卷
    public final void updateCoupons() {
        RedPackageConfig redPackageConfig = PaymentManager.getInstance().getConfig().getRedPackageConfig();
        if (RedPackageConfig.RedPackageHelper.open(redPackageConfig)) {
            boolean redPackageCountDownStarted = RedPackageState.INSTANCE.isCountDownStarted();
            boolean alreadyOpenedRedPackage = RedPackageState.INSTANCE.isAlreadyOpened();
            boolean showRedPackageCouponsOnly = RedPackageConfig.RedPackageHelper.isInShowMode(redPackageConfig);
            // 红包开启 并且没有提前开过 才需要展示优惠卷
            if ((redPackageCountDownStarted || showRedPackageCouponsOnly) && !alreadyOpenedRedPackage) {
                // Show mode displays the tag even before the countdown starts. Once the package
                // has been opened, the tag is hidden in every case.
                triggerCouponsTv.setVisibility(View.VISIBLE);
                int couponsPrice = RedPackageConfig.RedPackageHelper.getCouponPrice(redPackageConfig);
                triggerCouponsTv.setText(String.format(getContext().getString(R.string.voice_vip_bottom_coupons_desc), String.valueOf(couponsPrice)));
                return;
            }
        }
        // Reached when the red package is closed or its conditions fail. The tag is hidden
        // explicitly because an earlier call may have made it visible.
        triggerCouponsTv.setVisibility(View.GONE);
    }

    /**
     * Re-renders with the stored priceType, which picks up changes in config, pay mode or red
     * package state.
     */
    public void refresh() {
        updatePrice(priceType);
    }

    /**
     * The type is stored before prices are computed because getFinalPrice reads priceType instead
     * of taking a parameter. A type other than 1, 2 or 3 leaves the pre price at 0 and keeps the
     * previous period suffix.
     */
    public void updatePrice(int type) {
        priceType = type;
        updateCoupons();

        float prePrice = 0;
        PriceConfig config = PaymentManager.getInstance().getConfig().getPriceConfig();
        if (type == 1) {
            prePrice = config.getPreConstPrice();
            triggerDateTv.setText("/永久");
        } else if (type == 2) {
            prePrice = config.getPreOneYearPrice();
            triggerDateTv.setText("/年");
        } else if (type == 3) {
            prePrice = config.getPreOneMonthPrice();
            triggerDateTv.setText("/月");
        }
        String finalPrice = TradeNoGenerator.formatPrice(getFinalPrice());
        triggerPriceTv.setText("￥" + finalPrice + "元");
        // The pre price is a float joined into the string, so 98 appears as "98.0".
        prePriceTv.setText("￥" + prePrice);

        if (config != null) {
            boolean isLimit = PayModeHelper.isLimitOffers();
            boolean isJianLou = PayModeHelper.isJianLou();
            // The price text and pre-price block show when the config enables the price button or
            // either promotion flag is on; otherwise both are GONE. The payable price is still
            // computed and set while hidden.
            int visibility = (config.getIsShowPriceBtn() || isLimit || isJianLou) ? VISIBLE : GONE;
            triggerPriceTv.setVisibility(visibility);
            prePriceRoot.setVisibility(visibility);
        }
    }


}

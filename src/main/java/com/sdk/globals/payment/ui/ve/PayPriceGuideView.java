/*
 * A selectable guide card for one membership tier, showing its name, price and a per-unit price
 * line. bind supplies the PriceConfig, tier and listener, sets the background for the given
 * selection and fills the texts. It also installs a click handler that reports the bound tier to
 * the listener. A click does not change this card's own background; that happens only through
 * updateSelectState.
 */
package com.sdk.globals.payment.ui.ve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.payment.R;

import pay.sdk.core.lib.util.PayModeHelper;

import java.text.DecimalFormat;

public class PayPriceGuideView extends FrameLayout {
    public View itemView;
    public TextView typeTv, priceTv;
    // 1 终身会员，2 年度会员，其他 月度会员
    public int priceType = 1;
    public TextView dayPriceDescTv;
    public PriceConfig priceConfig;
    public PriceGuideSelectListener selectListener;

    public PayPriceGuideView(Context context) {
        super(context);
        initView(context);
    }

    public PayPriceGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayPriceGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Clicks are wired only by bind, which also stores the listener, so the listener called is the
     * one passed by the latest bind.
     */
    private void onItemClick(int type, View view) {
        selectListener.onSelect(type);
    }

    public void updateSelectState(boolean selected) {
        if (selected) {
            itemView.setBackgroundResource(R.drawable.pay_shape_price_guide_item_select);
        } else {
            itemView.setBackgroundResource(R.drawable.pay_shape_price_guide_item_not_select);
        }
    }

    public final void initView(Context context) {
        itemView = LayoutInflater.from(context).inflate(R.layout.pay_view_price_guide_item, this, false);
        typeTv = itemView.findViewById(R.id.pay_item_vip_type_tv);
        priceTv = itemView.findViewById(R.id.pay_item_vip_price_tv);
        dayPriceDescTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
        addView(itemView);
    }

    /**
     * The fields are assigned before updatePriceText runs because that method reads priceType and
     * priceConfig.
     */
    public void bind(PriceConfig config, int type, boolean selected, PriceGuideSelectListener listener) {
        priceConfig = config;
        priceType = type;
        selectListener = listener;
        updateSelectState(selected);
        updatePriceText();
        // The click reports the type passed to this bind call, not a later value of priceType.
        setOnClickListener(v -> onItemClick(type, v));
    }

    @SuppressLint("DefaultLocale")
    public void updatePriceText() {
        if (priceType == 1) {
            typeTv.setText("终身会员 限时秒杀");

            boolean isLimit = PayModeHelper.isLimitOffers();
            boolean isJianLou = PayModeHelper.isJianLou();
            // The lifetime price follows the same priority as the purchase button: limit offer,
            // then JianLou, then the const price.
            if (isLimit) {
                priceTv.setText(String.valueOf(priceConfig.getLimitOffersPrices()));
            } else if (isJianLou) {
                priceTv.setText(String.valueOf(priceConfig.getJianLouPrices()));
            } else {
                priceTv.setText(String.valueOf(priceConfig.getConstPrice()));
            }

        } else if (priceType == 2) {
            DecimalFormat df = new DecimalFormat("##0.0");
            priceTv.setText(String.valueOf(priceConfig.getOneYearPrice()));
            typeTv.setText("年度会员");
            // The year price is spread over 12 months and formatted with one decimal, with 0.1 as
            // the floor. For example, 68 / 12 = 5.67 shows "5.7", while 1 / 12 = 0.083 shows
            // "0.1".
            if (priceConfig.getOneYearPrice() / 12f < 0.1f) {
                dayPriceDescTv.setText("0.1");
                return;
            }
            dayPriceDescTv.setText(df.format(priceConfig.getOneYearPrice() / 12f));
            return;
        } else {
            // Any type other than 1 or 2 is treated as monthly. The month price itself is
            // formatted, so 18 shows "18.0".
            DecimalFormat df = new DecimalFormat("##0.0");
            typeTv.setText("月度会员");
            priceTv.setText(String.valueOf(priceConfig.getOneMonthPrice()));
            dayPriceDescTv.setText(df.format(priceConfig.getOneMonthPrice()));
            return;
        }

        // Only the lifetime branch reaches this line because the other branches return early. The
        // lifetime per-unit text is therefore always the fixed "0.1".
        dayPriceDescTv.setText("0.1");
    }

    public interface PriceGuideSelectListener {
        void onSelect(int type);
    }
}

/*
 * A selectable price card for one membership tier, with name, price, currency symbol, per-unit
 * price and a highlight label. bind stores config, tier and listener, then applies selection
 * styling and content, and wires a click that reports the bound tier. refresh re-renders the
 * content, for example after pay mode flags change. Selection styling depends on the stored tier.
 * In the lifetime tier, content also changes visibility and text sizes that the year and month
 * tiers leave untouched.
 */
package com.sdk.globals.payment.ui.ve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.payment.R;

import pay.sdk.core.lib.util.PayModeHelper;

import java.text.DecimalFormat;

public class PayPriceView extends FrameLayout {
    public View itemView;
    public TextView typeTv, userLikeTv, priceTv, symbolTv, dayPriceDescTv, dayPriceMonthTv, dayPriceSymbolTv;
    // 1 终身会员，2 年会员，其他 月会员
    public int priceType = 1;
    public PriceConfig priceConfig;
    public PriceSelectListener selectListener;
    public View dayPriceRoot;


    public PayPriceView(Context context) {
        super(context);
        initView(context);
    }

    public PayPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PayPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Reports the tier captured when bind installed the click handler. The card's selection look
     * changes only through updateSelectState.
     */
    private void onItemClick(int priceType, View view) {
        selectListener.onSelect(priceType);
    }

    /**
     * Reads priceType to choose between the lifetime and the general backgrounds, so it must run
     * after priceType is set. Selected cards get near-white text and unselected ones black,
     * applied to every text view except userLikeTv.
     */
    public void updateSelectState(boolean selected) {
        int color;
        if (selected) {
            if (priceType == 1) {
                itemView.setBackgroundResource(R.drawable.pay_shape_price_item_select2);
            } else {
                itemView.setBackgroundResource(R.drawable.pay_shape_price_item_select);
            }
            color = Color.parseColor("#FFFEFE");
        } else {
            if (priceType == 1) {
                itemView.setBackgroundResource(R.drawable.pay_shape_price_item_not_select2);
            } else {
                itemView.setBackgroundResource(R.drawable.pay_shape_price_item_not_select);
            }
            color = Color.parseColor("#000000");
        }

        typeTv.setTextColor(color);
        priceTv.setTextColor(color);
        symbolTv.setTextColor(color);
        dayPriceDescTv.setTextColor(color);
        dayPriceMonthTv.setTextColor(color);
        dayPriceSymbolTv.setTextColor(color);
    }

    /**
     * Called from each constructor. It inflates without attaching and adds the root as the only
     * child, so all view fields are set after construction.
     */
    public final void initView(Context context) {
        itemView = LayoutInflater.from(context).inflate(R.layout.pay_view_price_item, this, false);
        typeTv = itemView.findViewById(R.id.pay_item_vip_type_tv);
        userLikeTv = itemView.findViewById(R.id.pay_item_vip_user_like_tv);
        priceTv = itemView.findViewById(R.id.pay_item_vip_price_tv);
        symbolTv = itemView.findViewById(R.id.pay_item_vip_symbol_tv);
        dayPriceDescTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
        dayPriceMonthTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv_month);
        dayPriceSymbolTv = itemView.findViewById(R.id.pay_item_vip_day_price_desc_tv_symbol);
        dayPriceRoot = itemView.findViewById(R.id.pay_item_vip_day_price_desc_root2);
        addView(itemView);
    }

    /**
     * Order matters: priceType is assigned before updateSelectState so the right background set is
     * chosen.
     */
    public void bind(PriceConfig config, int type, boolean selected, PriceSelectListener listener) {
        priceConfig = config;
        priceType = type;
        selectListener = listener;
        updateSelectState(selected);
        updateView();

        setOnClickListener(v -> onItemClick(type, v));
    }

    public void refresh() {
        updateView();
    }

    @SuppressLint("DefaultLocale")
    public void updateView() {
        if (priceType == 1) {
            // The one-line label is reset on every pass so a two-line promotion label does not
            // persist after the flags turn off.
            typeTv.setText("终身会员");

            boolean isLimit = PayModeHelper.isLimitOffers();
            boolean isJianLou = PayModeHelper.isJianLou();
            // Promotion prices hide the per-unit views and enlarge the price; sizes are in scaled
            // pixels. When both flags are set, the limit offer takes priority over JianLou.
            if (isLimit) {
                priceTv.setText(String.valueOf(priceConfig.getLimitOffersPrices()));
                dayPriceDescTv.setVisibility(View.GONE);
                dayPriceMonthTv.setVisibility(View.GONE);
                dayPriceSymbolTv.setVisibility(View.GONE);
                dayPriceRoot.setVisibility(View.GONE);

                priceTv.setTextSize(26);
                symbolTv.setTextSize(11);
                typeTv.setText("终身会员\n限时秒杀");
            } else if (isJianLou) {
                priceTv.setText(String.valueOf(priceConfig.getJianLouPrices()));
                dayPriceDescTv.setVisibility(View.GONE);
                dayPriceMonthTv.setVisibility(View.GONE);
                dayPriceSymbolTv.setVisibility(View.GONE);
                dayPriceRoot.setVisibility(View.GONE);

                priceTv.setTextSize(26);
                symbolTv.setTextSize(11);
                typeTv.setText("终身会员\n限时优惠");
            } else {
                priceTv.setText(String.valueOf(priceConfig.getConstPrice()));
                // The regular lifetime price restores the per-unit views and the smaller sizes,
                // undoing an earlier promotion pass.
                dayPriceDescTv.setVisibility(View.VISIBLE);
                dayPriceMonthTv.setVisibility(View.VISIBLE);
                dayPriceSymbolTv.setVisibility(View.VISIBLE);
                dayPriceRoot.setVisibility(View.VISIBLE);
                priceTv.setTextSize(22);
                symbolTv.setTextSize(13);
            }

            // The lifetime per-unit text is fixed at "0.1" whichever branch ran, even when its
            // views are hidden.
            dayPriceDescTv.setText("0.1");
            userLikeTv.setVisibility(View.VISIBLE);
        } else if (priceType == 2) {
            DecimalFormat df = new DecimalFormat("##0.0");
            priceTv.setText(String.valueOf(priceConfig.getOneYearPrice()));
            typeTv.setText("年会员");
            // Example: a year price of 120 gives "10.0", while 1 gives 0.083 and is shown as
            // "0.1".
            if (priceConfig.getOneYearPrice() / 12f < 0.1f) {
                dayPriceDescTv.setText("0.1");
            } else {
                dayPriceDescTv.setText(String.format("%s", df.format(priceConfig.getOneYearPrice() / 12f)));
            }
            // INVISIBLE keeps the label's space, so year and month cards keep the same layout as
            // the lifetime card.
            userLikeTv.setVisibility(View.INVISIBLE);
        } else {
            DecimalFormat df = new DecimalFormat("##0.0");
            typeTv.setText("月会员");
            priceTv.setText(String.valueOf(priceConfig.getOneMonthPrice()));
            // The month price itself is formatted, not divided. The "%s" format passes the
            // DecimalFormat result through unchanged.
            dayPriceDescTv.setText(String.format("%s", df.format(priceConfig.getOneMonthPrice())));
            userLikeTv.setVisibility(View.INVISIBLE);
        }
    }


    public interface PriceSelectListener {
        void onSelect(int priceType);
    }
}

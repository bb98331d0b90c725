/*
 * Holds membership prices as an immutable value, set once through the constructor and read by one
 * getter per field. Callers must pass the constructor arguments in field order: three current
 * prices, the two offer prices, the three former prices, then the button flag.
 */
package com.sdk.globals.payment.bean;

/**
 * Membership prices in yuan: the current lifetime/year/month prices, the lifetime offer prices,
 * the crossed-out former prices, and whether the pay button shows its price.
 */
public class PriceConfig {
    private final float constPrice, oneYearPrice, oneMonthPrice;
    /**
     * These are the lifetime offer prices for the limited and JianLou offers that PayModeHelper
     * reports as switched on.
     */
    private final float limitOffersPrices, jianLouPrices;
    private final float preConstPrice, preOneYearPrice, preOneMonthPrice;
    private final boolean isShowPriceBtn;

    /**
     * Every parameter but the last is a float, so two swapped prices still compile; keep the
     * argument order in step with the fields.
     */
    public PriceConfig(float constPrice, float oneYearPrice, float oneMonthPrice, float limitOffersPrices,
                       float jianLouPrices, float preConstPrice, float preOneYearPrice, float preOneMonthPrice,
                       boolean isShowPriceBtn) {
        this.constPrice = constPrice;
        this.oneYearPrice = oneYearPrice;
        this.oneMonthPrice = oneMonthPrice;
        this.limitOffersPrices = limitOffersPrices;
        this.jianLouPrices = jianLouPrices;
        this.preConstPrice = preConstPrice;
        this.preOneYearPrice = preOneYearPrice;
        this.preOneMonthPrice = preOneMonthPrice;
        this.isShowPriceBtn = isShowPriceBtn;
    }

    public float getConstPrice() {
        return constPrice;
    }

    public float getOneYearPrice() {
        return oneYearPrice;
    }

    public float getOneMonthPrice() {
        return oneMonthPrice;
    }

    public float getLimitOffersPrices() {
        return limitOffersPrices;
    }

    public float getJianLouPrices() {
        return jianLouPrices;
    }

    public float getPreConstPrice() {
        return preConstPrice;
    }

    public float getPreOneYearPrice() {
        return preOneYearPrice;
    }

    public float getPreOneMonthPrice() {
        return preOneMonthPrice;
    }

    public boolean getIsShowPriceBtn() {
        return isShowPriceBtn;
    }
}

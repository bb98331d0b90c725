package com.sdk.globals.payment.bean;

/**
 * The app's payment settings: the app id (the pay server's and WeChat's), the channel, the prices
 * the pay views show and the red-package config (null when there is none).
 */
public class PaymentConfig {
    private final String appId;
    private final String channel;
    private final PriceConfig priceConfig;
    private final RedPackageConfig redPackageConfig;

    public PaymentConfig(String appId, String channel, PriceConfig priceConfig, RedPackageConfig redPackageConfig) {
        this.appId = appId;
        this.channel = channel;
        this.priceConfig = priceConfig;
        this.redPackageConfig = redPackageConfig;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public PriceConfig getPriceConfig() {
        return priceConfig;
    }

    public RedPackageConfig getRedPackageConfig() {
        return redPackageConfig;
    }
}

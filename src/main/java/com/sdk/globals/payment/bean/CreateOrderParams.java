/*
 * Collects the fields of a create-order request through setters and serialises the whole object
 * with Gson in toString, so the request body is exactly what toString returns. Of these fields,
 * only packageName can be read back.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.Gson;

/** The fields of a create-order request; toString gives them as the JSON the pay server takes. */
public class CreateOrderParams {
    private String appId;
    private String orderNo;
    private String packageName;
    private String productId;
    private String userId;
    private String remark;
    private String totalAmount;
    private String productName;
    private String payWay;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    @Override
    public String toString() {
        // Gson writes each field under its Java name, so renaming a field changes the JSON key the
        // server receives; by default, fields still null are left out.
        return new Gson().toJson(this);
    }
}

/*
 * Holds the signed-in user's id as an immutable value set once in the constructor.
 */
package com.sdk.globals.payment.bean;

/** The signed-in user. */
public class UserInfo {
    private final String userId;

    public UserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}

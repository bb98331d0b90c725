package com.ggfee.inr.common.net.okhttp.exception;

/** A request that failed: its code (an HTTP status, or -1 when no response came) and message. */
public class OkHttpException extends Exception {
    private final int code;

    public OkHttpException(int code, String errorMsg) {
        super(errorMsg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return getMessage();
    }
}

package common.net.http.callback;

import com.ggfee.inr.common.net.okhttp.exception.OkHttpException;

/**
 * A request's outcome: onSuccess with the body of any HTTP response, onFailure when none came.
 * getCode() is the HTTP status (-1 without a response), set before either runs.
 */
public abstract class HttpCallback<T> {
    private int code;

    public abstract void onSuccess(T result);

    public abstract void onFailure(OkHttpException reason);

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

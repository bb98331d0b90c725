package app.common;

import com.ggfee.inr.common.net.okhttp.exception.OkHttpException;

/** The outcome of a task: its result, or a failure with code and message. */
public interface Callback<T> {
    void onSuccess(T result);

    void onFail(OkHttpException error);
}

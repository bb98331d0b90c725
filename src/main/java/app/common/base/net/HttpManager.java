/*
 * Sends GET requests through netlib's HttpManager and turns the string answer into a typed result
 * for a JsonCallback. Each reply's status code is copied onto the callback first. A 2xx body is
 * parsed with JsonUtil, which gives null for bad JSON, so onSuccess may receive null. Any other
 * status becomes an OkHttpException carrying the code and the body.
 */
package app.common.base.net;

import com.ggfee.inr.common.net.okhttp.exception.OkHttpException;

import java.util.Map;

import app.common.base.net.callback.json.JsonCallback;
import app.common.util.JsonUtil;
import common.net.http.callback.HttpCallback;

/** GET requests whose JSON answer is parsed with Gson; a non-2xx status goes to onFailure. */
public final class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public <T> void request(String url, Map<String, String> params, JsonCallback<T> callback,
            Class<T> clazz, boolean onMainThread) {
        netlib.http.HttpManager.getInstance().get(url, params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.setCode(getCode());
                // Integer division by 100 groups the statuses: 204 gives 2 and succeeds, while 304
                // gives 3 and fails.
                if (getCode() / 100 != 2) {
                    callback.onFailure(new OkHttpException(getCode(), result));
                } else {
                    callback.onSuccess(JsonUtil.fromJson(result, clazz));
                }
            }

            @Override
            public void onFailure(OkHttpException reason) {
                callback.setCode(getCode());
                callback.onFailure(reason);
            }
        }, null, onMainThread);
    }
}

/*
 * Sends GET and POST requests through one shared OkHttp client and hands the body text or the
 * failure to an HttpCallback. get and post build the request, and send adds headers and enqueues
 * it. OkHttp's callback then records the status code on the HttpCallback, and deliver either posts
 * the result to the main looper or runs it on OkHttp's thread. An interceptor passes every request
 * through redirect first.
 */
package netlib.http;

import android.os.Handler;
import android.os.Looper;

import com.ggfee.inr.common.net.okhttp.exception.OkHttpException;

import common.net.http.callback.HttpCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client (OkHttp). When the system property {@link #SERVER_PROPERTY} holds a base
 * URL (e.g. http://127.0.0.1:8080), every request goes to that server with its path and query
 * kept; otherwise to the URL as given.
 */
public final class HttpManager {
    public static final String SERVER_PROPERTY = "days.server";
    private static final HttpManager INSTANCE = new HttpManager();
    /**
     * The interceptor reads the property on each request, so setting or clearing it takes effect
     * without rebuilding the client.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(redirect(chain.request()))).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** GET with params as the query; the callback runs on the main thread when onMainThread. */
    public void get(String url, Map<String, String> params, HttpCallback<String> callback,
            Map<String, String> headers, boolean onMainThread) {
        // HttpUrl.get throws on a malformed url, and it does so on the caller's thread before
        // anything is enqueued.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            // Each map entry becomes one encoded query parameter; for example, {"id": "42"} gives
            // ?id=42.
            params.forEach(builder::addQueryParameter);
        }
        send(new Request.Builder().url(builder.build()), headers, callback, onMainThread);
    }

    /** POST of a JSON body. */
    public void post(String url, String json, HttpCallback<String> callback,
            Map<String, String> headers, boolean onMainThread) {
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        send(new Request.Builder().url(url).post(body), headers, callback, onMainThread);
    }

    private void send(Request.Builder builder, Map<String, String> headers,
            HttpCallback<String> callback, boolean onMainThread) {
        if (headers != null) {
            // header() replaces any value already set under the same name.
            headers.forEach(builder::header);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.setCode(-1);
                deliver(() -> callback.onFailure(new OkHttpException(-1, String.valueOf(e.getMessage()))), onMainThread);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (Response r = response) {
                    body = r.body().string();
                } catch (IOException e) {
                    // A body that cannot be read is reported as a failure with code -1, not a
                    // success; the try-with-resources has already closed the response.
                    onFailure(call, e);
                    return;
                }
                // Every HTTP status, 404 and 500 included, ends in onSuccess, so callers tell
                // errors apart through getCode.
                callback.setCode(response.code());
                deliver(() -> callback.onSuccess(body), onMainThread);
            }
        });
    }

    private void deliver(Runnable runnable, boolean onMainThread) {
        if (onMainThread) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /** The request aimed at the server that {@link #SERVER_PROPERTY} names, if any. */
    private static Request redirect(Request request) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return request;
        }
        HttpUrl base = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(url).build();
    }
}

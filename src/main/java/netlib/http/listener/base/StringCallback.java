package netlib.http.listener.base;

import common.net.http.callback.HttpCallback;

/** A callback that receives the response body as text. */
public abstract class StringCallback<T> extends HttpCallback<T> {
}

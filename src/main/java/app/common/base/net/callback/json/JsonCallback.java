package app.common.base.net.callback.json;

import common.net.http.callback.HttpCallback;

/** A callback that receives the response body parsed from JSON (null when it does not parse). */
public abstract class JsonCallback<T> extends HttpCallback<T> {
}

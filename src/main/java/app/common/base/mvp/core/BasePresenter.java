package app.common.base.mvp.core;

import android.app.Activity;

import app.common.util.AppLogger;

/** Holds the view a presenter reports to; the view may be null. */
public class BasePresenter<V extends BaseView> {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public Activity getActivity() {
        return view instanceof Activity ? (Activity) view : null;
    }

    public void log(String msg) {
        AppLogger.log(getClass().getSimpleName(), msg);
    }

    public void print(String msg) {
        log(msg);
    }
}

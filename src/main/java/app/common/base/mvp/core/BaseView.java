package app.common.base.mvp.core;

/** A screen a presenter reports to. */
public interface BaseView {
}

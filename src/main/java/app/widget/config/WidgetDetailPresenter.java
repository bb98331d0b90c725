/*
 * Drives the widget detail screen: loadDetail fills the shared config field, either from a locally
 * saved config or from a JSON request, and passes it to the view through showDetail, or reports
 * onLoadFailed. saveWidget reads that same field. It refuses while the field is null or while
 * getConfigStatus reports a lock. Otherwise it saves widget and module states, and after
 * WidgetSaver finishes it posts a delayed widget_history event and closes the activity. A load
 * must therefore complete before anything can be saved.
 */
package app.widget.config;

import android.text.TextUtils;

import app.common.base.guide.VipGuide;
import app.common.base.mvp.core.BasePresenter;
import app.common.base.net.HttpManager;
import app.common.base.net.callback.json.JsonCallback;
import app.common.base.util.LocalEventBus;
import app.common.util.ToastUtils;
import app.common.base.util.UserUtils;
import app.widget.WidgetConfigMgr;
import app.widget.util.RandomUtil;
import app.widget.util.WidgetSaver;
import app.widget.util.WidgetUnlockStore;

import com.dl.days.jnr.mgr.GlobalMgr;
import com.ggfee.inr.common.net.okhttp.exception.OkHttpException;
import com.dl.widget.bean.WidgetTabListBean;
import com.dl.widget.config.BaseConfig;
import com.dl.widget.model.BaseModule;
import com.dl.widget.view.BaseWidget;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WidgetDetailPresenter extends BasePresenter<WidgetDetailView> {

    /**
     * Written by loadDetail on a local hit, on a local miss (set to null) and on network success;
     * read by saveWidget and its delayed callback.
     */
    @Nullable
    public BaseConfig config;

    public WidgetDetailPresenter(@Nullable WidgetDetailView view) {
        super(view);
    }

    /**
     * Returns 0 when saving is allowed, 1 for lockType 1, and 2 for lockType 2 when
     * WidgetUnlockStore does not report the config id unlocked. VIP users get 0 whatever the lock.
     * Example: lockType 2 already unlocked gives 0, as does a lockType other than 1 or 2.
     */
    public final int getConfigStatus(@NotNull BaseConfig item) {
        if (UserUtils.isVip()) {
            return 0;
        }
        int status = 0;
        int lockType = item.getLockType();
        if (lockType != 0) {
            if (lockType == 1) {
                status = 1;
            } else if (lockType == 2 && !WidgetUnlockStore.INSTANCE.isUnlocked(item.getConfigId())) {
                status = 2;
            }
        }
        return status;
    }

    public <T extends BaseConfig> void loadDetail(@NotNull WidgetTabListBean.WidgetTabItemBean detailBean, @NotNull Class<T> clazz, boolean showProgress, final int realWidgetId) {
        String format = String.format("https://cdn.example/json/widget_detail/%s", detailBean.getDetailName());
        // A widget id other than -1 first looks up the saved config by type, style and config id;
        // a hit is shown at once and the request is skipped.
        if (realWidgetId != -1) {
            BaseConfig loadConfig = WidgetConfigMgr.getInstance().loadConfig(detailBean.getWidgetType(), detailBean.getStyleId(), detailBean.getConfigId());
            this.config = loadConfig;
            if (loadConfig != null) {
                log("从本地获取了 mInfoBean = " + this.config);
                this.config.setTitle(detailBean.getTitle());
                this.config.setWidgetId(realWidgetId);
                this.view.showDetail(this.config);
                return;
            }
        }
        log("requestData url = " + format + " , clazz = " + clazz);
        // The callback is typed with T and clazz goes to the request with it, so a success hands
        // back the requested BaseConfig subclass.
        HttpManager.getInstance().request(format, null, new JsonCallback<T>() {
            @Override
            public void onFailure(@NotNull OkHttpException exception) {
                WidgetDetailPresenter.this.log("requestData loadDetail error = " + exception.getErrorMsg());
                WidgetDetailView viewOrNull = WidgetDetailPresenter.this.view;
                if (viewOrNull != null) {
                    viewOrNull.onLoadFailed();
                }
            }

            @Override
            public void onSuccess(@Nullable T response) {
                WidgetDetailPresenter.this.log("requestData loadDetail onSuccess = " + response);
                // A null body counts as a failure; the view field is checked because it may be
                // null.
                if (response == null) {
                    WidgetDetailView viewOrNull = WidgetDetailPresenter.this.view;
                    if (viewOrNull != null) {
                        viewOrNull.onLoadFailed();
                        return;
                    }
                    return;
                }
                // Results that arrive while no view is attached are dropped. The config id comes
                // from the list item, or is a random 16-character string when that id is empty.
                if (WidgetDetailPresenter.this.isViewAttached()) {
                    setConfig(response);
                    WidgetDetailPresenter.this.log("requestData infoBean = " + response);
                    response.setConfigId(!TextUtils.isEmpty(detailBean.getConfigId()) ? detailBean.getConfigId() : RandomUtil.randomString(16));
                    getConfig().setTitle(detailBean.getTitle());
                    getConfig().setWidgetId(realWidgetId);
                    WidgetDetailPresenter.this.view.showDetail(response);
                }
            }
        }, clazz, true);
    }

    public void saveWidget(@NotNull final BaseWidget baseWidget, @NotNull ArrayList<BaseModule> functions) {
        // Nothing can be saved until loadDetail has produced a config, so a toast is shown
        // instead.
        if (this.config == null) {
            ToastUtils.show("资源还在加载哦~");
            return;
        }
        BaseConfig infoBean = this.config;
        // Status 1 or 2 calls VipGuide with "theme_set" instead of saving.
        if (getConfigStatus(infoBean) != 0) {
            VipGuide.Companion.show("theme_set");
            return;
        }

        baseWidget.saveState();
        Iterator<BaseModule> it = functions.iterator();
        while (it.hasNext()) {
            it.next().saveState();
        }
        WidgetSaver.Companion.save(getActivity(), this.config, new WidgetSaver.SaveCallback() {
            @Override
            public void onSaved() {
                // The history event is posted 2000 ms later on the main handler, for example size
                // type 3 gives "type_3". The activity is finished at once if the view is still
                // attached.
                GlobalMgr.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        LocalEventBus.getInstance().post("widget_history", "type_" + WidgetDetailPresenter.this.config.getSizeType());
                    }
                }, 2000L);
                if (WidgetDetailPresenter.this.isViewAttached()) {
                    WidgetDetailPresenter.this.getActivity().finish();
                }
            }
        });
    }

    @Nullable
    public final BaseConfig getConfig() {
        return config;
    }

    public final void setConfig(@Nullable BaseConfig baseConfig) {
        this.config = baseConfig;
    }
}

/*
 * Shows one widget style filled with an entry's data and lets the user apply it. start packs the
 * entry into a WidgetTabItemBean extra. onCreate adds a BaseWidget to the container and asks
 * WidgetDetailPresenter to load the style's config, which comes back through showDetail or
 * onLoadFailed. The use button hands the same BaseWidget to the presenter's saveWidget.
 */
package com.dl.widget.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.common.util.ToastUtils;
import app.widget.WidgetConfigMgr;
import app.widget.config.WidgetDetailPresenter;
import app.widget.config.WidgetDetailView;
import app.widget.util.WidgetUrls;

import com.dl.days.jnr.R;
import com.dl.days.jnr.bean.DaysDetailResponse;
import com.dl.days.jnr.databinding.ActWidgetDetailBinding;
import com.dl.days.jnr.mgr.GlobalMgr;
import com.dl.days.jnr.ui.act.TitleBarKt;
import com.dl.days.jnr.ui.act.WebViewActivity;
import com.dl.widget.bean.WidgetTabListBean;
import com.dl.widget.config.BaseConfig;
import com.dl.widget.view.BaseWidget;

import java.util.ArrayList;

/** Previews a widget style for an entry; "use" saves it and pins it to the home screen. */
public class WidgetDetailAct extends AppCompatActivity implements WidgetDetailView {
    public final WidgetDetailPresenter presenter = new WidgetDetailPresenter(this);
    /**
     * Assigned in onCreate before loadDetail, so showDetail has a view to fill.
     */
    private BaseWidget baseWidget;

    /** Opens the small fish style for the entry. */
    public static void start(DaysDetailResponse detail) {
        WidgetTabListBean.WidgetTabItemBean bean = new WidgetTabListBean.WidgetTabItemBean();
        bean.setWidgetType(2);
        bean.setWidgetName("fish_small");
        bean.setWidgetStyle(10210001);
        bean.setDaysId(detail.getId());
        bean.setTitle(detail.getTitle());
        Intent intent = new Intent(GlobalMgr.application, WidgetDetailAct.class);
        // Starting from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", bean);
        GlobalMgr.application.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActWidgetDetailBinding.inflate(getLayoutInflater()).getRoot());
        TitleBarKt.initTitleBar(this, "桌面组件");
        findViewById(R.id.act_user_widget_jiaocheng).setOnClickListener(v ->
                WebViewActivity.Companion.start(this, WidgetUrls.INSTANCE.getTutorialUrl(), "组件使用教程"));
        // With the open_history extra, the saved-widgets list opens on top of this screen.
        if (getIntent().getBooleanExtra("open_history", false)) {
            startActivity(new Intent(this, WidgetHistoryAct.class));
        }
        // The bean comes from the data extra that start puts. A missing extra leaves bean null,
        // and getDaysId on the next line throws.
        WidgetTabListBean.WidgetTabItemBean bean = (WidgetTabListBean.WidgetTabItemBean) getIntent().getSerializableExtra("data");
        baseWidget = new BaseWidget(this, bean.getDaysId());
        ((ViewGroup) findViewById(R.id.act_widget_detail_container)).addView(baseWidget);
        findViewById(R.id.act_widget_detail_use_btn).setOnClickListener(v -> presenter.saveWidget(baseWidget, new ArrayList<>()));
        // The config class is chosen from the bean's style id through WidgetConfigMgr; appWidgetId
        // falls back to -1 when the intent has none.
        presenter.loadDetail(bean, WidgetConfigMgr.getConfigClass(bean.getStyleId()), true, getIntent().getIntExtra("appWidgetId", -1));
    }

    @Override
    public void showDetail(BaseConfig baseConfig) {
        baseWidget.show(baseConfig);
    }

    @Override
    public void onLoadFailed() {
        ToastUtils.show("组件样式加载失败，请稍后再试");
    }
}

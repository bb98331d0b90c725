/*
 * Lists the user's saved widgets in a tabbed pager, one page per size group.
 * WidgetHistoryPresenter delivers the groups to showHistoryList, which builds a vertical
 * LinearLayout per group and fills it through loadPage; pages and sizes share indexes. A
 * widget_history event naming a group's size type reloads just that page.
 */
package com.dl.widget.act;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.common.base.util.EventReceiver;
import app.common.base.util.LocalEventBus;
import app.widget.config.WidgetHistoryPresenter;
import app.widget.config.WidgetHistoryView;
import app.widget.config.WidgetLocalListPresenter;
import app.widget.util.WidgetUrls;

import com.dl.days.jnr.R;
import com.dl.days.jnr.databinding.ActWidgetHistoryBinding;
import com.dl.days.jnr.ui.act.TitleBarKt;
import com.dl.days.jnr.ui.act.WebViewActivity;
import com.dl.days.jnr.ui.view.AppViewPager;
import com.dl.widget.bean.WidgetHistoryDataList;
import com.dl.widget.config.BaseConfig;
import com.dl.widget.view.BaseWidget;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/** The user's saved widgets, one tab per widget size; a saved widget refreshes its tab. */
public class WidgetHistoryAct extends AppCompatActivity implements WidgetHistoryView {
    /**
     * Kept for the activity's life; the pager adds and removes these same views rather than
     * building new ones.
     */
    private final List<LinearLayout> pages = new ArrayList<>();
    private List<WidgetHistoryDataList.WidgetHistoryDetailList> sizes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActWidgetHistoryBinding.inflate(getLayoutInflater()).getRoot());
        TitleBarKt.initTitleBar(this, "我的组件");
        findViewById(R.id.act_user_widget_jiaocheng).setOnClickListener(v ->
                WebViewActivity.Companion.start(this, WidgetUrls.INSTANCE.getTutorialUrl(), "组件使用教程"));
        // Events arriving before the list loads find sizes empty and change nothing.
        LocalEventBus.getInstance().register(new EventReceiver<String>("widget_history") {
            @Override
            public void onReceive(String type) {
                for (int i = 0; i < sizes.size(); i++) {
                    // The event string must equal "type_" joined with the group's size type; every
                    // matching group is reloaded.
                    if (type.equals("type_" + sizes.get(i).getSizeType())) loadPage(i);
                }
            }
        });
        new WidgetHistoryPresenter(this).addSampleHistory(-1);
    }

    @Override
    public void showHistoryList(WidgetHistoryDataList dataList) {
        sizes = dataList.getList();
        for (int i = 0; i < sizes.size(); i++) {
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            pages.add(page);
            loadPage(i);
        }
        AppViewPager pager = findViewById(R.id.home_frag_voice_list_vp);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page serves as its own key, so instantiateItem returns the view itself and
                // an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the view; it stays in pages and is re-added when the pager needs
                // it again.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return sizes.get(position).getName();
            }
        });
        ((TabLayout) findViewById(R.id.home_frag_voice_list_tl)).setupWithViewPager(pager);
    }

    private void loadPage(int index) {
        LinearLayout page = pages.get(index);
        // 160dp converted to pixels, used as both the width and height of each widget tile.
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        new WidgetLocalListPresenter(localWidgets -> {
            // Clearing first makes a reload replace the page's widgets instead of adding to them.
            page.removeAllViews();
            for (BaseConfig config : localWidgets) {
                // Each widget is built for its config's entry id, then show fills it with that
                // config.
                BaseWidget widget = new BaseWidget(this, config.getDaysId());
                page.addView(widget, new LinearLayout.LayoutParams(size, size));
                widget.show(config);
            }
        }).loadLocalWidgets(sizes.get(index));
    }
}

/*
 * Shows a red package entry with a countdown label and decides whether it stays visible, using the
 * config in PaymentManager and the shared RedPackageState. On construction it records a closed
 * state when no config is loaded, hides itself if the package is no longer valid, and wires the
 * click. A click re-checks validity and then opens either the countdown dialog or the red package
 * dialog, or hides the entry and shows a toast.
 */
package com.sdk.globals.payment.ui.ve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.globals.payment.bean.RedPackageConfig;
import com.sdk.payment.R;

import pay.sdk.core.lib.dialog.RedPackageDialog;
import pay.sdk.core.lib.dialog.CountDownDialog;
import payment.core.PaymentManager;
import payment.util.LogUtil;
import pay.sdk.core.lib.util.RedPackageState;
import sdk.core.manager.SdkInitializer;
import payment.util.ThirdPartyConfig;
import payment.util.ToastHelper;

public class RedPackageView extends RelativeLayout {
    public TextView countDownTv;
    public View countDownView;

    public RedPackageView(Context context) {
        super(context);
        initView(context);
    }

    public RedPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RedPackageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 用户点击了红包
    private void onClick(View view) {
        // Passing true marks the call as user-triggered, so an expired or taken package also shows
        // a toast.
        updateState(true);
    }

    // 检测当前红包是否还在有效期内，若是还在有效期即可抢red package , 否则被抢 或者 过期了 都不展示红包入口
    public final boolean isRedPackageValid(RedPackageConfig config) {
        boolean redPackageOpen = RedPackageConfig.RedPackageHelper.open(config);
        if (!redPackageOpen) {
            return false;
        }

        boolean redPackageAlreadyOpened = RedPackageState.INSTANCE.isAlreadyOpened();
        if (redPackageAlreadyOpened) {
            // 已经被抢了
            return false;
        }

        // The valid time is in seconds and is compared with the milliseconds elapsed since the
        // stored countdown start. With 3600 s and a start 30 minutes ago, diff is 1,800,000 ms,
        // under 3,600,000, so the package is valid. The exact boundary also counts as valid.
        long validTimeInterval = RedPackageConfig.RedPackageHelper.getValidTime(config);
        long currentTime = System.currentTimeMillis();
        long lastCountDownStartTime = RedPackageState.INSTANCE.getCountDownStartTime();
        long diff = currentTime - lastCountDownStartTime;
        // The logged diff is converted to whole seconds.
        LogUtil.d("checkRedPackageIsValid currentTime = " + currentTime + ",lastCountDownStartTime = " + lastCountDownStartTime + ",validTime = " + validTimeInterval + ",diff = " + diff / 1000);
        return diff <= (validTimeInterval * 1000);
    }

    // 更新 red package 当前状态显示
    public final void updateState(boolean isUserClickTrigger) {
        RedPackageConfig redPackageConfig = PaymentManager.getInstance().getConfig().getRedPackageConfig();
        // The null check short-circuits, so isRedPackageValid only receives a loaded config here.
        if (redPackageConfig != null && isRedPackageValid(redPackageConfig)) { // 红包存在 且可用 显示倒计时
            boolean redPackageCountDown = RedPackageState.INSTANCE.isCountDownStarted();
            // This applies only before the countdown has started. If fewer seconds than the
            // countdown interval have passed since the stored start, the countdown dialog is
            // shown; for example, an interval of 60 with 20 s elapsed. Otherwise, or once the
            // countdown has started, the red package dialog opens.
            if (!redPackageCountDown) {
                long interval = 0;
                long firstCountDownStartTime = RedPackageState.INSTANCE.getCountDownStartTime();
                long currentTime = System.currentTimeMillis();
                // abs keeps the elapsed time non-negative even if the stored start lies in the
                // future.
                interval = Math.abs(currentTime - firstCountDownStartTime) / 1000;
                long countDownInterval = RedPackageConfig.RedPackageHelper.getCountDownInterval(redPackageConfig);
                if (interval < countDownInterval) {
                    showCountDownPage();
                    return;
                }
            }
            showRedPackageDialog();
        } else { // 红包已经被抢了 或 已经过期 不再展示红包入口
            if (isUserClickTrigger) {
                ToastHelper.show("你来晚了哦，红包被抢完了哦~");
            }
            // Hides the whole entry, not just the label, and it stays hidden until something sets
            // its visibility again.
            setVisibility(GONE);
        }
    }

    public final void initView(Context context) {
        countDownView = LayoutInflater.from(context).inflate(R.layout.pay_view_red_package_view, this, false);
        countDownTv = countDownView.findViewById(R.id.pay_view_red_package_count_down_tv);
        addView(countDownView);
        RedPackageConfig redPackageConfig = PaymentManager.getInstance().getConfig().getRedPackageConfig();
        // 如果配置没拉下来 则目前触发红包 为关闭状态，关闭时不需要置空 别的可能会用到
        if (redPackageConfig == null) {
            // A missing config records a closed state in ThirdPartyConfig. A loaded config leaves
            // that state as it was.
            ThirdPartyConfig.INSTANCE.setRedPackageState(false, null);
        }
        // Runs once during construction. Later state changes show only when checkVisibility or
        // updateState is called again.
        checkVisibility();
        setClickListener();
    }

    public final void setClickListener() {
        // The listener goes on the inflated child rather than on this layout itself.
        countDownView.setOnClickListener(this::onClick);
    }

    // 检测红包是否符合显示要求 并更新倒计时显示
    public final void checkVisibility() {
        long lastCountDownStartTime = 0;

        RedPackageConfig redPackageConfig = PaymentManager.getInstance().getConfig().getRedPackageConfig();
        long countDownTimeInterval = RedPackageConfig.RedPackageHelper.getCountDownInterval(redPackageConfig);
        if (!isRedPackageValid(redPackageConfig)) {
            setVisibility(GONE);
        } else {
            lastCountDownStartTime = RedPackageState.INSTANCE.getCountDownStartTime();
            // The remaining seconds are the interval minus whole seconds elapsed. With an interval
            // of 60 and 90 s elapsed this gives -30, so the countdown label is hidden while the
            // entry stays visible. At exactly 0 the label remains.
            long countDownLeftTime = countDownTimeInterval - Math.abs((System.currentTimeMillis() - lastCountDownStartTime) / 1000);
            if (countDownLeftTime < 0) {
                countDownTv.setVisibility(GONE);
            }
        }
    }

    public final void showRedPackageDialog() {
        // Both dialogs are shown with the context held by SdkInitializer rather than this view's
        // own context.
        RedPackageDialog.show(SdkInitializer.getInstance().getContext(), "RedPackageView");
    }

    public final void showCountDownPage() {
        CountDownDialog.show(SdkInitializer.getInstance().getContext());
    }
}

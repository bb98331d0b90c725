/*
 * Shortcut-permission prompt. showIfNeeded decides between showing this dialog and running the
 * PermissionChecker directly. In the dialog, the left button reruns the checker and closes only
 * when it returns true. The right button opens customer service through WeChatUtils, and the
 * not-tip text sets the short_cut_not_tip flag so later calls skip the dialog. The checker is
 * supplied after construction through setPermissionChecker.
 */
package app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.util.PrefsUtils;
import app.common.util.ToastUtils;
import app.common.util.WeChatUtils;
import app.device.DeviceUtil;

import com.dl.days.jnr.R;
import com.dl.days.jnr.mgr.GlobalMgr;

public class ShortcutPermissionDialog extends Dialog {


    public TextView contentText;
    public TextView leftButton;
    public TextView rightButton;

    public TextView notTipText;
    public ImageView closeIcon;
    public View contentView;
    /**
     * Set through setPermissionChecker; showIfNeeded sets it before showing the dialog.
     */
    public PermissionChecker permissionChecker;


    public interface PermissionChecker {
        boolean check();
    }

    public ShortcutPermissionDialog(@NonNull Context context) {
        super(context);
        setupView(context);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onLeftClick(View view) {
        // A false result keeps the dialog open, so the user can grant the permission and press
        // again.
        boolean isOpen = permissionChecker.check();
        if (isOpen) {
            dismiss();
        }
    }

    /**
     * The dialog is shown until the short_cut_not_tip flag is set (不再提醒) when the device supports
     * shortcuts or pinned shortcuts. Every other path just runs the checker once.
     */
    public static void showIfNeeded(Context context, PermissionChecker permissionChecker) {
        // The flag is tested before the device support check, so once it is set the dialog never
        // appears again.
        if (PrefsUtils.getFlag("short_cut_not_tip")) {
            permissionChecker.check();
            return;
        }

        if (DeviceUtil.supportsShortcut() || DeviceUtil.supportsPinShortcut()) {
            ShortcutPermissionDialog dialog = new ShortcutPermissionDialog(context);
            dialog.setPermissionChecker(permissionChecker);
            dialog.show();
        } else {
            permissionChecker.check();
        }
    }

    @SuppressLint("StringFormatMatches")
    public final void setupView(Context context) {
        contentView = LayoutInflater.from(context).inflate(
                R.layout.dialog_short_cut_permission_tips, null);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000001")));
        }
        findViews();
        bindListeners();
        this.setContentView(contentView);
    }

    public final void bindListeners() {
        closeIcon.setOnClickListener(view -> onCloseClick(view));
        // The dialog stays open here; the hidden text and the stored flag only affect later
        // showIfNeeded calls.
        notTipText.setOnClickListener(view -> {

            ToastUtils.show("已关闭提示了哦~");
            view.setVisibility(View.GONE);
            PrefsUtils.setFlag("short_cut_not_tip");
        });
        leftButton.setOnClickListener(view -> onLeftClick(view));
        rightButton.setOnClickListener(view -> WeChatUtils.openCustomerService(GlobalMgr.appContext));
    }

    @SuppressLint("SetTextI18n")
    public final void findViews() {
        contentText =
                contentView.findViewById(R.id.dialog_common_content_tv);
        leftButton =
                contentView.findViewById(R.id.dialog_common_left_btn);
        rightButton =
                contentView.findViewById(R.id.dialog_common_right_btn);
        closeIcon = contentView.findViewById(R.id.dialog_common_close_iv);

        notTipText = contentView.findViewById(R.id.dialog_shortcut_permission_not_tip);
        // The underline spans the whole trimmed layout text; an empty text gives a zero-length
        // span.
        String string = notTipText.getText().toString().trim();
        SpannableString content = new SpannableString(string);
        UnderlineSpan us = new UnderlineSpan();
        content.setSpan(us, 0, string.length(), 0);
        notTipText.setText(content);
        contentText.setText(Html.fromHtml(getContext().getString(R.string.shortcut_permission_tip)));
    }


    public void setPermissionChecker(PermissionChecker permissionChecker) {
        this.permissionChecker = permissionChecker;
    }
}

/*
 * Tip dialog for setting up a widget, with a tutorial link, a support link, a close icon and a
 * not-tip action. The not-tip action sets the widget_set_tips flag, fires the DismissCallback,
 * sends the user to the home screen and dismisses. Close dismisses and then fires the callback.
 * The static show builds the dialog, attaches the callback and shows it in one step.
 */
package app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.AppUtils;
import app.common.util.PrefsUtils;
import app.widget.util.SingleClickListener;
import app.widget.util.WidgetUrls;

import com.dl.days.jnr.R;
import com.dl.days.jnr.ui.act.WebViewActivity;

public class WidgetSetTipsDialog extends Dialog {
    public View closeButton;
    /**
     * May be null; both listeners check before calling it.
     */
    public DismissCallback dismissCallback;
    public TextView customButton;
    public TextView noTipText;

    public TextView tutorialText;

    public View contentView;

    public WidgetSetTipsDialog(@NonNull Context context) {
        super(context);
        setupView(context);
    }

    @SuppressLint("StringFormatMatches")
    public final void setupView(Context context) {
        contentView = LayoutInflater.from(context).inflate(
                R.layout.dialog_widget_set_tips, null);
        // Runs before underlineNoTipText and bindListeners, which both use the fields it fills.
        findViews();
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000001")));
        }
        underlineNoTipText();
        bindListeners();
        this.setContentView(contentView);

    }

    public void setCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }

    public final void bindListeners() {
        noTipText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The flag is stored before leaving, so it is saved even though the user is sent
                // away at once.
                PrefsUtils.setFlag("widget_set_tips");
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                Intent home = new Intent(Intent.ACTION_MAIN);
                // A home intent needs NEW_TASK when the dialog's context is not an Activity.
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                getContext().startActivity(home);
                // Here the callback fires before dismiss; the close button does the opposite
                // order.
                dismiss();
            }
        });
        tutorialText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The tutorial opens in WebViewActivity and this dialog stays open behind it.
                WebViewActivity.Companion.start(getContext(), WidgetUrls.INSTANCE.getTutorialUrl(), "组件使用教程");
            }
        });

        customButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the support page through AppUtils.openUrl without dismissing the dialog.
                AppUtils.openUrl("https://support.example/service");
            }
        });
        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
            }
        });

    }

    private void findViews() {
        customButton = contentView.findViewById(R.id.dialog_widget_set_tips_custom);
        tutorialText = contentView.findViewById(R.id.dialog_widget_set_tips_jiaocheng);
        noTipText = contentView.findViewById(R.id.dialog_widget_set_tips_no_tip);
        // Uses the common close id that ShortcutPermissionDialog's layout also uses.
        closeButton = contentView.findViewById(R.id.dialog_common_close_iv);
    }


    @SuppressLint("SetTextI18n")
    public final void underlineNoTipText() {
        // Underlines the full trimmed text, the same way ShortcutPermissionDialog does.
        String string = noTipText.getText().toString().trim();
        SpannableString content = new SpannableString(string);
        UnderlineSpan us = new UnderlineSpan();
        content.setSpan(us, 0, string.length(), 0);
        noTipText.setText(content);
    }

    public interface DismissCallback {
        void onDismiss();
    }

    public static void show(Context context, DismissCallback callback) {
        WidgetSetTipsDialog dialog = new WidgetSetTipsDialog(context);
        dialog.setCallback(callback);
        dialog.show();
    }

}

/*
 * Bottom-anchored tip dialog about creating shortcuts, shown at most once through a stored call
 * counter. Views are inflated and wired in the constructor. The confirm button runs the caller's
 * ActionCallback and then dismisses; the close icon only dismisses.
 */
package app.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.util.SpUtils;

import com.dl.days.jnr.R;

public class ShortCreateTipDialog extends Dialog {

    public TextView openTipButton;
    public TextView titleText;
    public View contentView;
    public ImageView closeButton;
    public ActionCallback callback;

    public interface ActionCallback {
        void onAction();
    }


    public ShortCreateTipDialog(@NonNull Context context, ActionCallback callback) {
        super(context);
        this.callback = callback;
        setupView(context);
    }

    private void onConfirmClick(View view) {
        callback.onAction();
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public static ShortCreateTipDialog showIfFirstTime(Context context, ActionCallback callback) {
        // The counter goes up on every call, but the dialog shows only when the stored value is 1.
        // Calls that read 0, 1, 2 show it only on the second call; every other call returns null.
        int count = SpUtils.getInt("st_create_tip_count", 0);
        ShortCreateTipDialog dialog = null;
        if (count == 1) {
            dialog = new ShortCreateTipDialog(context, callback);
            // Back press and outside taps cannot close it, so only the two buttons end it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showAtBottom();
        }
        SpUtils.putInt("st_create_tip_count", count + 1);
        return dialog;
    }

    @SuppressLint("StringFormatMatches")
    public final void setupView(Context context) {
        contentView = LayoutInflater.from(context).inflate(
                R.layout.dialog_short_create_tips, null);
        Window window = this.getWindow();
        if (window != null) {
            // Replaces the default dialog window background so the inflated layout supplies the
            // visible shape.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000001")));
        }
        // findViews must come before bindListeners, which dereferences the fields it fills.
        findViews();
        bindListeners();
        this.setContentView(contentView);
    }

    public final void bindListeners() {
        openTipButton.setOnClickListener(view -> onConfirmClick(view));
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    @SuppressLint("SetTextI18n")
    public final void findViews() {
        titleText = contentView.findViewById(R.id.widget_tips_title);
        openTipButton = contentView.findViewById(R.id.widget_open_tips);
        closeButton = contentView.findViewById(R.id.widget_open_close);
        // The string resource is parsed as HTML so its markup shows as styled text.
        titleText.setText(Html.fromHtml(getContext().getString(R.string.shortcut_open_tip)));
    }

    public final void showAtBottom() {
        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (null != lp) {
                // Full width and wrapped height, pinned to the bottom; the attributes are applied
                // before show.
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
            }

            window.setAttributes(lp);
        }

        this.show();
    }
}

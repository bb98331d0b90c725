/*
 * Runs the membership purchase screen. onCreate wires three price views, three open buttons, the
 * WeChat and Alipay choices and the comment list, then selects plan 1 and WeChat. Picking a plan
 * rebinds all price views and updates every open button, which keeps them in step. Any open button
 * calls pay, which reads the price from the first button and hands plan, price, pay way and origin
 * to OrderPayFlow. Both outcomes hide the check-order dialog; on success the screen also marks a
 * started red package as used, tells the order listener and closes.
 */
package payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.days.jnr.app.databinding.PayItemLayoutVipUserCommentBinding;
import com.dl.days.jnr.app.databinding.PayLayoutPayBinding;
import com.dl.ds.days.matter.R;
import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.globals.payment.ui.ve.PayOpenBtn;
import com.sdk.globals.payment.ui.ve.PayPriceView;

import pay.sdk.core.lib.util.RedPackageState;
import payment.callback.PayResultCallback;
import payment.core.PaymentManager;
import payment.order.OrderPayFlow;
import payment.util.ToastHelper;
import payment.util.TradeNoGenerator;

/**
 * The membership screen: three plans (lifetime, year, month), WeChat or Alipay, members' comments;
 * each open button pays the selected plan at the price the buttons show.
 */
public class PayActivity extends AppCompatActivity {
    private static final String EXTRA_FROM = "from";
    private PayPriceView[] priceViews;
    private PayOpenBtn[] openBtns;
    private ImageView wxIv, aliIv;
    /**
     * Plan index 1 to 3, matching the price views' order; pay sends it to OrderPayFlow as a
     * string.
     */
    private int priceType;
    /**
     * 1 for WeChat and 2 for Alipay, as the click handlers set it.
     */
    private int payWay;

    /** Opens the screen; from says where the user came from and goes into the order's remark. */
    public static void start(Context context, String from) {
        Intent intent = new Intent(context, PayActivity.class).putExtra(EXTRA_FROM, from);
        // A context that is not an activity has no task to start into, so the activity needs
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayLayoutPayBinding binding = PayLayoutPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View root = binding.getRoot();
        // Position i holds plan i + 1, which selectPrice relies on when it binds each view.
        priceViews = new PayPriceView[]{root.findViewById(R.id.pay_layout_price_view1),
                root.findViewById(R.id.pay_layout_price_view2), root.findViewById(R.id.pay_layout_price_view3)};
        openBtns = new PayOpenBtn[]{root.findViewById(R.id.pay_layout_open_btn_top),
                root.findViewById(R.id.pay_layout_open_btn_bottom), root.findViewById(R.id.pay_layout_open_btn_float)};
        for (PayOpenBtn btn : openBtns) {
            btn.setOnClickListener(v -> pay());
        }
        wxIv = root.findViewById(R.id.pay_layout_select_pay_way_wx_iv);
        aliIv = root.findViewById(R.id.pay_layout_select_pay_way_ali_iv);
        root.findViewById(R.id.pay_layout_select_pay_way_wx_root).setOnClickListener(v -> selectPayWay(1));
        root.findViewById(R.id.pay_layout_select_pay_way_ali_root).setOnClickListener(v -> selectPayWay(2));
        root.findViewById(R.id.pay_activity_close_arrow).setOnClickListener(v -> finish());
        root.findViewById(R.id.pay_activity_close_cha).setOnClickListener(v -> finish());
        RecyclerView comments = root.findViewById(R.id.pay_layout_user_comment_rlv);
        comments.setLayoutManager(new LinearLayoutManager(this));
        comments.setAdapter(new CommentAdapter(getResources().getStringArray(R.array.pay_user_comments)));
        // These calls must come after the views are found, since both touch the arrays and the
        // pay-way icons.
        selectPrice(1);
        selectPayWay(1);
    }

    private void selectPrice(int type) {
        priceType = type;
        PriceConfig config = PaymentManager.getInstance().getConfig().getPriceConfig();
        for (int i = 0; i < priceViews.length; i++) {
            // Each view gets its own plan number, whether it is the selected one, and selectPrice
            // as the callback it is given.
            priceViews[i].bind(config, i + 1, i + 1 == type, this::selectPrice);
        }
        for (PayOpenBtn btn : openBtns) {
            // Every button gets the same plan, which pay relies on when it reads the price from
            // openBtns[0] alone.
            btn.updatePrice(type);
        }
    }

    private void selectPayWay(int way) {
        payWay = way;
        // For way 1 or 2, exactly one icon is selected.
        wxIv.setSelected(way == 1);
        aliIv.setSelected(way == 2);
    }

    private void pay() {
        // The amount charged is the first open button's final price as TradeNoGenerator formats
        // it; nothing here reads it from PriceConfig.
        String price = TradeNoGenerator.formatPrice(openBtns[0].getFinalPrice());
        // Coming back from WeChat or Alipay asks whether the order was paid.
        OrderPayFlow.registerForegroundListener();
        // The origin extra is null when the screen was started without start, and pay passes it on
        // as given.
        OrderPayFlow.pay(this, String.valueOf(priceType), price, payWay, getIntent().getStringExtra(EXTRA_FROM),
                "vip", new PayResultCallback() {
                    @Override
                    public void onSuccess(String transaction, String orderId) {
                        // Hidden on both outcomes, so no check-order dialog outlives the result.
                        OrderPayFlow.hideCheckOrderDialog();
                        // The red package counts as used only when its count-down started before
                        // this purchase.
                        if (RedPackageState.INSTANCE.isCountDownStarted()) {
                            RedPackageState.INSTANCE.setAlreadyOpened();
                        }
                        // The app-wide order listener hears of the order before the screen closes.
                        PaymentManager.getInstance().getOrderResultListener().onOrderResult(orderId, transaction);
                        ToastHelper.show("支付成功");
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        OrderPayFlow.hideCheckOrderDialog();
                        // On error the screen stays open, so the user can pay again.
                        ToastHelper.show(message);
                    }
                }, null);
    }

    /** One row per comment, given as "name|job|membership|text". */
    private static class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {
        private final String[] comments;

        CommentAdapter(String[] comments) {
            this.comments = comments;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PayItemLayoutVipUserCommentBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The pipe is escaped because split takes a regex; each entry needs at least four
            // parts, one per id below, or parts[i] goes out of range.
            String[] parts = comments[position].split("\\|");
            int[] ids = {R.id.pay_item_user_comment_name_tv, R.id.pay_item_user_comment_job_tv,
                    R.id.pay_item_user_comment_vip_type_tv, R.id.pay_item_user_comment_text_tv};
            // Parts fill the views in the order name, job, membership, text, and any parts beyond
            // four are ignored.
            for (int i = 0; i < ids.length; i++) {
                ((TextView) holder.itemView.findViewById(ids[i])).setText(parts[i]);
            }
        }

        @Override
        public int getItemCount() {
            return comments.length;
        }

        static class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }
}

/*
 * Binds the pay_layout_pay layout, whose root is a RelativeLayout, to a typed object. The inflate
 * overloads build the view tree from that resource and hand its root to bind. bind looks up
 * twenty-four child views by id, one after another, and returns a binding only when every one is
 * present. Otherwise it throws with the resource name of the first id it could not find.
 * findViewById searches the whole subtree, so each child is found from the root however deeply it
 * is nested.
 */
package com.dl.days.jnr.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dl.ds.days.matter.R;
import com.sdk.globals.payment.ui.VerticalTextview;
import com.sdk.globals.payment.ui.ve.PayOpenBtn;
import com.sdk.globals.payment.ui.ve.PayPriceView;

public final class PayLayoutPayBinding implements ViewBinding {
  /**
   * The layout's outermost view, handed out by getRoot; it is the same object bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  public PayLayoutPayBinding(@NonNull RelativeLayout rootView, @NonNull View payActivityBackIv,
      @NonNull ImageView payActivityCloseArrow, @NonNull ImageView payActivityCloseCha,
      @NonNull TextView payActivityHistoryTv, @NonNull RecyclerView payLayoutFunctionRlv,
      @NonNull NestedScrollView payLayoutNsl, @NonNull PayOpenBtn payLayoutOpenBtnBottom,
      @NonNull PayOpenBtn payLayoutOpenBtnFloat, @NonNull PayOpenBtn payLayoutOpenBtnTop,
      @NonNull TextView payLayoutOpenPrivacyTvBottom, @NonNull TextView payLayoutOpenPrivacyTvTop,
      @NonNull ConstraintLayout payLayoutPayRootView, @NonNull TextView payLayoutPayVipPrivacyTv,
      @NonNull PayPriceView payLayoutPriceView1, @NonNull PayPriceView payLayoutPriceView2,
      @NonNull PayPriceView payLayoutPriceView3,
      @NonNull VerticalTextview payLayoutRecentOpenAppTv,
      @NonNull ImageView payLayoutSelectPayWayAliIv,
      @NonNull RelativeLayout payLayoutSelectPayWayAliRoot,
      @NonNull ImageView payLayoutSelectPayWayWxIv,
      @NonNull RelativeLayout payLayoutSelectPayWayWxRoot,
      @NonNull RelativeLayout payLayoutTitleBar, @NonNull RecyclerView payLayoutUserCommentRlv,
      @NonNull TextView payViewVipOpenFeeDescTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. With true, the inflater would return the parent rather
    // than the layout root, and bind would then cast and search the wrong view. A given parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.pay_layout_pay, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view. On
      // this branch parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in the order of the constructor's parameters, and the first null jumps straight
    // to the throw, so later ids are never checked. If both pay_layout_open_btn_bottom and
    // pay_layout_price_view2 are absent, only the button's id is reported.
    missingId: {
      id = R.id.pay_activity_back_iv;
      View payActivityBackIv = rootView.findViewById(id);
      if (payActivityBackIv == null) {
        break missingId;
      }

      id = R.id.pay_activity_close_arrow;
      // findViewById returns whatever view carries the id. Assigning it to ImageView throws
      // ClassCastException before the null check if the layout uses another view type under this
      // id.
      ImageView payActivityCloseArrow = rootView.findViewById(id);
      if (payActivityCloseArrow == null) {
        break missingId;
      }

      id = R.id.pay_activity_close_cha;
      ImageView payActivityCloseCha = rootView.findViewById(id);
      if (payActivityCloseCha == null) {
        break missingId;
      }

      id = R.id.pay_activity_history_tv;
      TextView payActivityHistoryTv = rootView.findViewById(id);
      if (payActivityHistoryTv == null) {
        break missingId;
      }

      id = R.id.pay_layout_function_rlv;
      RecyclerView payLayoutFunctionRlv = rootView.findViewById(id);
      if (payLayoutFunctionRlv == null) {
        break missingId;
      }

      id = R.id.pay_layout_nsl;
      NestedScrollView payLayoutNsl = rootView.findViewById(id);
      if (payLayoutNsl == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_btn_bottom;
      PayOpenBtn payLayoutOpenBtnBottom = rootView.findViewById(id);
      if (payLayoutOpenBtnBottom == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_btn_float;
      PayOpenBtn payLayoutOpenBtnFloat = rootView.findViewById(id);
      if (payLayoutOpenBtnFloat == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_btn_top;
      PayOpenBtn payLayoutOpenBtnTop = rootView.findViewById(id);
      if (payLayoutOpenBtnTop == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_privacy_tv_bottom;
      TextView payLayoutOpenPrivacyTvBottom = rootView.findViewById(id);
      if (payLayoutOpenPrivacyTvBottom == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_privacy_tv_top;
      TextView payLayoutOpenPrivacyTvTop = rootView.findViewById(id);
      if (payLayoutOpenPrivacyTvTop == null) {
        break missingId;
      }

      id = R.id.pay_layout_pay_root_view;
      ConstraintLayout payLayoutPayRootView = rootView.findViewById(id);
      if (payLayoutPayRootView == null) {
        break missingId;
      }

      id = R.id.pay_layout_pay_vip_privacy_tv;
      TextView payLayoutPayVipPrivacyTv = rootView.findViewById(id);
      if (payLayoutPayVipPrivacyTv == null) {
        break missingId;
      }

      id = R.id.pay_layout_price_view1;
      PayPriceView payLayoutPriceView1 = rootView.findViewById(id);
      if (payLayoutPriceView1 == null) {
        break missingId;
      }

      id = R.id.pay_layout_price_view2;
      PayPriceView payLayoutPriceView2 = rootView.findViewById(id);
      if (payLayoutPriceView2 == null) {
        break missingId;
      }

      id = R.id.pay_layout_price_view3;
      PayPriceView payLayoutPriceView3 = rootView.findViewById(id);
      if (payLayoutPriceView3 == null) {
        break missingId;
      }

      id = R.id.pay_layout_recent_open_app_tv;
      VerticalTextview payLayoutRecentOpenAppTv = rootView.findViewById(id);
      if (payLayoutRecentOpenAppTv == null) {
        break missingId;
      }

      id = R.id.pay_layout_select_pay_way_ali_iv;
      ImageView payLayoutSelectPayWayAliIv = rootView.findViewById(id);
      if (payLayoutSelectPayWayAliIv == null) {
        break missingId;
      }

      id = R.id.pay_layout_select_pay_way_ali_root;
      RelativeLayout payLayoutSelectPayWayAliRoot = rootView.findViewById(id);
      if (payLayoutSelectPayWayAliRoot == null) {
        break missingId;
      }

      id = R.id.pay_layout_select_pay_way_wx_iv;
      ImageView payLayoutSelectPayWayWxIv = rootView.findViewById(id);
      if (payLayoutSelectPayWayWxIv == null) {
        break missingId;
      }

      id = R.id.pay_layout_select_pay_way_wx_root;
      RelativeLayout payLayoutSelectPayWayWxRoot = rootView.findViewById(id);
      if (payLayoutSelectPayWayWxRoot == null) {
        break missingId;
      }

      id = R.id.pay_layout_title_bar;
      RelativeLayout payLayoutTitleBar = rootView.findViewById(id);
      if (payLayoutTitleBar == null) {
        break missingId;
      }

      id = R.id.pay_layout_user_comment_rlv;
      RecyclerView payLayoutUserCommentRlv = rootView.findViewById(id);
      if (payLayoutUserCommentRlv == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_fee_desc_tv;
      TextView payViewVipOpenFeeDescTv = rootView.findViewById(id);
      if (payViewVipOpenFeeDescTv == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast needs the given root to be a
      // RelativeLayout, so binding a view with a different root type throws ClassCastException
      // even when every id is present.
      return new PayLayoutPayBinding((RelativeLayout) rootView, payActivityBackIv,
          payActivityCloseArrow, payActivityCloseCha, payActivityHistoryTv, payLayoutFunctionRlv,
          payLayoutNsl, payLayoutOpenBtnBottom, payLayoutOpenBtnFloat, payLayoutOpenBtnTop,
          payLayoutOpenPrivacyTvBottom, payLayoutOpenPrivacyTvTop, payLayoutPayRootView,
          payLayoutPayVipPrivacyTv, payLayoutPriceView1, payLayoutPriceView2, payLayoutPriceView3,
          payLayoutRecentOpenAppTv, payLayoutSelectPayWayAliIv, payLayoutSelectPayWayAliRoot,
          payLayoutSelectPayWayWxIv, payLayoutSelectPayWayWxRoot, payLayoutTitleBar,
          payLayoutUserCommentRlv, payViewVipOpenFeeDescTv);
    }
    // id still holds the value from the failed lookup, so getResourceName yields that view's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Abstract data-binding class for the act_plan_edit layout. It exposes six views as public final
 * fields: the title and description edit texts, the child RecyclerView, and the delete, save and
 * add-child containers. A generated subclass calls the constructor with the views it found. The
 * static bind and inflate factories reach that subclass through ViewDataBinding using the layout
 * id, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.days.jnr.R;

public abstract class ActPlanEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addChildLayout;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final EditText descEditText;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final EditText titleEditText;

  /**
   * Receives ten views but keeps only six. The title bar layout, its icon and text, and the check
   * box image are accepted and not stored.
   */
  public ActPlanEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actAboutUsTitleBar, LinearLayout addChildLayout, RecyclerView childRecyclerView,
      LinearLayout deleteLayout, EditText descEditText, LinearLayout saveLayout,
      EditText titleEditText, ImageView planCheckBox, View titleBarIcon, TextView titleBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChildLayout = addChildLayout;
    this.childRecyclerView = childRecyclerView;
    this.deleteLayout = deleteLayout;
    this.descEditText = descEditText;
    this.saveLayout = saveLayout;
    this.titleEditText = titleEditText;
  }

  @Deprecated
  public static ActPlanEditBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind call for act_plan_edit to this abstract type.
    return (ActPlanEditBinding)bind(component, view, R.layout.act_plan_edit);
  }

  public static ActPlanEditBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPlanEditBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActPlanEditBinding)inflateInternal(inflater, R.layout.act_plan_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActPlanEditBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent's layout params are applied, and the caller must
    // attach the returned root itself.
    return (ActPlanEditBinding)inflateInternal(inflater, R.layout.act_plan_edit, null, false, component);
  }

  @NonNull
  public static ActPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPlanEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

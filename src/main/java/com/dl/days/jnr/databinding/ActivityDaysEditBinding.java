/*
 * Holds typed references to the views of the days edit layout, so screen code can reach them
 * without looking each one up by id. Each public final field is set once by the protected
 * constructor and never reassigned. Instances come from the static inflate methods, which hand the
 * layout resource and the library's default component to inflateInternal and cast the result back
 * to this type. The no-parent overload simply delegates to the three-argument one.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dl.days.jnr.R;
import com.dl.days.jnr.ui.view.ToggleButton;

public abstract class ActivityDaysEditBinding extends LayoutOnlyBinding {
  @NonNull
  public final TextView dateGongliText;

  @NonNull
  public final TextView dateNongliText;

  @NonNull
  public final ToggleButton dateTb;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout daysEditBg;

  @NonNull
  public final LinearLayout daysEditCycle;

  @NonNull
  public final LinearLayout daysEditDate;

  @NonNull
  public final EditText daysEditEt;

  @NonNull
  public final LinearLayout daysEditFenlei;

  @NonNull
  public final TextView daysEditSave;

  @NonNull
  public final LinearLayout daysEditTubiao;

  @NonNull
  public final TextView fenleiTitle;

  @NonNull
  public final TextView remindCycleValue;

  @NonNull
  public final LinearLayout remindDate;

  @NonNull
  public final TextView remindDateValue;

  @NonNull
  public final LinearLayout remindDingqi;

  @NonNull
  public final TextView remindDingqiValue;

  @NonNull
  public final EditText titleTv;

  /**
   * Parameters arrive in the order the Impl reads them from its slot array, slots 1 through 18.
   * Many share a type, so swapping two of those would still compile yet wire the wrong view to a
   * field.
   */
  protected ActivityDaysEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateGongliText, TextView dateNongliText, ToggleButton dateTb, TextView dateTime, LinearLayout daysEditBg, LinearLayout daysEditCycle, LinearLayout daysEditDate, EditText daysEditEt, LinearLayout daysEditFenlei, TextView daysEditSave, LinearLayout daysEditTubiao, TextView fenleiTitle, TextView remindCycleValue, LinearLayout remindDate, TextView remindDateValue, LinearLayout remindDingqi, TextView remindDingqiValue, EditText titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateGongliText = dateGongliText;
    this.dateNongliText = dateNongliText;
    this.dateTb = dateTb;
    this.dateTime = dateTime;
    this.daysEditBg = daysEditBg;
    this.daysEditCycle = daysEditCycle;
    this.daysEditDate = daysEditDate;
    this.daysEditEt = daysEditEt;
    this.daysEditFenlei = daysEditFenlei;
    this.daysEditSave = daysEditSave;
    this.daysEditTubiao = daysEditTubiao;
    this.fenleiTitle = fenleiTitle;
    this.remindCycleValue = remindCycleValue;
    this.remindDate = remindDate;
    this.remindDateValue = remindDateValue;
    this.remindDingqi = remindDingqi;
    this.remindDingqiValue = remindDingqiValue;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityDaysEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns the root detached, with no parent to resolve its XML layout
    // params against, so the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaysEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root, as
    // LayoutInflater does.
    return (ActivityDaysEditBinding)inflateInternal(inflater, R.layout.activity_days_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

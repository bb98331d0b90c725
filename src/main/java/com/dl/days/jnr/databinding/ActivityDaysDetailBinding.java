/*
 * Binding for the entry detail layout, exposing its background image and four text views as
 * fields.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dl.days.jnr.R;

public abstract class ActivityDaysDetailBinding extends LayoutOnlyBinding {
  @NonNull
  public final ImageView dayDetailBg;

  @NonNull
  public final TextView dayDetailDate;

  @NonNull
  public final TextView dayDetailTitle;

  @NonNull
  public final TextView daysDetailDay;

  @NonNull
  public final TextView daysDetailDesc;

  /**
   * The views arrive in the order the subclass pulls them from slots 1 to 5; swapping two
   * TextViews still compiles but binds the wrong view.
   */
  protected ActivityDaysDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dayDetailBg, TextView dayDetailDate, TextView dayDetailTitle, TextView daysDetailDay, TextView daysDetailDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayDetailBg = dayDetailBg;
    this.dayDetailDate = dayDetailDate;
    this.dayDetailTitle = dayDetailTitle;
    this.daysDetailDay = daysDetailDay;
    this.daysDetailDesc = daysDetailDesc;
  }

  @NonNull
  public static ActivityDaysDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reached by reflection from BaseActivity; it passes no parent, so the view is inflated
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaysDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form BaseFragment calls, with attachToRoot false there.
    return (ActivityDaysDetailBinding)inflateInternal(inflater, R.layout.activity_days_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes the single FrameLayout container of the title setting layout, set once by the
 * constructor. Both inflate methods end in inflateInternal with this layout and the default
 * component, and the one-argument form returns the root unattached.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dl.days.jnr.R;

public abstract class ActivityTitleSettingBinding extends LayoutOnlyBinding {
  @NonNull
  public final FrameLayout titleSettingContainer;

  protected ActivityTitleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout titleSettingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleSettingContainer = titleSettingContainer;
  }

  @NonNull
  public static ActivityTitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityTitleSettingBinding)inflateInternal(inflater, R.layout.activity_title_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

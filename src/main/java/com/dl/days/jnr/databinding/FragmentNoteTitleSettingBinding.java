/*
 * Holds the note title setting layout's add TextView, input EditText and RecyclerView, each
 * assigned once in the constructor. The inflate methods pass this layout and the default component
 * to inflateInternal and cast the result. The one-argument form inflates with no parent and leaves
 * the root detached.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.dl.days.jnr.R;

public abstract class FragmentNoteTitleSettingBinding extends LayoutOnlyBinding {
  @NonNull
  public final TextView noteTitleAdd;

  @NonNull
  public final EditText noteTitleInput;

  @NonNull
  public final RecyclerView noteTitleRlv;

  /**
   * The arguments come as noteTitleAdd, noteTitleInput, then noteTitleRlv, matching slots 1 to 3
   * of the Impl's bindings array.
   */
  protected FragmentNoteTitleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noteTitleAdd, EditText noteTitleInput, RecyclerView noteTitleRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteTitleAdd = noteTitleAdd;
    this.noteTitleInput = noteTitleInput;
    this.noteTitleRlv = noteTitleRlv;
  }

  @NonNull
  public static FragmentNoteTitleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTitleSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentNoteTitleSettingBinding)inflateInternal(inflater, R.layout.fragment_note_title_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

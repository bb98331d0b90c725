/*
 * Exposes two views of the note detail layout, a TextView and a SwipeRecyclerView, each set once
 * in the constructor. The inflate methods send this layout and the default component through
 * inflateInternal, and the short form passes no parent and does not attach.
 */
package com.dl.days.jnr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dl.days.jnr.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentNoteDetailBinding extends LayoutOnlyBinding {
  @NonNull
  public final TextView itemDaysDetailGuide;

  /**
   * This field is a SwipeRecyclerView from the yanzhenjie recyclerview library, not the androidx
   * RecyclerView class.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  protected FragmentNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemDaysDetailGuide, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDaysDetailGuide = itemDaysDetailGuide;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentNoteDetailBinding)inflateInternal(inflater, R.layout.fragment_note_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Binds the swdsas_ew_xe_sew_xsw_eas_agrupnb39_activity_crzcob1 layout, whose root is a
 * LinearLayout holding a TextView with id tv_text. Both inflate overloads end in bind, which
 * checks for that one child and either returns the binding or throws.
 */
package com.dl.days.jnr.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.ds.days.matter.R;

public final class SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root instead of the parent. Attaching
    // happens by hand next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.swdsas_ew_xe_sew_xsw_eas_agrupnb39_activity_crzcob1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // With a single lookup, the throw below can only report tv_text. A root that is not a
    // LinearLayout fails the cast at the return instead.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new SwdsasEwXeSewXswEasAgrupnb39ActivityCrzcob1Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the terms acceptance success screen, a NestedScrollView holding a close
 * button, a check image and two text views, and exposes those views as typed fields. The inflate
 * overloads inflate R.layout.terms_acceptances_success_fragment without attaching it, add it to
 * the parent when requested, and then call bind. bind resolves the four children in a fixed order
 * and builds the holder only when all four are found. Otherwise it throws with the resource name
 * of the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class TermsAcceptancesSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView labelLiquidation1;

  @NonNull
  public final TextView title;

  private TermsAcceptancesSuccessFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnClose, @NonNull ImageView imgCheck,
      @NonNull TextView labelLiquidation1, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgCheck = imgCheck;
    this.labelLiquidation1 = labelLiquidation1;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAcceptancesSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAcceptancesSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root, but attachment is left to the addView below
    // so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.terms_acceptances_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAcceptancesSuccessFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of checks decides the message: with img_check and title both absent, the exception
    // names img_check because btn_close passed and img_check is reached next.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.label_liquidation_1;
      TextView labelLiquidation1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLiquidation1 == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, so the title view must sit inside
      // this hierarchy.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The scroll view cast requires the layout's root element to be a NestedScrollView; any
      // other type throws ClassCastException here.
      return new TermsAcceptancesSuccessFragmentBinding((NestedScrollView) rootView, btnClose,
          imgCheck, labelLiquidation1, title);
    }
    // Reached only through a break, at which point id holds the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the views of the fragment_first_request_use_fgts layout, whose root is
 * a ConstraintLayout. inflate builds the tree and hands its root to bind, which looks up seven
 * required descendants in a fixed order and passes them to the private constructor. The first
 * absent view stops binding with a NullPointerException naming its resource, so a returned
 * instance has every field set.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * btnClose is an ImageView, not a Button, matching the type bind assigns it to; a layout that
 * places a different widget class under btn_close fails in bind with ClassCastException.
 */
public final class FragmentFirstRequestUseFgtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imageFirstUseLiquidationFgts;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final ConstraintLayout layoutViewText;

  @NonNull
  public final ScrollView scrollViewFirstUseFgts;

  @NonNull
  public final TextView titleFirstUseFgts;

  /**
   * Private; bind is its only caller and invokes it once all seven lookups succeed.
   */
  private FragmentFirstRequestUseFgtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnContinue,
      @NonNull ImageView imageFirstUseLiquidationFgts, @NonNull ConstraintLayout layoutView,
      @NonNull ConstraintLayout layoutViewText, @NonNull ScrollView scrollViewFirstUseFgts,
      @NonNull TextView titleFirstUseFgts) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.imageFirstUseLiquidationFgts = imageFirstUseLiquidationFgts;
    this.layoutView = layoutView;
    this.layoutViewText = layoutViewText;
    this.scrollViewFirstUseFgts = scrollViewFirstUseFgts;
    this.titleFirstUseFgts = titleFirstUseFgts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes and the view is left
   * unattached.
   */
  @NonNull
  public static FragmentFirstRequestUseFgtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstRequestUseFgtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; parent, if given, only supplies LayoutParams
    // for it.
    View root = inflater.inflate(R.layout.fragment_first_request_use_fgts, parent, false);
    // Attaching happens here by hand; a true flag with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstRequestUseFgtsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view just searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.image_first_use_liquidation_fgts;
      ImageView imageFirstUseLiquidationFgts = ViewBindings.findChildViewById(rootView, R.id.image_first_use_liquidation_fgts);
      if (imageFirstUseLiquidationFgts == null) {
        break missingId;
      }

      // layout_view and btn_close also appear in the first-use layout; lookups are scoped to the
      // given rootView, so each binding finds only the copy inside its own tree.
      id = R.id.layout_view;
      ConstraintLayout layoutView = ViewBindings.findChildViewById(rootView, R.id.layout_view);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.layout_view_text;
      ConstraintLayout layoutViewText = ViewBindings.findChildViewById(rootView, R.id.layout_view_text);
      if (layoutViewText == null) {
        break missingId;
      }

      id = R.id.scroll_view_first_use_fgts;
      ScrollView scrollViewFirstUseFgts = ViewBindings.findChildViewById(rootView, R.id.scroll_view_first_use_fgts);
      if (scrollViewFirstUseFgts == null) {
        break missingId;
      }

      id = R.id.title_first_use_fgts;
      TextView titleFirstUseFgts = ViewBindings.findChildViewById(rootView, R.id.title_first_use_fgts);
      if (titleFirstUseFgts == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all seven children were found; a root of another type
      // throws ClassCastException here.
      return new FragmentFirstRequestUseFgtsBinding((ConstraintLayout) rootView, btnClose,
          btnContinue, imageFirstUseLiquidationFgts, layoutView, layoutViewText,
          scrollViewFirstUseFgts, titleFirstUseFgts);
    }
    // getResourceName yields package:type/entry, so a tree missing btn_continue produces a message
    // ending in id/btn_continue; if btn_close is absent too, only btn_close is reported as it is
    // searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_extended_pause_on_boarding layout, which combines plain views with an
 * included layout. The included layout is bound by the nested ContentExtendedPauseBinding. inflate
 * creates the tree detached, attaches it on request and calls bind. bind checks the button, close
 * image, image, included layout and scroll view in that order, throwing on the first id not found.
 * The included view is passed to ContentExtendedPauseBinding.bind as soon as it is found, and that
 * nested binding, not the raw view, is stored in includedLayout.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityExtendedPauseOnBoardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView image;

  /**
   * Holds the nested binding built from the view with id R.id.included_layout.
   */
  @NonNull
  public final ContentExtendedPauseBinding includedLayout;

  @NonNull
  public final NestedScrollView scrow;

  private ActivityExtendedPauseOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView btnClose, @NonNull ImageView image,
      @NonNull ContentExtendedPauseBinding includedLayout, @NonNull NestedScrollView scrow) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.image = image;
    this.includedLayout = includedLayout;
    this.scrow = scrow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtendedPauseOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtendedPauseOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so addView below is the only attach; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_extended_pause_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtendedPauseOnBoardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in the order button, close image, image, included layout, scroll view; the
    // first null decides which id the exception names.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // The included layout is fetched as a plain View because its type is left to the nested
      // binding.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The nested bind runs before scrow is checked, so any exception it throws surfaces before a
      // missing R.id.scrow would be reported.
      ContentExtendedPauseBinding binding_includedLayout = ContentExtendedPauseBinding.bind(includedLayout);

      id = R.id.scrow;
      // The lookup covers descendants of the root; a view with this id of another type throws
      // ClassCastException.
      NestedScrollView scrow = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrow == null) {
        break missingId;
      }

      // The included layout is stored as its binding, so callers reach its views through
      // includedLayout rather than by id.
      return new ActivityExtendedPauseOnBoardingBinding((ConstraintLayout) rootView, btnAction,
          btnClose, image, binding_includedLayout, scrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

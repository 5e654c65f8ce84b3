/*
 * Holds typed references to the activity_onboarding_home layout: an action button, close and
 * picture images, two containers, and title and subtitle texts. inflate builds the view tree and
 * passes it to bind. bind resolves the seven children in a fixed order and builds the immutable
 * holder only when every one exists. Otherwise it throws a NullPointerException naming the first
 * missing child.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnboardingHomeBinding {
  /**
   * The inflated root, reachable only through getRoot and used for attaching the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgOnboarding;

  /**
   * Bound to the id literally named layout, which is distinct from layoutTitle and from the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so fields can be trusted non-null: bind checks each one before calling this
   * constructor.
   */
  private ActivityOnboardingHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView btnClose, @NonNull ImageView imgOnboarding,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.imgOnboarding = imgOnboarding;
    this.layout = layout;
    this.layoutTitle = layoutTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root proper layout params, and the addView below
    // attaches only on request. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.activity_onboarding_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the failing view. If
    // img_onboarding is absent, the message names it and layout through txt_title are never
    // searched.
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

      id = R.id.img_onboarding;
      ImageView imgOnboarding = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached when all seven children exist. The cast throws ClassCastException for a root
      // element other than ConstraintLayout.
      return new ActivityOnboardingHomeBinding((ConstraintLayout) rootView, btnAction, btnClose,
          imgOnboarding, layout, layoutTitle, txtSubtitle, txtTitle);
    }
    // Converts the id left by the break into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

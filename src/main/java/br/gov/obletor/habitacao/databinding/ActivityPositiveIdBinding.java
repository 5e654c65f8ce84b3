/*
 * Maps the positive identification screen layout to typed fields: an app bar, a stepper layout
 * with three cards, three labels, three titles and three divider views. inflate builds the tree
 * and hands its root to bind. bind checks each child in declaration order and throws on the first
 * one that is absent. Callers read the step views directly from the returned instance; it keeps no
 * other state.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityPositiveIdBinding {
  /**
   * Root of the inflated tree; bind fills it by casting the passed view to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CxAppBar appBar;

  /**
   * Not a separate child: bind assigns the root itself here, so this and rootView are one object.
   */
  public final ConstraintLayout coordinatorLayout2;

  public final View dividerStep1;

  public final View dividerStep2;

  public final View dividerStep3;

  public final TextView labelStep1;

  public final TextView labelStep2;

  public final TextView labelStep3;

  public final TextView labelTitle1;

  public final TextView labelTitle2;

  public final TextView labelTitle3;

  public final CardView step1;

  public final CardView step2;

  public final CardView step3;

  public final ConstraintLayout stepper;

  private ActivityPositiveIdBinding(ConstraintLayout rootView, CxAppBar appBar,
      ConstraintLayout coordinatorLayout2, View dividerStep1,
      View dividerStep2, View dividerStep3, TextView labelStep1,
      TextView labelStep2, TextView labelStep3, TextView labelTitle1,
      TextView labelTitle2, TextView labelTitle3, CardView step1,
      CardView step2, CardView step3, ConstraintLayout stepper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.dividerStep1 = dividerStep1;
    this.dividerStep2 = dividerStep2;
    this.dividerStep3 = dividerStep3;
    this.labelStep1 = labelStep1;
    this.labelStep2 = labelStep2;
    this.labelStep3 = labelStep3;
    this.labelTitle1 = labelTitle1;
    this.labelTitle2 = labelTitle2;
    this.labelTitle3 = labelTitle3;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.stepper = stepper;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityPositiveIdBinding inflate(LayoutInflater inflater) {
    // No parent, so the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityPositiveIdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root; it is added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_positive_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPositiveIdBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not updated and this step cannot trigger
      // the missing-view error. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout coordinatorLayout2 = (ConstraintLayout) rootView;

      id = R.id.divider_step_1;
      // Dividers are kept as plain View, so no cast is made and any view type with this id is
      // accepted.
      View dividerStep1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerStep1 == null) {
        break missingId;
      }

      id = R.id.divider_step_2;
      View dividerStep2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerStep2 == null) {
        break missingId;
      }

      id = R.id.divider_step_3;
      View dividerStep3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerStep3 == null) {
        break missingId;
      }

      id = R.id.label_step_1;
      TextView labelStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelStep1 == null) {
        break missingId;
      }

      id = R.id.label_step_2;
      TextView labelStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelStep2 == null) {
        break missingId;
      }

      id = R.id.label_step_3;
      TextView labelStep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelStep3 == null) {
        break missingId;
      }

      id = R.id.label_title_1;
      TextView labelTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle1 == null) {
        break missingId;
      }

      id = R.id.label_title_2;
      TextView labelTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle2 == null) {
        break missingId;
      }

      id = R.id.label_title_3;
      TextView labelTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle3 == null) {
        break missingId;
      }

      id = R.id.step_1;
      // Each step card is cast to CardView; a view of another type under this id raises
      // ClassCastException rather than the missing-view exception.
      CardView step1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      CardView step2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      CardView step3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.stepper;
      // The stepper here is a plain ConstraintLayout holding the cards, not a custom stepper
      // widget.
      ConstraintLayout stepper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorLayout2.
      return new ActivityPositiveIdBinding((ConstraintLayout) rootView, appBar, coordinatorLayout2,
          dividerStep1, dividerStep2, dividerStep3, labelStep1, labelStep2, labelStep3,
          labelTitle1, labelTitle2, labelTitle3, step1, step2, step3, stepper);
    }
    // Reached only by break; id names the first null lookup. For example, with step_2 and stepper
    // both absent, step_2 is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the initial-questions layout to typed view references. inflate builds the view tree from
 * the layout resource, can add it to a parent, and then passes the root to bind. bind looks up
 * each required child by id and builds the holder only if every one is present. It wraps each of
 * the four segmented-button children in a nested LayoutSegmentedButtonBinding. All references are
 * final and point into the one tree the holder was bound from, so callers use the fields instead
 * of repeated lookups.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFgtsDeclarationInitialQuestionsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to LinearLayout for both arguments, so
   * this field and getRootLayout always refer to one view.
   */
  @NonNull
  public final LinearLayout layoutInitialQuestions;

  @NonNull
  public final LinearLayout layoutOwnsOtherProperties;

  @NonNull
  public final LinearLayout layoutOwnsOtherPropertiesYesQuestions;

  /**
   * Nested bindings, one for each segmented-button child. Each wraps the view found under its own
   * numbered id, so sbOwnsOtherProperties1 to 4 match ids sb_owns_other_properties_1 to 4 in
   * order.
   */
  @NonNull
  public final LayoutSegmentedButtonBinding sbOwnsOtherProperties1;

  @NonNull
  public final LayoutSegmentedButtonBinding sbOwnsOtherProperties2;

  @NonNull
  public final LayoutSegmentedButtonBinding sbOwnsOtherProperties3;

  @NonNull
  public final LayoutSegmentedButtonBinding sbOwnsOtherProperties4;

  private LayoutFgtsDeclarationInitialQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInitialQuestions,
      @NonNull LinearLayout layoutOwnsOtherProperties,
      @NonNull LinearLayout layoutOwnsOtherPropertiesYesQuestions,
      @NonNull LayoutSegmentedButtonBinding sbOwnsOtherProperties1,
      @NonNull LayoutSegmentedButtonBinding sbOwnsOtherProperties2,
      @NonNull LayoutSegmentedButtonBinding sbOwnsOtherProperties3,
      @NonNull LayoutSegmentedButtonBinding sbOwnsOtherProperties4) {
    this.rootView = rootView;
    this.layoutInitialQuestions = layoutInitialQuestions;
    this.layoutOwnsOtherProperties = layoutOwnsOtherProperties;
    this.layoutOwnsOtherPropertiesYesQuestions = layoutOwnsOtherPropertiesYesQuestions;
    this.sbOwnsOtherProperties1 = sbOwnsOtherProperties1;
    this.sbOwnsOtherProperties2 = sbOwnsOtherProperties2;
    this.sbOwnsOtherProperties3 = sbOwnsOtherProperties3;
    this.sbOwnsOtherProperties4 = sbOwnsOtherProperties4;
  }

  /**
   * Returns the same instance as getRootLayout, typed as View for callers that only need the base
   * type.
   */
  @NonNull
  public View getRoot() {
    return this.getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutFgtsDeclarationInitialQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout's own root, which bind
   * needs. A non-null parent still supplies layout params, and attaching is then done by hand.
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutFgtsDeclarationInitialQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fgts_declaration_initial_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the code stores that view's id in id, and on a miss it breaks out of the
   * labelled block, so the code after the block knows which view was absent. For example, if
   * sb_owns_other_properties_3 is missing, id still holds R.id.sb_owns_other_properties_3 and the
   * exception names that resource. The root must be a LinearLayout, or the cast throws
   * ClassCastException before any lookup.
   */
  @NonNull
  public static LayoutFgtsDeclarationInitialQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout layoutInitialQuestions = (LinearLayout) rootView;

      id = R.id.layout_owns_other_properties;
      LinearLayout layoutOwnsOtherProperties = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnsOtherProperties == null) {
        break missingId;
      }

      id = R.id.layout_owns_other_properties_yes_questions;
      LinearLayout layoutOwnsOtherPropertiesYesQuestions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnsOtherPropertiesYesQuestions == null) {
        break missingId;
      }

      id = R.id.sb_owns_other_properties_1;
      View sbOwnsOtherProperties1 = ViewBindings.findChildViewById(rootView, id);
      if (sbOwnsOtherProperties1 == null) {
        break missingId;
      }
      // Each nested binding is created as soon as its child is found. A miss further down still
      // throws, and no holder is returned.
      LayoutSegmentedButtonBinding binding_sbOwnsOtherProperties1 = LayoutSegmentedButtonBinding.bind(sbOwnsOtherProperties1);

      id = R.id.sb_owns_other_properties_2;
      View sbOwnsOtherProperties2 = ViewBindings.findChildViewById(rootView, id);
      if (sbOwnsOtherProperties2 == null) {
        break missingId;
      }
      LayoutSegmentedButtonBinding binding_sbOwnsOtherProperties2 = LayoutSegmentedButtonBinding.bind(sbOwnsOtherProperties2);

      id = R.id.sb_owns_other_properties_3;
      View sbOwnsOtherProperties3 = ViewBindings.findChildViewById(rootView, id);
      if (sbOwnsOtherProperties3 == null) {
        break missingId;
      }
      LayoutSegmentedButtonBinding binding_sbOwnsOtherProperties3 = LayoutSegmentedButtonBinding.bind(sbOwnsOtherProperties3);

      id = R.id.sb_owns_other_properties_4;
      View sbOwnsOtherProperties4 = ViewBindings.findChildViewById(rootView, id);
      if (sbOwnsOtherProperties4 == null) {
        break missingId;
      }
      LayoutSegmentedButtonBinding binding_sbOwnsOtherProperties4 = LayoutSegmentedButtonBinding.bind(sbOwnsOtherProperties4);

      return new LayoutFgtsDeclarationInitialQuestionsBinding((LinearLayout) rootView,
          layoutInitialQuestions, layoutOwnsOtherProperties, layoutOwnsOtherPropertiesYesQuestions,
          binding_sbOwnsOtherProperties1, binding_sbOwnsOtherProperties2,
          binding_sbOwnsOtherProperties3, binding_sbOwnsOtherProperties4);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its readable
    // resource name for the message, and bind throws instead of returning a holder with null
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

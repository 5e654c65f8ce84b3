/*
 * Gives typed, non-null access to the seventeen child views of the fragment_buyer_details layout,
 * which are found once instead of through repeated findViewById calls. Callers can inflate the
 * layout with one of the two inflate methods, which pass the new root to bind, or they can call
 * bind directly on a root they already have. bind looks up each view in a fixed order and calls
 * the private constructor only when all of them exist. If the layout lacks any of these ids, bind
 * throws instead of returning a partial object.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance. The class and its view
 * fields are final, so a binding keeps pointing at the views it was built with.
 */
public final class FragmentBuyerDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView btnDataEdit;

  @NonNull
  public final ImageView btnFgtsEdit;

  @NonNull
  public final Button btnTrash;

  @NonNull
  public final TextView fgtsAmount;

  @NonNull
  public final LinearLayout layoutDatails;

  @NonNull
  public final ConstraintLayout layoutFgts;

  @NonNull
  public final ConstraintLayout layoutRegistrationData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView subtitleBuyer;

  @NonNull
  public final TextView titleBuyer;

  @NonNull
  public final TextView titleFgts;

  @NonNull
  public final TextView titleRegistrationData;

  @NonNull
  public final TextView titleValue;

  /**
   * This field is typed as a plain View, so bind stores whatever view carries view_invisible
   * without a cast.
   */
  @NonNull
  public final View viewInvisible;

  /**
   * This only stores the references; bind has already checked every one before calling it.
   */
  private FragmentBuyerDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView btnDataEdit, @NonNull ImageView btnFgtsEdit, @NonNull Button btnTrash,
      @NonNull TextView fgtsAmount, @NonNull LinearLayout layoutDatails,
      @NonNull ConstraintLayout layoutFgts, @NonNull ConstraintLayout layoutRegistrationData,
      @NonNull NestedScrollView scrollView, @NonNull TextView stepSubtitle,
      @NonNull TextView stepTitle, @NonNull TextView subtitleBuyer, @NonNull TextView titleBuyer,
      @NonNull TextView titleFgts, @NonNull TextView titleRegistrationData,
      @NonNull TextView titleValue, @NonNull View viewInvisible) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnDataEdit = btnDataEdit;
    this.btnFgtsEdit = btnFgtsEdit;
    this.btnTrash = btnTrash;
    this.fgtsAmount = fgtsAmount;
    this.layoutDatails = layoutDatails;
    this.layoutFgts = layoutFgts;
    this.layoutRegistrationData = layoutRegistrationData;
    this.scrollView = scrollView;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
    this.subtitleBuyer = subtitleBuyer;
    this.titleBuyer = titleBuyer;
    this.titleFgts = titleFgts;
    this.titleRegistrationData = titleRegistrationData;
    this.titleValue = titleValue;
    this.viewInvisible = viewInvisible;
  }

  /**
   * Returns the root that bind received; it is the one view of the binding that contains all the
   * others.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters from, so the
    // root's layout attributes are not applied and the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies matching layout parameters; any attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_buyer_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, and id
    // still holds the id that was not found. For example, if btn_action is found but btn_data_edit
    // is not, the break leaves id equal to R.id.btn_data_edit and the later views are never
    // searched for.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById returns null when the id is absent. A view that exists but is not a
      // Button fails this cast with a ClassCastException and never reaches the null check.
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_data_edit;
      ImageView btnDataEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDataEdit == null) {
        break missingId;
      }

      id = R.id.btn_fgts_edit;
      ImageView btnFgtsEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFgtsEdit == null) {
        break missingId;
      }

      id = R.id.btn_trash;
      Button btnTrash = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTrash == null) {
        break missingId;
      }

      id = R.id.fgts_amount;
      TextView fgtsAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fgtsAmount == null) {
        break missingId;
      }

      id = R.id.layout_datails;
      LinearLayout layoutDatails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDatails == null) {
        break missingId;
      }

      id = R.id.layout_fgts;
      ConstraintLayout layoutFgts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFgts == null) {
        break missingId;
      }

      id = R.id.layout_registration_data;
      ConstraintLayout layoutRegistrationData =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistrationData == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_subtitle;
      TextView stepSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_buyer;
      TextView subtitleBuyer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleBuyer == null) {
        break missingId;
      }

      id = R.id.title_buyer;
      TextView titleBuyer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBuyer == null) {
        break missingId;
      }

      id = R.id.title_fgts;
      TextView titleFgts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFgts == null) {
        break missingId;
      }

      id = R.id.title_registration_data;
      TextView titleRegistrationData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleRegistrationData == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.view_invisible;
      View viewInvisible = ViewBindings.findChildViewById(rootView, id);
      if (viewInvisible == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root itself must be a
      // ConstraintLayout, or this cast throws.
      return new FragmentBuyerDetailsBinding((ConstraintLayout) rootView, btnAction, btnDataEdit,
          btnFgtsEdit, btnTrash, fgtsAmount, layoutDatails, layoutFgts, layoutRegistrationData,
          scrollView, stepSubtitle, stepTitle, subtitleBuyer, titleBuyer, titleFgts,
          titleRegistrationData, titleValue, viewInvisible);
    }
    // Converts the numeric id of the first missing view into its resource name, so the error names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the fragment_online_proposal_buyer_fgts_term_1 layout in typed, non-null
 * fields. Callers either call inflate, which inflates the layout, optionally adds it to a parent
 * and hands the root to bind, or call bind directly on a view tree they already have. bind looks
 * up all nine required children by id and builds the object only when every one is present;
 * otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class FragmentOnlineProposalBuyerFgtsTerm1Binding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; its type is ConstraintLayout because bind
   * casts the layout's root to that class, so a layout whose root is another class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final ImageView imgBuyer;

  @NonNull
  public final ConstraintLayout layoutDueDate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAuthorizeConsult;

  @NonNull
  public final TextView textOwnHousing;

  @NonNull
  public final TextView txtAuthorizationSuccessful;

  @NonNull
  public final TextView txtFgtsAccess;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentOnlineProposalBuyerFgtsTerm1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView imageCalendar, @NonNull ImageView imgBuyer,
      @NonNull ConstraintLayout layoutDueDate, @NonNull ScrollView scrollView,
      @NonNull TextView textAuthorizeConsult, @NonNull TextView textOwnHousing,
      @NonNull TextView txtAuthorizationSuccessful, @NonNull TextView txtFgtsAccess) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imageCalendar = imageCalendar;
    this.imgBuyer = imgBuyer;
    this.layoutDueDate = layoutDueDate;
    this.scrollView = scrollView;
    this.textAuthorizeConsult = textAuthorizeConsult;
    this.textOwnHousing = textOwnHousing;
    this.txtAuthorizationSuccessful = txtAuthorizationSuccessful;
    this.txtFgtsAccess = txtFgtsAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsTerm1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // parent, which suits callers that set them up later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsTerm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while still letting the parent supply layout parameters; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_online_proposal_buyer_fgts_term_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsTerm1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block as soon as a view is absent, so control
    // reaches the error path after the block only on failure and the return inside the block only
    // on success.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that
      // failed; for example, if btn_action is found but image_calendar is not, id is
      // R.id.image_calendar when the block is left.
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.image_calendar;
      ImageView imageCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCalendar == null) {
        break missingId;
      }

      id = R.id.img_buyer;
      ImageView imgBuyer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBuyer == null) {
        break missingId;
      }

      id = R.id.layout_due_date;
      ConstraintLayout layoutDueDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDueDate == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_authorize_consult;
      TextView textAuthorizeConsult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAuthorizeConsult == null) {
        break missingId;
      }

      id = R.id.text_own_housing;
      TextView textOwnHousing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOwnHousing == null) {
        break missingId;
      }

      id = R.id.txt_authorization_successful;
      TextView txtAuthorizationSuccessful = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorizationSuccessful == null) {
        break missingId;
      }

      id = R.id.txt_fgts_access;
      TextView txtFgtsAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFgtsAccess == null) {
        break missingId;
      }

      return new FragmentOnlineProposalBuyerFgtsTerm1Binding((ConstraintLayout) rootView, btnAction,
          imageCalendar, imgBuyer, layoutDueDate, scrollView, textAuthorizeConsult, textOwnHousing,
          txtAuthorizationSuccessful, txtFgtsAccess);
    }
    // Turns the failing numeric id into its resource name, such as package:id/image_calendar, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

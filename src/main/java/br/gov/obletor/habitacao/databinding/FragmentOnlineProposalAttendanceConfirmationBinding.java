/*
 * Binds R.layout.fragment_online_proposal_attendance_confirmation under its ConstraintLayout root,
 * holding thirteen required children as typed fields. One of them, layout_content, is not kept as
 * a view but handed to ContentOnlineProposalAttendanceBinding.bind, and the nested binding it
 * returns is stored, so views inside that part are reached through a second binding object.
 * inflate creates the tree and passes it to bind. bind checks each ID in a fixed order and throws
 * NullPointerException naming the first ID it cannot find below the root.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalAttendanceConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnNewSearch;

  /**
   * Typed ConstraintLayout here, while the in-progress binding casts the same R.id.constraint to
   * LinearLayoutCompat; each cast follows its own layout.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelIdentifierCode;

  @NonNull
  public final TextView labelPhone;

  /**
   * A binding rather than a view: callers reach the inner views through its fields and the inner
   * root through layoutContent.getRoot().
   */
  @NonNull
  public final ContentOnlineProposalAttendanceBinding layoutContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtIdentifierCode;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the nested binding as given, so this object and layoutContent share the same inner
   * views.
   */
  private FragmentOnlineProposalAttendanceConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnNewSearch, @NonNull ConstraintLayout constraint,
      @NonNull TextView labelAddress, @NonNull TextView labelDescription,
      @NonNull TextView labelIdentifierCode, @NonNull TextView labelPhone,
      @NonNull ContentOnlineProposalAttendanceBinding layoutContent,
      @NonNull ScrollView scrollView, @NonNull TextView txtAddress,
      @NonNull TextView txtIdentifierCode, @NonNull TextView txtPhone, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnNewSearch = btnNewSearch;
    this.constraint = constraint;
    this.labelAddress = labelAddress;
    this.labelDescription = labelDescription;
    this.labelIdentifierCode = labelIdentifierCode;
    this.labelPhone = labelPhone;
    this.layoutContent = layoutContent;
    this.scrollView = scrollView;
    this.txtAddress = txtAddress;
    this.txtIdentifierCode = txtIdentifierCode;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalAttendanceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalAttendanceConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for LayoutParams; attaching is done by addView so that the view
    // passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_online_proposal_attendance_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalAttendanceConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the single throw after this block, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.btn_action;
      // Each lookup searches below rootView with an unchecked cast; a wrong element class throws
      // ClassCastException instead of the missing-ID error.
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_new_search;
      Button btnNewSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNewSearch == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_identifier_code;
      TextView labelIdentifierCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelIdentifierCode == null) {
        break missingId;
      }

      id = R.id.label_phone;
      TextView labelPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Found as a plain View with no cast, because ContentOnlineProposalAttendanceBinding.bind
      // decides what this view must be.
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // Bound right after its null check. The check here covers only the root of this inner part;
      // lookups inside it happen in ContentOnlineProposalAttendanceBinding.bind. Anything that
      // call throws leaves this method before scroll_view and later IDs are looked up, and it
      // bypasses the message built below.
      ContentOnlineProposalAttendanceBinding binding_layoutContent = ContentOnlineProposalAttendanceBinding.bind(layoutContent);

      // id is reassigned after the nested bind, so a missing scroll_view is reported as
      // scroll_view, not as layout_content.
      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_identifier_code;
      TextView txtIdentifierCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIdentifierCode == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Passes binding_layoutContent, not the raw layoutContent view, matching the field type; the
      // root is cast to ConstraintLayout only after every lookup has succeeded.
      return new FragmentOnlineProposalAttendanceConfirmationBinding((ConstraintLayout) rootView,
          btnAction, btnNewSearch, constraint, labelAddress, labelDescription, labelIdentifierCode,
          labelPhone, binding_layoutContent, scrollView, txtAddress, txtIdentifierCode, txtPhone,
          txtTitle);
    }
    // Runs only after a break, when id holds the first ID in lookup order whose search returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of R.layout.fragment_my_requests_in_progress, whose root is a
 * NestedScrollView, in one object whose final fields hold each required child view. Callers either
 * inflate the layout through inflate, which then hands the new tree to bind, or call bind on a
 * tree inflated elsewhere. bind looks up twenty-seven IDs in a fixed order. If all are found it
 * passes them to the private constructor; at the first ID that finds nothing it throws
 * NullPointerException naming that ID. Once built, the object does no further lookups and only
 * hands out the references it captured.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

/**
 * Final, and its only constructor is private and called only from bind, so an instance exists only
 * when every lookup succeeded; there is never a partly filled binding with null fields.
 */
public final class FragmentMyRequestsInProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete NestedScrollView type, so callers
   * can use scrolling methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView cardTitle;

  /**
   * Typed LinearLayoutCompat here, while the confirmation binding casts the same R.id.constraint
   * to ConstraintLayout; each binding follows its own layout, so changing the XML element means
   * changing this type and the cast in bind together.
   */
  @NonNull
  public final LinearLayoutCompat constraint;

  /**
   * bind casts the found view straight to CxCard, so the layout must declare that class or a
   * subclass under cx_card_status.
   */
  @NonNull
  public final CxCard cxCardStatus;

  /**
   * Kept as plain View and looked up without a cast, so the layout may use any element type for
   * this ID.
   */
  @NonNull
  public final View divisor;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final TextView labelChannel;

  @NonNull
  public final TextView labelDocument;

  @NonNull
  public final TextView labelDurationUntil;

  @NonNull
  public final TextView labelMonthPaused;

  @NonNull
  public final TextView labelNegotiatedInstallment;

  @NonNull
  public final TextView labelNewDueDate;

  @NonNull
  public final TextView labelRequestDate;

  @NonNull
  public final TextView labelTerm;

  @NonNull
  public final TextView labelTransactionValue;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Only the view is captured; nothing here sets an adapter or layout manager, so the caller has
   * to attach them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtDurationUntil;

  @NonNull
  public final TextView txtMonthPaused;

  @NonNull
  public final TextView txtNegotiatedInstallment;

  @NonNull
  public final TextView txtNewDueDate;

  @NonNull
  public final TextView txtRequestDate;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final TextView txtThisSolicitation;

  @NonNull
  public final TextView txtTransactionValue;

  /**
   * Stores references without checking them, because bind has already rejected every null before
   * calling here.
   */
  private FragmentMyRequestsInProgressBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView cardTitle, @NonNull LinearLayoutCompat constraint,
      @NonNull CxCard cxCardStatus, @NonNull View divisor, @NonNull ImageView imgTrash,
      @NonNull TextView labelChannel, @NonNull TextView labelDocument,
      @NonNull TextView labelDurationUntil, @NonNull TextView labelMonthPaused,
      @NonNull TextView labelNegotiatedInstallment, @NonNull TextView labelNewDueDate,
      @NonNull TextView labelRequestDate, @NonNull TextView labelTerm,
      @NonNull TextView labelTransactionValue, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout secondaryLayout,
      @NonNull TextView title, @NonNull TextView txtChannel, @NonNull TextView txtDurationUntil,
      @NonNull TextView txtMonthPaused, @NonNull TextView txtNegotiatedInstallment,
      @NonNull TextView txtNewDueDate, @NonNull TextView txtRequestDate, @NonNull TextView txtTerm,
      @NonNull TextView txtThisSolicitation, @NonNull TextView txtTransactionValue) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.constraint = constraint;
    this.cxCardStatus = cxCardStatus;
    this.divisor = divisor;
    this.imgTrash = imgTrash;
    this.labelChannel = labelChannel;
    this.labelDocument = labelDocument;
    this.labelDurationUntil = labelDurationUntil;
    this.labelMonthPaused = labelMonthPaused;
    this.labelNegotiatedInstallment = labelNegotiatedInstallment;
    this.labelNewDueDate = labelNewDueDate;
    this.labelRequestDate = labelRequestDate;
    this.labelTerm = labelTerm;
    this.labelTransactionValue = labelTransactionValue;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.secondaryLayout = secondaryLayout;
    this.title = title;
    this.txtChannel = txtChannel;
    this.txtDurationUntil = txtDurationUntil;
    this.txtMonthPaused = txtMonthPaused;
    this.txtNegotiatedInstallment = txtNegotiatedInstallment;
    this.txtNewDueDate = txtNewDueDate;
    this.txtRequestDate = txtRequestDate;
    this.txtTerm = txtTerm;
    this.txtThisSolicitation = txtThisSolicitation;
    this.txtTransactionValue = txtTransactionValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view object that was passed to bind, so it is the tree that all the fields
    // belong to.
    return rootView;
  }

  @NonNull
  public static FragmentMyRequestsInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRequestsInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams for that
    // parent's type. With true, LayoutInflater would return the parent instead of the layout root,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_requests_in_progress, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so the binding is created for views already in the parent's
      // hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRequestsInProgressBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; when a lookup fails, the break leaves it set to that ID,
    // and the code after the block turns it into the error message.
    int id;
    // The success path returns from inside this labeled block, and every break jumps to the throw
    // below, so one error path serves all twenty-seven lookups.
    missingId: {
      id = R.id.card_title;
      // findChildViewById searches the views below rootView, not rootView itself. The cast is
      // unchecked, so an element of another class at this ID fails with ClassCastException instead
      // of the missing-ID error.
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.constraint;
      // Lookups run in this fixed order, so when several IDs are absent only the earliest is
      // reported. With only label_document missing, the seventh lookup breaks and the message ends
      // in id/label_document.
      LinearLayoutCompat constraint = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.cx_card_status;
      CxCard cxCardStatus = (CxCard) ViewBindings.findChildViewById(rootView, id);
      if (cxCardStatus == null) {
        break missingId;
      }

      id = R.id.divisor;
      // The only lookup with no cast, matching the plain View type of the divisor field.
      View divisor = ViewBindings.findChildViewById(rootView, id);
      if (divisor == null) {
        break missingId;
      }

      id = R.id.img_trash;
      ImageView imgTrash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.label_channel;
      TextView labelChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelChannel == null) {
        break missingId;
      }

      id = R.id.label_document;
      TextView labelDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDocument == null) {
        break missingId;
      }

      id = R.id.label_duration_until;
      TextView labelDurationUntil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDurationUntil == null) {
        break missingId;
      }

      id = R.id.label_month_paused;
      TextView labelMonthPaused = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMonthPaused == null) {
        break missingId;
      }

      id = R.id.label_negotiated_installment;
      TextView labelNegotiatedInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNegotiatedInstallment == null) {
        break missingId;
      }

      id = R.id.label_new_due_date;
      TextView labelNewDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNewDueDate == null) {
        break missingId;
      }

      id = R.id.label_request_date;
      TextView labelRequestDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelRequestDate == null) {
        break missingId;
      }

      id = R.id.label_term;
      TextView labelTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTerm == null) {
        break missingId;
      }

      id = R.id.label_transaction_value;
      TextView labelTransactionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTransactionValue == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondary_layout;
      ConstraintLayout secondaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_channel;
      TextView txtChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txt_duration_until;
      TextView txtDurationUntil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDurationUntil == null) {
        break missingId;
      }

      id = R.id.txt_month_paused;
      TextView txtMonthPaused = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMonthPaused == null) {
        break missingId;
      }

      id = R.id.txt_negotiated_installment;
      TextView txtNegotiatedInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNegotiatedInstallment == null) {
        break missingId;
      }

      id = R.id.txt_new_due_date;
      TextView txtNewDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewDueDate == null) {
        break missingId;
      }

      id = R.id.txt_request_date;
      TextView txtRequestDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequestDate == null) {
        break missingId;
      }

      id = R.id.txt_term;
      TextView txtTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.txt_this_solicitation;
      TextView txtThisSolicitation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtThisSolicitation == null) {
        break missingId;
      }

      id = R.id.txt_transaction_value;
      TextView txtTransactionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionValue == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView only after every child has been found, so a layout
      // with a different root type gets past all the lookups and then fails here with
      // ClassCastException.
      return new FragmentMyRequestsInProgressBinding((NestedScrollView) rootView, cardTitle,
          constraint, cxCardStatus, divisor, imgTrash, labelChannel, labelDocument,
          labelDurationUntil, labelMonthPaused, labelNegotiatedInstallment, labelNewDueDate,
          labelRequestDate, labelTerm, labelTransactionValue, mainLayout, recyclerView,
          secondaryLayout, title, txtChannel, txtDurationUntil, txtMonthPaused,
          txtNegotiatedInstallment, txtNewDueDate, txtRequestDate, txtTerm, txtThisSolicitation,
          txtTransactionValue);
    }
    // getResourceName gives "package:type/entry", for example
    // "br.gov.obletor.habitacao:id/card_title" when card_title is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no reference was dereferenced; the message names
    // the ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives field access to the views of the fragment_discharged_term_request_pending layout: a back
 * button, several TextViews, a ScrollView and a CxCard under a ConstraintLayout root. The two
 * inflate overloads create the view tree and forward it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind resolves seven children by id. It either returns a fully populated
 * object or throws a NullPointerException that names the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

public final class FragmentDischargedTermRequestPendingBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind casts the passed view to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView email;

  @NonNull
  public final ScrollView layoutPendingRequest;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final CxCard requestStatus;

  @NonNull
  public final TextView serviceDate;

  private FragmentDischargedTermRequestPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull TextView email,
      @NonNull ScrollView layoutPendingRequest, @NonNull TextView protocol,
      @NonNull TextView requestDate, @NonNull CxCard requestStatus,
      @NonNull TextView serviceDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.email = email;
    this.layoutPendingRequest = layoutPendingRequest;
    this.protocol = protocol;
    this.requestDate = requestDate;
    this.requestStatus = requestStatus;
    this.serviceDate = serviceDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDischargedTermRequestPendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDischargedTermRequestPendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false. When attachToParent is true the root is
    // added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discharged_term_request_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDischargedTermRequestPendingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw. Each lookup first assigns id, so the failing id survives the break. For example, if
    // protocol is missing, btn_back, email and layout_pending_request pass, the fourth check
    // breaks and id is R.id.protocol.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.layout_pending_request;
      ScrollView layoutPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendingRequest == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.request_date;
      TextView requestDate = ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      id = R.id.request_status;
      CxCard requestStatus = ViewBindings.findChildViewById(rootView, id);
      if (requestStatus == null) {
        break missingId;
      }

      id = R.id.service_date;
      TextView serviceDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceDate == null) {
        break missingId;
      }

      return new FragmentDischargedTermRequestPendingBinding((ConstraintLayout) rootView, btnBack,
          email, layoutPendingRequest, protocol, requestDate, requestStatus, serviceDate);
    }
    // Converts the id to its resource name for the exception message, since the raw integer would
    // not identify the view to a reader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

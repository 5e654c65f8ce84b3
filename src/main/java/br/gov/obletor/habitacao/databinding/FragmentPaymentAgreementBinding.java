/*
 * Binds the fragment_payment_agreement layout to typed references. inflate builds the view tree
 * and passes its root to bind, which fetches each required child by ID and throws an exception
 * naming the first one that is missing. The root is a ConstraintLayout that also fills one of the
 * public fields, so getRoot and that field return the same object.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentAgreementBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView billetView;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot always refer
   * to the same view.
   */
  @NonNull
  public final ConstraintLayout layoutFragmentPaymentAgreement;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textOrientation;

  @NonNull
  public final TextView textRenegotiation;

  private FragmentPaymentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView billetView,
      @NonNull ConstraintLayout layoutFragmentPaymentAgreement, @NonNull ScrollView scrollView,
      @NonNull TextView textOrientation, @NonNull TextView textRenegotiation) {
    this.rootView = rootView;
    this.billetView = billetView;
    this.layoutFragmentPaymentAgreement = layoutFragmentPaymentAgreement;
    this.scrollView = scrollView;
    this.textOrientation = textOrientation;
    this.textRenegotiation = textRenegotiation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root rather than parent. parent
    // is used here only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_payment_agreement, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the error path reports the view that actually failed.
      id = R.id.billet_view;
      RecyclerView billetView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.billet_view);
      if (billetView == null) {
        break missingId;
      }

      // Casting the root at this point means a root that is not a ConstraintLayout throws
      // ClassCastException right after billet_view is found, before the remaining lookups run.
      ConstraintLayout layoutFragmentPaymentAgreement = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_orientation;
      TextView textOrientation = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_orientation);
      if (textOrientation == null) {
        break missingId;
      }

      id = R.id.text_renegotiation;
      TextView textRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_renegotiation);
      if (textRenegotiation == null) {
        break missingId;
      }

      return new FragmentPaymentAgreementBinding((ConstraintLayout) rootView, billetView,
          layoutFragmentPaymentAgreement, scrollView, textOrientation, textRenegotiation);
    }
    // Reached only through a break. id still holds the ID of the failed lookup, which is turned
    // into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

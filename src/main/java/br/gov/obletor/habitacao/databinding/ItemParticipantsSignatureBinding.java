/*
 * Wraps the item_participants_signature layout so callers get its three required child views as
 * typed fields. Both inflate overloads build the view tree from the layout resource and hand its
 * root to bind. bind looks up each child by id and then calls the private constructor, so a
 * binding only exists once every child has been found. The views are fixed at construction and
 * never reassigned.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemParticipantsSignatureBinding {
  /**
   * Root of the layout; it is private and can only be reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badgeStatus;

  @NonNull
  public final TextView txtNameSignatureContract;

  @NonNull
  public final TextView txtPactualPercentage;

  private ItemParticipantsSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badgeStatus, @NonNull TextView txtNameSignatureContract,
      @NonNull TextView txtPactualPercentage) {
    this.rootView = rootView;
    this.badgeStatus = badgeStatus;
    this.txtNameSignatureContract = txtNameSignatureContract;
    this.txtPactualPercentage = txtPactualPercentage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantsSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantsSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent, and bind needs that root; attaching is done by hand below, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_participants_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantsSignatureBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its resource name.
    int id;
    // Each failed lookup breaks straight out of this labeled block to the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.badge_status;
      LinearLayout badgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgeStatus == null) {
        break missingId;
      }

      id = R.id.txt_name_signature_contract;
      TextView txtNameSignatureContract = ViewBindings.findChildViewById(rootView, id);
      if (txtNameSignatureContract == null) {
        break missingId;
      }

      id = R.id.txt_pactual_percentage;
      TextView txtPactualPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPactualPercentage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemParticipantsSignatureBinding((ConstraintLayout) rootView, badgeStatus,
          txtNameSignatureContract, txtPactualPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

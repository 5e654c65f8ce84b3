/*
 * Holds direct references to the views of one inflated layout, so callers reach its button, text
 * views and inner ConstraintLayout without repeated lookups. Both inflate methods create the root
 * and pass it to bind, and callers with an existing root call bind directly. bind finds every
 * child by id and stops at the first one that is absent. Otherwise it hands all the found views to
 * the private constructor, and the instance keeps only those references.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so an instance exists only after bind has found every child, and no
 * public field of a returned binding is null.
 */
public final class FragmentIncorporationStep3Binding {
  /**
   * Typed as ConstraintLayout so getRootLayout can return it with that type, while getRoot returns
   * the same object as a plain View.
   */
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final TextView debitBalance;

  public final TextView incorporated;

  public final TextView input;

  public final TextView installment;

  public final TextView labelDebitBalance;

  public final TextView labelIncorporated;

  public final TextView labelInput;

  public final TextView labelInstallment;

  public final ConstraintLayout layoutPostIncorporationDetails;

  public final TextView postIncorporationInformation;

  public final TextView postIncorporationTitle;

  /**
   * bind must pass arguments in exactly this order: several parameters are TextViews, so swapping
   * two would still compile but wire fields to the wrong views.
   */
  private FragmentIncorporationStep3Binding(ConstraintLayout rootView,
      Button btnAction, TextView debitBalance, TextView incorporated,
      TextView input, TextView installment, TextView labelDebitBalance,
      TextView labelIncorporated, TextView labelInput,
      TextView labelInstallment, ConstraintLayout layoutPostIncorporationDetails,
      TextView postIncorporationInformation, TextView postIncorporationTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.debitBalance = debitBalance;
    this.incorporated = incorporated;
    this.input = input;
    this.installment = installment;
    this.labelDebitBalance = labelDebitBalance;
    this.labelIncorporated = labelIncorporated;
    this.labelInput = labelInput;
    this.labelInstallment = labelInstallment;
    this.layoutPostIncorporationDetails = layoutPostIncorporationDetails;
    this.postIncorporationInformation = postIncorporationInformation;
    this.postIncorporationTitle = postIncorporationTitle;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and its layout params are not
   * resolved against any container.
   */
  public static FragmentIncorporationStep3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a non-null parent is used only to build the root's
   * layout params. Attaching happens afterwards through addView, so attachToParent true needs a
   * non-null parent.
   */
  public static FragmentIncorporationStep3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_incorporation_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before searching, so when a null result breaks out of the labeled
   * block, id still names the view that was not found. Checks run in the order written and only
   * the first absence is reported: with btn_action present and debit_balance absent, the message
   * names debit_balance and no later id is checked.
   */
  public static FragmentIncorporationStep3Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.debit_balance;
      TextView debitBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (debitBalance == null) {
        break missingId;
      }

      id = R.id.incorporated;
      TextView incorporated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incorporated == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.installment;
      TextView installment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (installment == null) {
        break missingId;
      }

      id = R.id.label_debit_balance;
      TextView labelDebitBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDebitBalance == null) {
        break missingId;
      }

      id = R.id.label_incorporated;
      TextView labelIncorporated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelIncorporated == null) {
        break missingId;
      }

      id = R.id.label_input;
      TextView labelInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInput == null) {
        break missingId;
      }

      id = R.id.label_installment;
      TextView labelInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInstallment == null) {
        break missingId;
      }

      id = R.id.layout_post_incorporation_details;
      ConstraintLayout layoutPostIncorporationDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPostIncorporationDetails == null) {
        break missingId;
      }

      id = R.id.post_incorporation_information;
      TextView postIncorporationInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postIncorporationInformation == null) {
        break missingId;
      }

      id = R.id.post_incorporation_title;
      TextView postIncorporationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postIncorporationTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException even when every child was found.
      return new FragmentIncorporationStep3Binding((ConstraintLayout) rootView, btnAction,
          debitBalance, incorporated, input, installment, labelDebitBalance, labelIncorporated,
          labelInput, labelInstallment, layoutPostIncorporationDetails, postIncorporationInformation,
          postIncorporationTitle);
    }
    // Reached only through a break; the resource name of the failed id becomes the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a layout rooted at a ConstraintLayout with nine required child views:
 * two buttons, an ImageView, three TextViews, a LinearLayout, a ScrollView and another
 * ConstraintLayout. The inflate methods route into bind, which resolves the nine children by id
 * and only then constructs the holder. Callers read the public fields and use getRoot as the view
 * to show.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalBuyerFgtsAutorizationSuccessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnActionSecondary;

  @NonNull
  public final ImageView check;

  /**
   * Found by id during bind, not the root; getRoot returns the root ConstraintLayout instead.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView txtAuthorized;

  @NonNull
  public final TextView txtHabitation;

  @NonNull
  public final TextView txtInfoAuthorized;

  private FragmentOnlineProposalBuyerFgtsAutorizationSuccessBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnActionSecondary, @NonNull ImageView check,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayoutButtons,
      @NonNull ScrollView scrollview, @NonNull TextView txtAuthorized,
      @NonNull TextView txtHabitation, @NonNull TextView txtInfoAuthorized) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActionSecondary = btnActionSecondary;
    this.check = check;
    this.constraintLayout = constraintLayout;
    this.linearLayoutButtons = linearLayoutButtons;
    this.scrollview = scrollview;
    this.txtAuthorized = txtAuthorized;
    this.txtHabitation = txtHabitation;
    this.txtInfoAuthorized = txtInfoAuthorized;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsAutorizationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the result carries no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsAutorizationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the returned view the layout root, which is what bind
    // expects, while still letting the parent shape its layout parameters.
    View root = inflater.inflate(R.layout.fragment_online_proposal_buyer_fgts_autorization_success, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsAutorizationSuccessBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_action;
      // Each cast assumes the id sits on a view of the field's type; a mismatch throws
      // ClassCastException instead of taking the missing-view path below.
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action_secondary;
      Button btnActionSecondary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_buttons;
      LinearLayout linearLayoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.txt_authorized;
      TextView txtAuthorized = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorized == null) {
        break missingId;
      }

      id = R.id.txt_habitation;
      TextView txtHabitation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHabitation == null) {
        break missingId;
      }

      id = R.id.txt_info_authorized;
      TextView txtInfoAuthorized = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfoAuthorized == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root itself must be a ConstraintLayout
      // for this cast to pass.
      return new FragmentOnlineProposalBuyerFgtsAutorizationSuccessBinding((ConstraintLayout) rootView,
          btnAction, btnActionSecondary, check, constraintLayout, linearLayoutButtons, scrollview,
          txtAuthorized, txtHabitation, txtInfoAuthorized);
    }
    // id still names the lookup that broke out, so if check and scrollview were both absent the
    // message would name check, whose lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form, which is appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

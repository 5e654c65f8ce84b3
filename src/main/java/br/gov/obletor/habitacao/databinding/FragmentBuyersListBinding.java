/*
 * Binds the eight views of the fragment_buyers_list layout to final typed fields, including a
 * RecyclerView and a custom CxCard view. inflate builds the view tree and delegates to bind, and
 * bind can also be called on a root that is already inflated. bind resolves every view by id in a
 * fixed order and only then calls the private constructor. The first id that cannot be found ends
 * the lookups and is reported in a NullPointerException, so no binding is ever returned with a
 * view missing.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentBuyersListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view found under authorization_send_proposal to CxCard, so the layout must
   * declare that type, or a subclass of it, at that id.
   */
  @NonNull
  public final CxCard authorizationSendProposal;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnAddBuyer;

  @NonNull
  public final Button btnLinkShareApp;

  @NonNull
  public final RecyclerView listBuyers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final TextView stepTitle;

  private FragmentBuyersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxCard authorizationSendProposal, @NonNull Button btnAction,
      @NonNull Button btnAddBuyer, @NonNull Button btnLinkShareApp,
      @NonNull RecyclerView listBuyers, @NonNull NestedScrollView scrollView,
      @NonNull TextView stepSubtitle, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.authorizationSendProposal = authorizationSendProposal;
    this.btnAction = btnAction;
    this.btnAddBuyer = btnAddBuyer;
    this.btnLinkShareApp = btnLinkShareApp;
    this.listBuyers = listBuyers;
    this.scrollView = scrollView;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, whatever the caller asks, so the returned view is
    // the layout root. The parent only supplies layout parameters until addView below attaches the
    // root.
    View root = inflater.inflate(R.layout.fragment_buyers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyersListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the lookup that failed, which skips the return. For
    // example, a layout without list_buyers stops here after four views are found, and the error
    // reports list_buyers.
    missingId: {
      id = R.id.authorization_send_proposal;
      CxCard authorizationSendProposal = (CxCard) ViewBindings.findChildViewById(rootView, id);
      if (authorizationSendProposal == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_add_buyer;
      Button btnAddBuyer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddBuyer == null) {
        break missingId;
      }

      id = R.id.btn_link_share_app;
      Button btnLinkShareApp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLinkShareApp == null) {
        break missingId;
      }

      id = R.id.list_buyers;
      RecyclerView listBuyers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listBuyers == null) {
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

      // The root is cast to ConstraintLayout only after all eight child lookups, so a root of the
      // wrong type is detected last.
      return new FragmentBuyersListBinding((ConstraintLayout) rootView, authorizationSendProposal,
          btnAction, btnAddBuyer, btnLinkShareApp, listBuyers, scrollView, stepSubtitle, stepTitle);
    }
    // getResourceName returns the id in package:type/name form, and that string is what follows
    // the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

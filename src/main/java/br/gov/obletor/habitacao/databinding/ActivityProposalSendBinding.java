/*
 * Binds the proposal send screen layout to typed fields for the app bar, close icon, proposal name
 * and number label, and top layout. inflate creates the tree without attaching it, optionally adds
 * it to a parent, and passes the root to bind. bind resolves the four children in order and either
 * builds an instance with all fields set or throws an exception naming the missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityProposalSendBinding {
  /**
   * Root of the tree; filled in bind by casting the given view to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CxAppBar appBar;

  public final ImageView btnClose;

  public final TextView labelProposalNameNumber;

  public final ConstraintLayout layoutTop;

  private ActivityProposalSendBinding(ConstraintLayout rootView,
      CxAppBar appBar, ImageView btnClose,
      TextView labelProposalNameNumber, ConstraintLayout layoutTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.labelProposalNameNumber = labelProposalNameNumber;
    this.layoutTop = layoutTop;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityProposalSendBinding inflate(LayoutInflater inflater) {
    // A null parent and no attach give a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityProposalSendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself. It is attached afterwards
    // only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_proposal_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProposalSendBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // The close icon is cast to ImageView; another view type under this id raises
      // ClassCastException.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.label_proposal_name_number;
      TextView labelProposalNameNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelProposalNameNumber == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      return new ActivityProposalSendBinding((ConstraintLayout) rootView, appBar, btnClose,
          labelProposalNameNumber, layoutTop);
    }
    // Entered only by break, with id set to the first lookup that returned null; getResourceName
    // converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

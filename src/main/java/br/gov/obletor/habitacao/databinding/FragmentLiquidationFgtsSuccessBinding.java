/*
 * Ties the views of R.layout.fragment_liquidation_fgts_success to typed fields so callers do not
 * have to look them up again. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both routes end in bind, which finds each
 * required child by id, casts it, and hands them all to the private constructor. The resulting
 * object holds the ScrollView root plus sixteen final child references. If any id is absent, bind
 * throws instead of returning a partial binding.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLiquidationFgtsSuccessBinding {
  /**
   * Kept private and typed as ScrollView because bind casts the passed view to that type; callers
   * reach it only through getRoot.
   */
  private final ScrollView rootView;

  public final ConstraintLayout constraintLiquidation;

  public final ImageView imgCheck;

  public final ImageView infoIcon;

  public final TextView labelInfoSubtitle;

  public final TextView labelInfoTitle;

  public final ConstraintLayout layoutInfo;

  public final TextView txtChannel;

  public final TextView txtInformationChannel;

  public final TextView txtInformationOperation;

  public final TextView txtInformationTotalAmount;

  public final TextView txtProtocol;

  public final TextView txtSent;

  public final TextView txtTitle;

  public final TextView txtTitleLiquidation;

  public final TextView txtTotalAmount;

  public final TextView txtTypeOperation;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentLiquidationFgtsSuccessBinding(ScrollView rootView,
      ConstraintLayout constraintLiquidation, ImageView imgCheck,
      ImageView infoIcon, TextView labelInfoSubtitle,
      TextView labelInfoTitle, ConstraintLayout layoutInfo,
      TextView txtChannel, TextView txtInformationChannel,
      TextView txtInformationOperation, TextView txtInformationTotalAmount,
      TextView txtProtocol, TextView txtSent, TextView txtTitle,
      TextView txtTitleLiquidation, TextView txtTotalAmount,
      TextView txtTypeOperation) {
    this.rootView = rootView;
    this.constraintLiquidation = constraintLiquidation;
    this.imgCheck = imgCheck;
    this.infoIcon = infoIcon;
    this.labelInfoSubtitle = labelInfoSubtitle;
    this.labelInfoTitle = labelInfoTitle;
    this.layoutInfo = layoutInfo;
    this.txtChannel = txtChannel;
    this.txtInformationChannel = txtInformationChannel;
    this.txtInformationOperation = txtInformationOperation;
    this.txtInformationTotalAmount = txtInformationTotalAmount;
    this.txtProtocol = txtProtocol;
    this.txtSent = txtSent;
    this.txtTitle = txtTitle;
    this.txtTitleLiquidation = txtTitleLiquidation;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTypeOperation = txtTypeOperation;
  }

  /**
   * Returns the exact root view bind received, so callers can attach or return it without another
   * lookup.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it somewhere.
   */
  public static FragmentLiquidationFgtsSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiquidationFgtsSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use it only to build layout
    // params. Attaching is done by hand below, so bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_liquidation_fgts_success, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here,
      // so that flag requires a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLiquidationFgtsSuccessBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and landing on the
    // throw with id still set to the view that was not found. Lookups run in this fixed order, so
    // when several views are missing only the first is reported.
    missingId: {
      id = R.id.constraint_liquidation;
      // If the id belongs to a view of another type, this cast throws ClassCastException rather
      // than taking the missing-view path.
      ConstraintLayout constraintLiquidation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLiquidation == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.label_info_subtitle;
      TextView labelInfoSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.label_info_title;
      TextView labelInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelInfoTitle == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.txt_channel;
      TextView txtChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txt_information_channel;
      TextView txtInformationChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationChannel == null) {
        break missingId;
      }

      id = R.id.txt_information_operation;
      TextView txtInformationOperation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationOperation == null) {
        break missingId;
      }

      id = R.id.txt_information_total_amount;
      TextView txtInformationTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationTotalAmount == null) {
        break missingId;
      }

      id = R.id.txt_protocol;
      TextView txtProtocol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      id = R.id.txt_sent;
      TextView txtSent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_liquidation;
      TextView txtTitleLiquidation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLiquidation == null) {
        break missingId;
      }

      id = R.id.txt_total_amount;
      TextView txtTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txt_type_operation;
      TextView txtTypeOperation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOperation == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a ScrollView; any other root fails
      // here with ClassCastException even after every child was found.
      return new FragmentLiquidationFgtsSuccessBinding((ScrollView) rootView, constraintLiquidation,
          imgCheck, infoIcon, labelInfoSubtitle, labelInfoTitle, layoutInfo, txtChannel,
          txtInformationChannel, txtInformationOperation, txtInformationTotalAmount, txtProtocol,
          txtSent, txtTitle, txtTitleLiquidation, txtTotalAmount, txtTypeOperation);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // img_check yields a name ending in id/img_check, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the camera-dashboard proposal layout to typed fields, so callers reach its button, four
 * images, a nested ConstraintLayout, a scroll view and six text views without repeated lookups.
 * Callers either use inflate, which always ends in bind, or pass an already inflated view straight
 * to bind. bind looks up each child by id in a fixed order. It either builds the binding with
 * every view found or throws, naming the first id it could not find. Fields never change after
 * construction, and getRoot returns the same root for the binding's whole life.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor private, so bind is the only place an instance is
 * created.
 */
public final class FragmentProposalDashboardCameraBinding {
  /**
   * Kept private and reachable only through getRoot. It is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imgFramePictureDocument;

  @NonNull
  public final ImageView imgImgCertifyDataDocument;

  @NonNull
  public final ImageView imgRemoveCoverDocument;

  @NonNull
  public final ImageView imgTipsDocuments;

  /**
   * Found among the root's descendants by R.id.layout. It is a different object from the root held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textImgCertifyDataDocument;

  @NonNull
  public final TextView textImgRemoveCoverDocument;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtShippingTwo;

  @NonNull
  public final TextView txtTitle;

  private FragmentProposalDashboardCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView imgFramePictureDocument,
      @NonNull ImageView imgImgCertifyDataDocument, @NonNull ImageView imgRemoveCoverDocument,
      @NonNull ImageView imgTipsDocuments, @NonNull ConstraintLayout layout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textImgCertifyDataDocument,
      @NonNull TextView textImgRemoveCoverDocument, @NonNull TextView textView2,
      @NonNull TextView txtShipping, @NonNull TextView txtShippingTwo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgFramePictureDocument = imgFramePictureDocument;
    this.imgImgCertifyDataDocument = imgImgCertifyDataDocument;
    this.imgRemoveCoverDocument = imgRemoveCoverDocument;
    this.imgTipsDocuments = imgTipsDocuments;
    this.layout = layout;
    this.nestedScrollView = nestedScrollView;
    this.textImgCertifyDataDocument = textImgCertifyDataDocument;
    this.textImgRemoveCoverDocument = textImgRemoveCoverDocument;
    this.textView2 = textView2;
    this.txtShipping = txtShipping;
    this.txtShippingTwo = txtShippingTwo;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalDashboardCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout params; the root is
   * then added by hand when attachToParent is true. A true flag therefore needs a non-null parent,
   * because addView is called on it directly.
   */
  @NonNull
  public static FragmentProposalDashboardCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proposal_dashboard_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * all lookups have passed.
   */
  @NonNull
  public static FragmentProposalDashboardCameraBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the search. If btn_action is present
      // but img_frame_picture_document is missing, the exception names img_frame_picture_document,
      // and the eleven later ids are never checked.
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_frame_picture_document;
      ImageView imgFramePictureDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFramePictureDocument == null) {
        break missingId;
      }

      id = R.id.img_img_certify_data_document;
      ImageView imgImgCertifyDataDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgImgCertifyDataDocument == null) {
        break missingId;
      }

      id = R.id.img_remove_cover_document;
      ImageView imgRemoveCoverDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveCoverDocument == null) {
        break missingId;
      }

      id = R.id.img_tips_documents;
      ImageView imgTipsDocuments = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTipsDocuments == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.text_img_certify_data_document;
      TextView textImgCertifyDataDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textImgCertifyDataDocument == null) {
        break missingId;
      }

      id = R.id.text_img_remove_cover_document;
      TextView textImgRemoveCoverDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textImgRemoveCoverDocument == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_shipping;
      TextView txtShipping = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipping == null) {
        break missingId;
      }

      id = R.id.txt_shipping_two;
      TextView txtShippingTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShippingTwo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentProposalDashboardCameraBinding((ConstraintLayout) rootView, btnAction,
          imgFramePictureDocument, imgImgCertifyDataDocument, imgRemoveCoverDocument,
          imgTipsDocuments, layout, nestedScrollView, textImgCertifyDataDocument,
          textImgRemoveCoverDocument, textView2, txtShipping, txtShippingTwo, txtTitle);
    }
    // Turns the id left by the break into its resource name in package:type/entry form, so the
    // message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

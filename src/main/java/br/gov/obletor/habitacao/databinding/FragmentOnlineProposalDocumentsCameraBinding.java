/*
 * Wraps the fragment_online_proposal_documents_camera layout: inflate builds the view tree and
 * passes its root to bind. bind resolves thirteen required views by id: three buttons, two inner
 * ConstraintLayout cards, two image views, a LinearLayout, a RecyclerView, a ScrollView and three
 * text views. It returns them as typed public fields. The binding only holds references and sets
 * no listeners, adapters or content. A missing view makes bind throw a NullPointerException naming
 * the first id not found.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalDocumentsCameraBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root must be of that type or
   * binding fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final Button btnAddPhoto;

  public final Button btnTrash;

  /**
   * Both card containers are ConstraintLayouts like the root, but they are found by id beneath it
   * and are different objects from rootView.
   */
  public final ConstraintLayout cardLayoutImageView;

  public final ConstraintLayout cardLayoutRecycleView;

  public final ImageView imgCamera;

  public final ImageView imgPhoto;

  public final LinearLayout layoutNoImage;

  /**
   * Bound from the id written recyclerView, unlike the snake_case ids of every other field here.
   */
  public final RecyclerView recyclerView;

  public final ScrollView scrollView;

  public final TextView txtNoImage;

  public final TextView txtPictureCounter;

  public final TextView txtTitle;

  private FragmentOnlineProposalDocumentsCameraBinding(ConstraintLayout rootView,
      Button btnAction, Button btnAddPhoto, Button btnTrash,
      ConstraintLayout cardLayoutImageView,
      ConstraintLayout cardLayoutRecycleView, ImageView imgCamera,
      ImageView imgPhoto, LinearLayout layoutNoImage,
      RecyclerView recyclerView, ScrollView scrollView,
      TextView txtNoImage, TextView txtPictureCounter,
      TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAddPhoto = btnAddPhoto;
    this.btnTrash = btnTrash;
    this.cardLayoutImageView = cardLayoutImageView;
    this.cardLayoutRecycleView = cardLayoutRecycleView;
    this.imgCamera = imgCamera;
    this.imgPhoto = imgPhoto;
    this.layoutNoImage = layoutNoImage;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.txtNoImage = txtNoImage;
    this.txtPictureCounter = txtPictureCounter;
    this.txtTitle = txtTitle;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static FragmentOnlineProposalDocumentsCameraBinding inflate(
      LayoutInflater inflater) {
    // Overload with no parent: the root is left detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalDocumentsCameraBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root instead of the parent;
    // addView then attaches it by hand, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_online_proposal_documents_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalDocumentsCameraBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // The thirteen lookups run in declaration order, and the first null ends the block. A layout
    // missing both img_photo and txt_title reports only img_photo.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_add_photo;
      Button btnAddPhoto = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_add_photo);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_trash;
      Button btnTrash = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_trash);
      if (btnTrash == null) {
        break missingId;
      }

      id = R.id.card_layout_image_view;
      // The cast is unchecked until runtime: a view under card_layout_image_view that is not a
      // ConstraintLayout throws ClassCastException here instead of reaching the null branch.
      ConstraintLayout cardLayoutImageView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.card_layout_image_view);
      if (cardLayoutImageView == null) {
        break missingId;
      }

      id = R.id.card_layout_recycle_view;
      ConstraintLayout cardLayoutRecycleView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.card_layout_recycle_view);
      if (cardLayoutRecycleView == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_camera);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_photo);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_no_image;
      LinearLayout layoutNoImage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_no_image);
      if (layoutNoImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_no_image;
      TextView txtNoImage = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_no_image);
      if (txtNoImage == null) {
        break missingId;
      }

      id = R.id.txt_picture_counter;
      TextView txtPictureCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_picture_counter);
      if (txtPictureCounter == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so no field of the returned binding is
      // null.
      return new FragmentOnlineProposalDocumentsCameraBinding((ConstraintLayout) rootView, btnAction,
          btnAddPhoto, btnTrash, cardLayoutImageView, cardLayoutRecycleView, imgCamera, imgPhoto,
          layoutNoImage, recyclerView, scrollView, txtNoImage, txtPictureCounter, txtTitle);
    }
    // getResourceName turns the stored int id into a readable package:id/name string; for example,
    // a missing txt_picture_counter yields a message ending in package:id/txt_picture_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

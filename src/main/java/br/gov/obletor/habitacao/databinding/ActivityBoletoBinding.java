/*
 * Holds typed references to the boleto screen layout, all under a ConstraintLayout root. These
 * include a scroll container, copy-code, download and share rows, date and value text, a close
 * icon, a button bar with a horizontal scroller, a copy-success popup, an image and several
 * labels. inflate builds the tree and passes its root to bind, which resolves eighteen children in
 * a fixed order. An instance is returned only when all eighteen are found, so every public field
 * of a returned object is set. Otherwise bind throws a NullPointerException naming the first
 * missing resource.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBoletoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView boletoContainer;

  /**
   * The copy, download and share entries are bound as LinearLayout, so the cast in bind requires
   * that type, or a subclass, under each of these IDs.
   */
  @NonNull
  public final LinearLayout boletoCopyCode;

  @NonNull
  public final TextView boletoDate;

  @NonNull
  public final LinearLayout boletoDownload;

  @NonNull
  public final LinearLayout boletoShare;

  @NonNull
  public final TextView boletoValue;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HorizontalScrollView layoutButtons;

  /**
   * A second ConstraintLayout found by ID beneath the root; it is distinct from the root returned
   * by getRoot and from buttonContainer.
   */
  @NonNull
  public final ConstraintLayout popupCopySuccess;

  /**
   * textView3 and textView5 are required like every other field, so a layout without them fails to
   * bind.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLabelDueDate;

  @NonNull
  public final TextView txtLabelValue;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes all eighteen children in the same order bind finds them. Being private, it is only
   * reached once every argument has passed its null check.
   */
  private ActivityBoletoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView boletoContainer, @NonNull LinearLayout boletoCopyCode,
      @NonNull TextView boletoDate, @NonNull LinearLayout boletoDownload,
      @NonNull LinearLayout boletoShare, @NonNull TextView boletoValue, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout buttonContainer, @NonNull ImageView imageView,
      @NonNull HorizontalScrollView layoutButtons, @NonNull ConstraintLayout popupCopySuccess,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView txtDescription,
      @NonNull TextView txtLabelDueDate, @NonNull TextView txtLabelValue,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boletoContainer = boletoContainer;
    this.boletoCopyCode = boletoCopyCode;
    this.boletoDate = boletoDate;
    this.boletoDownload = boletoDownload;
    this.boletoShare = boletoShare;
    this.boletoValue = boletoValue;
    this.btnClose = btnClose;
    this.buttonContainer = buttonContainer;
    this.imageView = imageView;
    this.layoutButtons = layoutButtons;
    this.popupCopySuccess = popupCopySuccess;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.txtDescription = txtDescription;
    this.txtLabelDueDate = txtLabelDueDate;
    this.txtLabelValue = txtLabelValue;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoletoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, the view bind casts
    // and searches. With attachToRoot true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_boleto, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoletoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.boletoContainer;
      // Each lookup writes id before searching. That lets the code after the block report exactly
      // this ID if the view is absent.
      ScrollView boletoContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (boletoContainer == null) {
        break missingId;
      }

      id = R.id.boleto_copy_code;
      LinearLayout boletoCopyCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boletoCopyCode == null) {
        break missingId;
      }

      id = R.id.boleto_date;
      TextView boletoDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boletoDate == null) {
        break missingId;
      }

      id = R.id.boleto_download;
      LinearLayout boletoDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boletoDownload == null) {
        break missingId;
      }

      id = R.id.boleto_share;
      LinearLayout boletoShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boletoShare == null) {
        break missingId;
      }

      id = R.id.boleto_value;
      TextView boletoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boletoValue == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      HorizontalScrollView layoutButtons = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.popup_copy_success;
      ConstraintLayout popupCopySuccess = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupCopySuccess == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_label_due_date;
      TextView txtLabelDueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelDueDate == null) {
        break missingId;
      }

      id = R.id.txt_label_value;
      TextView txtLabelValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelValue == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. The lookups above
      // searched only beneath it, so its own type is first checked here.
      return new ActivityBoletoBinding((ConstraintLayout) rootView, boletoContainer, boletoCopyCode,
          boletoDate, boletoDownload, boletoShare, boletoValue, btnClose, buttonContainer,
          imageView, layoutButtons, popupCopySuccess, textView3, textView5, txtDescription,
          txtLabelDueDate, txtLabelValue, txtSubtitle, txtTitle);
    }
    // Turns the failed int ID into its resource name for the message. If popup_copy_success and
    // txt_title are both absent, popup_copy_success fails first, so that name is reported and
    // txt_title is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

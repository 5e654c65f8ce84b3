/*
 * Gives typed, ready-made references to the views of the fragment_p_p_p_success layout, so callers
 * reach each child without doing their own ID lookups. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind can also be called alone on a tree
 * that was inflated elsewhere. bind looks up every required child by resource ID in a fixed order.
 * It then either builds the holder through the private constructor or throws an exception naming
 * the first ID it could not find. Once built, the holder never changes, because every reference is
 * final and assigned once.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate or bind, since the constructor is private. Each instance ties
 * one view tree to its twenty-one public child references plus the root.
 */
public final class FragmentPPPSuccessBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ScrollView, so a layout whose top
   * view has another type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView currentInstallment;

  @NonNull
  public final ImageView imgCheckSuccess;

  @NonNull
  public final TextView labelMessageProtocol;

  @NonNull
  public final TextView labelProtocol;

  @NonNull
  public final TextView labelTimestamp;

  @NonNull
  public final ConstraintLayout lineContent;

  @NonNull
  public final ConstraintLayout lineInfoPayment;

  @NonNull
  public final ConstraintLayout lineProtocol;

  @NonNull
  public final TextView nextInstallment;

  /**
   * Typed as the app's CxCard class, so the view declared under processing_info_card must be that
   * class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final CxCard processingInfoCard;

  @NonNull
  public final TextView remainingTerm;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView typeOperation;

  private FragmentPPPSuccessBinding(@NonNull ScrollView rootView, @NonNull TextView channel,
      @NonNull TextView currentInstallment, @NonNull ImageView imgCheckSuccess,
      @NonNull TextView labelMessageProtocol, @NonNull TextView labelProtocol,
      @NonNull TextView labelTimestamp, @NonNull ConstraintLayout lineContent,
      @NonNull ConstraintLayout lineInfoPayment, @NonNull ConstraintLayout lineProtocol,
      @NonNull TextView nextInstallment, @NonNull CxCard processingInfoCard,
      @NonNull TextView remainingTerm, @NonNull TextView totalAmount, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView typeOperation) {
    this.rootView = rootView;
    this.channel = channel;
    this.currentInstallment = currentInstallment;
    this.imgCheckSuccess = imgCheckSuccess;
    this.labelMessageProtocol = labelMessageProtocol;
    this.labelProtocol = labelProtocol;
    this.labelTimestamp = labelTimestamp;
    this.lineContent = lineContent;
    this.lineInfoPayment = lineInfoPayment;
    this.lineProtocol = lineProtocol;
    this.nextInstallment = nextInstallment;
    this.processingInfoCard = processingInfoCard;
    this.remainingTerm = remainingTerm;
    this.totalAmount = totalAmount;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.typeOperation = typeOperation;
  }

  /**
   * Returns the same ScrollView that bind received, which is the view to attach to a container or
   * use as content.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentPPPSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPPPSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with attachToRoot true LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs the latter. Passing parent still lets the
    // root's layout_ attributes produce matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_p_p_p_success, parent, false);
    // Attachment is done by hand after inflation. A true flag with a null parent therefore fails
    // at addView, so callers that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root may already sit
    // inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentPPPSuccessBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before searching, so a break out
    // of the labelled block leaves the ID of the view that was not found.
    int id;
    // Labelled block used as the single failure exit. Any missing view breaks out here, skipping
    // the constructor call, and control falls through to the error lines after the block.
    missingId: {
      id = R.id.channel;
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both channel and txt7 are absent, the message names channel.
      TextView channel = (TextView) ViewBindings.findChildViewById(rootView, R.id.channel);
      if (channel == null) {
        break missingId;
      }

      id = R.id.current_installment;
      TextView currentInstallment = (TextView) ViewBindings.findChildViewById(rootView, R.id.current_installment);
      if (currentInstallment == null) {
        break missingId;
      }

      id = R.id.img_check_success;
      // Each cast assumes the view at this ID has the declared class. A view of another type
      // throws ClassCastException here rather than the missing-view exception below.
      ImageView imgCheckSuccess = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_check_success);
      if (imgCheckSuccess == null) {
        break missingId;
      }

      id = R.id.label_message_protocol;
      TextView labelMessageProtocol = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_message_protocol);
      if (labelMessageProtocol == null) {
        break missingId;
      }

      id = R.id.label_protocol;
      TextView labelProtocol = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_protocol);
      if (labelProtocol == null) {
        break missingId;
      }

      id = R.id.label_timestamp;
      TextView labelTimestamp = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_timestamp);
      if (labelTimestamp == null) {
        break missingId;
      }

      id = R.id.line_content;
      // Containers are fetched the same way as the text views, so each one needs its ID in the
      // layout or bind fails.
      ConstraintLayout lineContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.line_content);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_info_payment;
      ConstraintLayout lineInfoPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.line_info_payment);
      if (lineInfoPayment == null) {
        break missingId;
      }

      id = R.id.line_protocol;
      ConstraintLayout lineProtocol = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.line_protocol);
      if (lineProtocol == null) {
        break missingId;
      }

      id = R.id.next_installment;
      TextView nextInstallment = (TextView) ViewBindings.findChildViewById(rootView, R.id.next_installment);
      if (nextInstallment == null) {
        break missingId;
      }

      id = R.id.processing_info_card;
      // The found view is cast to CxCard, so a plain view placed at this ID would throw
      // ClassCastException even though the lookup succeeded.
      CxCard processingInfoCard = (CxCard) ViewBindings.findChildViewById(rootView, R.id.processing_info_card);
      if (processingInfoCard == null) {
        break missingId;
      }

      id = R.id.remaining_term;
      TextView remainingTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.remaining_term);
      if (remainingTerm == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_amount);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.txt1;
      // The numbered text views are bound one by one, each under its own ID, so removing any of
      // them from the layout makes bind fail at that step.
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt2);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt3);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt4);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt5);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt6);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt7);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.type_operation;
      TextView typeOperation = (TextView) ViewBindings.findChildViewById(rootView, R.id.type_operation);
      if (typeOperation == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is cast here, so a root that
      // is not a ScrollView throws ClassCastException even though every child was found.
      return new FragmentPPPSuccessBinding((ScrollView) rootView, channel, currentInstallment,
          imgCheckSuccess, labelMessageProtocol, labelProtocol, labelTimestamp, lineContent,
          lineInfoPayment, lineProtocol, nextInstallment, processingInfoCard, remainingTerm,
          totalAmount, txt1, txt2, txt3, txt4, txt5, txt6, txt7, typeOperation);
    }
    // Turns the numeric ID saved in id into its full package:type/entry resource name for the
    // message. If that ID is absent from the resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // the resource name, for example the name of R.id.channel when the first lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

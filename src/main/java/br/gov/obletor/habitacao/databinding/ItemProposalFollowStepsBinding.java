/*
 * Wraps the item_proposal_follow_steps layout and exposes its seven required child views as typed
 * final fields. Both inflate overloads build the tree from the layout resource and hand its root
 * to bind. bind resolves the children in declaration order and stops at the first missing one.
 * Only when all seven are found does it call the private constructor.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProposalFollowStepsBinding {
  /**
   * Root of the layout; it is private and can only be reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LinearLayout badgeStatus;

  @NonNull
  public final TextView badgeTextStatus;

  @NonNull
  public final TextView descriptionStage;

  @NonNull
  public final ImageView imgSeta;

  @NonNull
  public final TextView titleStage;

  @NonNull
  public final View viewDivider;

  private ItemProposalFollowStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeIcon, @NonNull LinearLayout badgeStatus,
      @NonNull TextView badgeTextStatus, @NonNull TextView descriptionStage,
      @NonNull ImageView imgSeta, @NonNull TextView titleStage, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeStatus = badgeStatus;
    this.badgeTextStatus = badgeTextStatus;
    this.descriptionStage = descriptionStage;
    this.imgSeta = imgSeta;
    this.titleStage = titleStage;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProposalFollowStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProposalFollowStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root that bind needs; when
    // attachToParent is true, the root is added to parent by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_proposal_follow_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProposalFollowStepsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, fails with its resource name.
    int id;
    // For example, if badge_text_status is missing, badge_icon and badge_status are found, id is
    // left at R.id.badge_text_status, the four later lookups are skipped, and the exception names
    // that id.
    missingId: {
      id = R.id.badge_icon;
      // The type of each variable sets the cast, so a view with the right id but another class
      // throws ClassCastException rather than breaking to the throw.
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_status;
      LinearLayout badgeStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgeStatus == null) {
        break missingId;
      }

      id = R.id.badge_text_status;
      TextView badgeTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextStatus == null) {
        break missingId;
      }

      id = R.id.description_stage;
      TextView descriptionStage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStage == null) {
        break missingId;
      }

      id = R.id.img_seta;
      ImageView imgSeta = ViewBindings.findChildViewById(rootView, id);
      if (imgSeta == null) {
        break missingId;
      }

      id = R.id.title_stage;
      TextView titleStage = ViewBindings.findChildViewById(rootView, id);
      if (titleStage == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // viewDivider is plain View, so any view class with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemProposalFollowStepsBinding((ConstraintLayout) rootView, badgeIcon,
          badgeStatus, badgeTextStatus, descriptionStage, imgSeta, titleStage, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind ends either in a fully built binding or in this exception, never in a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

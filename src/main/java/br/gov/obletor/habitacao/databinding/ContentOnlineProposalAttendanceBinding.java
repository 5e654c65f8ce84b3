/*
 * Wraps the content_online_proposal_attendance layout: a ConstraintLayout root holding four text
 * views. bind resolves description, description_list, step_title and subtitle in that order, and
 * the first null breaks out and is named in the thrown message. Only when all four exist does the
 * private constructor store them. Both inflate overloads end in bind.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ContentOnlineProposalAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * description and descriptionList come from the distinct ids description and description_list
   * and hold separate views.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionList;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView subtitle;

  private ContentOnlineProposalAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView descriptionList,
      @NonNull TextView stepTitle, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionList = descriptionList;
    this.stepTitle = stepTitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOnlineProposalAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnlineProposalAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand so the returned view is
    // this layout's root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_online_proposal_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOnlineProposalAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_list;
      TextView descriptionList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionList == null) {
        break missingId;
      }

      // Reached only after both description views were found; a missing step_title with subtitle
      // also absent is reported as step_title.
      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, not ScrollView as in the onboarding contents; a
      // different root type throws ClassCastException.
      return new ContentOnlineProposalAttendanceBinding((ConstraintLayout) rootView, description,
          descriptionList, stepTitle, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

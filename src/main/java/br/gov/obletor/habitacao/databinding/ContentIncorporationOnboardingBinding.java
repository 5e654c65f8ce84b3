/*
 * Wraps the content_incorporation_onboarding layout: a ScrollView root holding two image bullets
 * and five text views. bind checks the seven ids in order: the two bullets, the two conditions,
 * description, label_conditions and title. It throws naming the first one absent and otherwise
 * passes all seven to the private constructor. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ContentIncorporationOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A plain ImageView reference, so the view under bullet_1 in this layout must be an ImageView or
   * the cast in bind fails.
   */
  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final ImageView bullet2;

  /**
   * condition1 and condition2 map to the ids condition_1 and condition_2, while labelConditions
   * comes from the separate label_conditions id.
   */
  @NonNull
  public final TextView condition1;

  @NonNull
  public final TextView condition2;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView labelConditions;

  @NonNull
  public final TextView title;

  private ContentIncorporationOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull ImageView bullet1, @NonNull ImageView bullet2, @NonNull TextView condition1,
      @NonNull TextView condition2, @NonNull TextView description,
      @NonNull TextView labelConditions, @NonNull TextView title) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.condition1 = condition1;
    this.condition2 = condition2;
    this.description = description;
    this.labelConditions = labelConditions;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIncorporationOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIncorporationOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate step, so
    // the returned view is always this layout's root, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_incorporation_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIncorporationOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      id = R.id.bullet_1;
      // A view found under bullet_1 that is not an ImageView raises ClassCastException here,
      // before the null check runs.
      ImageView bullet1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet_2;
      ImageView bullet2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.condition_1;
      TextView condition1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (condition1 == null) {
        break missingId;
      }

      id = R.id.condition_2;
      TextView condition2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (condition2 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.label_conditions;
      TextView labelConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelConditions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven children are non-null by this point; the root cast still fails if the layout's
      // root is not a ScrollView.
      return new ContentIncorporationOnboardingBinding((ScrollView) rootView, bullet1, bullet2,
          condition1, condition2, description, labelConditions, title);
    }
    // For example, with description present but label_conditions absent, the message names
    // label_conditions, since each earlier id passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the content_extended_pause layout: a ScrollView root with four bullet children, each bound
 * as a nested BulletBinding, plus seven text views. bind walks eleven ids in a fixed order, first
 * the four bullets and then the condition labels, description and title. The first null ends the
 * walk and is reported by name. Each bullet view is handed to BulletBinding.bind as soon as it is
 * found, so earlier bullets are already bound when a later lookup fails. The constructor stores
 * all twelve references, root included.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ContentExtendedPauseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each bullet field holds a BulletBinding over its own child view, so four separate instances
   * exist even though they share one type.
   */
  @NonNull
  public final BulletBinding bullet1;

  @NonNull
  public final BulletBinding bullet2;

  @NonNull
  public final BulletBinding bullet3;

  @NonNull
  public final BulletBinding bullet4;

  /**
   * labelCondition is bound from label_condition, an id separate from the numbered
   * label_condition1 to label_condition4 that follow.
   */
  @NonNull
  public final TextView labelCondition;

  @NonNull
  public final TextView labelCondition1;

  @NonNull
  public final TextView labelCondition2;

  @NonNull
  public final TextView labelCondition3;

  @NonNull
  public final TextView labelCondition4;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView title;

  private ContentExtendedPauseBinding(@NonNull ScrollView rootView, @NonNull BulletBinding bullet1,
      @NonNull BulletBinding bullet2, @NonNull BulletBinding bullet3,
      @NonNull BulletBinding bullet4, @NonNull TextView labelCondition,
      @NonNull TextView labelCondition1, @NonNull TextView labelCondition2,
      @NonNull TextView labelCondition3, @NonNull TextView labelCondition4,
      @NonNull TextView labelDescription, @NonNull TextView title) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.labelCondition = labelCondition;
    this.labelCondition1 = labelCondition1;
    this.labelCondition2 = labelCondition2;
    this.labelCondition3 = labelCondition3;
    this.labelCondition4 = labelCondition4;
    this.labelDescription = labelDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExtendedPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExtendedPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout's own ScrollView; attachToParent true
    // then adds it to the parent, which must not be null.
    View root = inflater.inflate(R.layout.content_extended_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExtendedPauseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      id = R.id.bullet_1;
      View bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }
      // The nested binding is created at once, before bullet_2 is checked; if a later lookup
      // fails, the exception ends bind and this binding is never returned.
      BulletBinding binding_bullet1 = BulletBinding.bind(bullet1);

      id = R.id.bullet_2;
      View bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }
      BulletBinding binding_bullet2 = BulletBinding.bind(bullet2);

      id = R.id.bullet_3;
      View bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }
      BulletBinding binding_bullet3 = BulletBinding.bind(bullet3);

      id = R.id.bullet_4;
      View bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }
      BulletBinding binding_bullet4 = BulletBinding.bind(bullet4);

      id = R.id.label_condition;
      TextView labelCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCondition == null) {
        break missingId;
      }

      // The four numbered condition labels are checked in ascending order; with label_condition2
      // and label_condition4 both absent, the exception names label_condition2.
      id = R.id.label_condition1;
      TextView labelCondition1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCondition1 == null) {
        break missingId;
      }

      id = R.id.label_condition2;
      TextView labelCondition2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCondition2 == null) {
        break missingId;
      }

      id = R.id.label_condition3;
      TextView labelCondition3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCondition3 == null) {
        break missingId;
      }

      id = R.id.label_condition4;
      TextView labelCondition4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCondition4 == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new ContentExtendedPauseBinding((ScrollView) rootView, binding_bullet1, binding_bullet2,
          binding_bullet3, binding_bullet4, labelCondition, labelCondition1, labelCondition2,
          labelCondition3, labelCondition4, labelDescription, title);
    }
    // getResourceName expands the last recorded id; for example, a missing bullet_3 after two
    // found bullets yields a message ending in id/bullet_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

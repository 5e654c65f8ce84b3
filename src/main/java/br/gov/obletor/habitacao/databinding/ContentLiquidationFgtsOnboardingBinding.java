/*
 * Wraps the content_liquidation_fgts_onboarding layout, a ScrollView root with a label and a
 * title. bind requires label_liquidation_1 and then title, and throws naming whichever is missing
 * first. Both inflate overloads end in bind, and the private constructor is reached only from
 * there.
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

public final class ContentLiquidationFgtsOnboardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by the id label_liquidation_1 and never null once the object exists.
   */
  @NonNull
  public final TextView labelLiquidation1;

  @NonNull
  public final TextView title;

  private ContentLiquidationFgtsOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull TextView labelLiquidation1, @NonNull TextView title) {
    this.rootView = rootView;
    this.labelLiquidation1 = labelLiquidation1;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLiquidationFgtsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLiquidationFgtsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so the returned view is this
    // layout's ScrollView root; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_liquidation_fgts_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLiquidationFgtsOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      id = R.id.label_liquidation_1;
      TextView labelLiquidation1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLiquidation1 == null) {
        break missingId;
      }

      // Checked only if the label was found; with both views missing, the error names
      // label_liquidation_1.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentLiquidationFgtsOnboardingBinding((ScrollView) rootView, labelLiquidation1,
          title);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

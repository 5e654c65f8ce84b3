/*
 * Wraps the biometric divider layout: a LinearLayout root holding one required child with id
 * divisor. Both inflate overloads end in bind. The amortization step binding also calls bind on
 * views from its included layouts, so this check runs there too.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class DivisorBiometriaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divisor;

  private DivisorBiometriaBinding(@NonNull LinearLayout rootView, @NonNull View divisor) {
    this.rootView = rootView;
    this.divisor = divisor;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisorBiometriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivisorBiometriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view joins it through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.divisor_biometria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivisorBiometriaBinding bind(@NonNull View rootView) {
    // One required child needs no labeled block: a failed lookup goes straight to an exception
    // whose message ends with the full resource name of R.id.divisor.
    View divisor = ViewBindings.findChildViewById(rootView, R.id.divisor);
    if (divisor == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.divisor)));
    }

    return new DivisorBiometriaBinding((LinearLayout) rootView, divisor);
  }
}

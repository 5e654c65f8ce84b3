/*
 * Gives typed access to the three views of fragment_amortization_step_2, a layout rooted in a
 * NestedScrollView that holds a RecyclerView and two text views. inflate produces the root and
 * passes it to bind. bind looks up each id, reports the first missing one by resource name, and
 * only then builds the instance through the private constructor.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAmortizationStep2Binding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final TextView stepTitle;

  private FragmentAmortizationStep2Binding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView stepSubtitle,
      @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmortizationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmortizationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching, when requested,
    // is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_amortization_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmortizationStep2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, with recycler_view present and step_subtitle
    // absent, the break leaves id on step_subtitle and the message ends in id/step_subtitle.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.step_subtitle;
      TextView stepSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even after all
      // lookups have passed.
      return new FragmentAmortizationStep2Binding((NestedScrollView) rootView, recyclerView,
          stepSubtitle, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

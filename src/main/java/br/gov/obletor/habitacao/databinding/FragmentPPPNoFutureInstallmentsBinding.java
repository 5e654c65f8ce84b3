/*
 * Holds final typed references to a ConstraintLayout root and five children: a Button, an
 * ImageView, a ScrollView and two TextViews. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then passes it to bind. bind resolves each child by id in
 * declaration order. A binding exists only when every child was found, so callers may use the
 * public fields without null checks.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPPPNoFutureInstallmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView title;

  private FragmentPPPNoFutureInstallmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView image, @NonNull ScrollView scrollView,
      @NonNull TextView textDescription, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.image = image;
    this.scrollView = scrollView;
    this.textDescription = textDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPPPNoFutureInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPPPNoFutureInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below. When parent is null, the root receives
    // no layout parameters from a container.
    View root = inflater.inflate(R.layout.fragment_p_p_p_no_future_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPPPNoFutureInstallmentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block exits at the first null lookup and skips the constructor. If both image
    // and title were missing, id would still hold R.id.image, so only that one is reported.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the inflated layout's top element to be one.
      return new FragmentPPPNoFutureInstallmentsBinding((ConstraintLayout) rootView, btnAction,
          image, scrollView, textDescription, title);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message; this line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

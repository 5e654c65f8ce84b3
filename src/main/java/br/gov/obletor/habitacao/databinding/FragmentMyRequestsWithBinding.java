/*
 * Holds the six required children of R.layout.fragment_my_requests_with under its ConstraintLayout
 * root. inflate builds the tree, attaches it to a parent only when asked, and passes it to bind.
 * bind resolves btn_action, image, main_layout, scroll_view, sub_title and title in that order and
 * throws NullPointerException naming the first one that is absent.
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

public final class FragmentMyRequestsWithBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Typed android.widget.ScrollView here, while the agency/CCA selection binding casts the same
   * R.id.scroll_view to NestedScrollView; each binding follows its own layout's element type.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FragmentMyRequestsWithBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView image, @NonNull ConstraintLayout mainLayout,
      @NonNull ScrollView scrollView, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.image = image;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRequestsWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRequestsWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching LayoutParams. Attaching is left
    // to addView below, so the value returned is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_my_requests_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRequestsWithBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the single throw after it, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.image;
      // Each cast is unchecked, so an element of another class at this ID throws
      // ClassCastException rather than the missing-ID error.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new FragmentMyRequestsWithBinding((ConstraintLayout) rootView, btnAction, image,
          mainLayout, scrollView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

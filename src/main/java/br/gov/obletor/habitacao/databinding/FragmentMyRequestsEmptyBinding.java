/*
 * Binds the fragment_my_requests_empty layout, whose root is a ConstraintLayout, to a button, an
 * image, an inner ConstraintLayout, a ScrollView and a title. inflate builds the tree without
 * letting the inflater attach it and passes it to bind. bind checks the five views in order. The
 * binding is built only if all five are present; otherwise the first missing id is reported by
 * name.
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

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMyRequestsEmptyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView image;

  /**
   * A ConstraintLayout inside the tree, separate from the private root even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * A framework ScrollView here, while the attention layout's scroll_view is a NestedScrollView;
   * the shared id does not mean a shared type, so each binding casts to its own layout's class.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private FragmentMyRequestsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView image, @NonNull ConstraintLayout mainLayout,
      @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.image = image;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  // Root view with its concrete type.
  @NonNull
  public ConstraintLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRequestsEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRequestsEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_requests_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRequestsEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.image;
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

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five checks; a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentMyRequestsEmptyBinding((ConstraintLayout) rootView, btnAction, image,
          mainLayout, scrollView, title);
    }
    // Since the checks stop at the first null, a layout missing both image and title reports only
    // image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

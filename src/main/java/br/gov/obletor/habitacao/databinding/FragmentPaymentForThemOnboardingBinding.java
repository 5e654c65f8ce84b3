/*
 * Gives typed access to the views of the fragment_payment_for_them_onboarding layout, whose root
 * is a ConstraintLayout. inflate creates the tree, optionally adds it to a parent, and delegates
 * to bind. bind fetches each required child by ID in a fixed order and builds the immutable holder
 * only when all are present. Otherwise it throws an exception naming the first missing ID.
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

public final class FragmentPaymentForThemOnboardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Declared as ImageView, not Button, so the view at btn_close must be an ImageView or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view before
   * calling this.
   */
  private FragmentPaymentForThemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView btnClose, @NonNull TextView description,
      @NonNull ImageView image, @NonNull ConstraintLayout layoutTop, @NonNull ScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.description = description;
    this.image = image;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentForThemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentForThemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's top view and not parent. Attachment, if
    // requested, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_for_them_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentForThemOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that finds nothing breaks out of this block. The ID stored just before it is
    // then used for the exception message.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // Both btn_close and image are fetched as ImageView. A view of a different class at either
      // ID throws ClassCastException here rather than the missing-view exception.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // Last lookup in the sequence. If title and an earlier view are both missing, the earlier
      // one is the one reported.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all seven child lookups succeed, so a wrong root type is
      // detected last, with ClassCastException.
      return new FragmentPaymentForThemOnboardingBinding((ConstraintLayout) rootView, btnAction,
          btnClose, description, image, layoutTop, scrollView, title);
    }
    // Converts the saved numeric ID into its package:type/entry resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

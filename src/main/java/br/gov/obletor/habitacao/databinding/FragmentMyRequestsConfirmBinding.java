/*
 * Binds the fragment_my_requests_confirm layout, whose root is a NestedScrollView, to an image and
 * two text views. The inflate overloads build the tree and pass it to bind. bind resolves
 * img_check, label_liquidation_1 and title in that order and throws, naming the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMyRequestsConfirmBinding {
  /**
   * The same object getRoot returns, kept with its concrete type so callers can use scrolling
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView labelLiquidation1;

  @NonNull
  public final TextView title;

  private FragmentMyRequestsConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgCheck, @NonNull TextView labelLiquidation1, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.labelLiquidation1 = labelLiquidation1;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  // Root view with its concrete type.
  @NonNull
  public NestedScrollView getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRequestsConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRequestsConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_requests_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRequestsConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // The resource name label_liquidation_1 becomes the field labelLiquidation1, following view
      // binding's camel-case naming of ids.
      id = R.id.label_liquidation_1;
      TextView labelLiquidation1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelLiquidation1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a NestedScrollView or subclass;
      // a plain ScrollView root would throw ClassCastException here.
      return new FragmentMyRequestsConfirmBinding((NestedScrollView) rootView, imgCheck,
          labelLiquidation1, title);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

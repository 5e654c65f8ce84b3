/*
 * Exposes the views of a card inside a ConstraintLayout root: two CardViews, an inner
 * ConstraintLayout, an icon, title and description text, and a plain divider view. inflate builds
 * the hierarchy and hands it to bind, which resolves the seven children one by one. It stops at
 * the first missing ID and throws an exception naming it. Once built, the holder cannot change and
 * every field is non-null.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardAdvertisingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView banner;

  @NonNull
  public final ConstraintLayout bannerBody;

  @NonNull
  public final TextView bannerDescription;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final CardView btnHomeBanner;

  /**
   * Typed as plain View, so bind stores whatever view carries the divider ID without a cast.
   */
  @NonNull
  public final View divider;

  private CardAdvertisingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView banner,
      @NonNull ConstraintLayout bannerBody, @NonNull TextView bannerDescription,
      @NonNull ImageView bannerIcon, @NonNull TextView bannerTitle,
      @NonNull CardView btnHomeBanner, @NonNull View divider) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerBody = bannerBody;
    this.bannerDescription = bannerDescription;
    this.bannerIcon = bannerIcon;
    this.bannerTitle = bannerTitle;
    this.btnHomeBanner = btnHomeBanner;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching,
    // when asked for, happens after inflation, so the same bind path serves both cases.
    View root = inflater.inflate(R.layout.card_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdvertisingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the exception with id set to the last ID tried. For
    // example, a layout lacking banner_icon passes the first three lookups and reports
    // banner_icon, leaving banner_title and later IDs unchecked.
    missingId: {
      id = R.id.banner;
      CardView banner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_body;
      ConstraintLayout bannerBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.banner_description;
      TextView bannerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.btn_home_banner;
      CardView btnHomeBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnHomeBanner == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed because the field is a View, so any view type with this ID satisfies the
      // binding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups.
      return new CardAdvertisingBinding((ConstraintLayout) rootView, banner, bannerBody,
          bannerDescription, bannerIcon, bannerTitle, btnHomeBanner, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the four TextViews of the rate-reducer details item layout. The inflate overloads inflate
 * R.layout.layout_item_rate_reducer_details, optionally add it to a parent, and delegate to bind,
 * which can also be called on a view inflated elsewhere. bind checks interest_with_relationship,
 * interest_without_relationship, reducer and request_date in that order, and throws on the first
 * one missing.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemRateReducerDetailsBinding {
  /**
   * Set once from the view given to bind and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView interestWithRelationship;

  @NonNull
  public final TextView interestWithoutRelationship;

  @NonNull
  public final TextView reducer;

  @NonNull
  public final TextView requestDate;

  /**
   * All four arguments are TextViews, so their order must match the call in bind or the fields get
   * the wrong views.
   */
  private LayoutItemRateReducerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interestWithRelationship,
      @NonNull TextView interestWithoutRelationship, @NonNull TextView reducer,
      @NonNull TextView requestDate) {
    this.rootView = rootView;
    this.interestWithRelationship = interestWithRelationship;
    this.interestWithoutRelationship = interestWithoutRelationship;
    this.reducer = reducer;
    this.requestDate = requestDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRateReducerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRateReducerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root itself; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_rate_reducer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRateReducerDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.interest_with_relationship;
      TextView interestWithRelationship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestWithRelationship == null) {
        break missingId;
      }

      id = R.id.interest_without_relationship;
      TextView interestWithoutRelationship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interestWithoutRelationship == null) {
        break missingId;
      }

      id = R.id.reducer;
      TextView reducer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reducer == null) {
        break missingId;
      }

      // request_date is also an ID in the liquidation-details layout, but the lookup is confined
      // to rootView's descendants, so only the view in this tree is found.
      id = R.id.request_date;
      TextView requestDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      return new LayoutItemRateReducerDetailsBinding((LinearLayout) rootView,
          interestWithRelationship, interestWithoutRelationship, reducer, requestDate);
    }
    // id still holds the last ID tried, so the message names the missing view in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

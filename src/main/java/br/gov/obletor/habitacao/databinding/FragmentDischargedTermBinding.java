/*
 * Holds typed references to the views of the fragment_discharged_term layout, so callers reach
 * them through fields instead of repeated id lookups. Callers either use one of the inflate
 * overloads, both of which end in bind, or pass an already inflated view to bind directly. bind
 * looks up each required child by id in a fixed order and constructs the object only when all nine
 * are found; otherwise it throws, naming the first id it could not find. The root and the children
 * are final fields, so the references never change after construction.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

public final class FragmentDischargedTermBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to ConstraintLayout
   * to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final CxCard dischargeStatus;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutDigitalVersion;

  @NonNull
  public final TextView liquidationDate;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private FragmentDischargedTermBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnBack, @NonNull CxCard dischargeStatus, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutDigitalVersion, @NonNull TextView liquidationDate,
      @NonNull TextView releaseDate, @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.dischargeStatus = dischargeStatus;
    this.layoutButtons = layoutButtons;
    this.layoutDigitalVersion = layoutDigitalVersion;
    this.liquidationDate = liquidationDate;
    this.releaseDate = releaseDate;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentDischargedTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDischargedTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and the inflater's attach
    // flag is always false. Attaching is done below, so bind always receives the inflated root
    // rather than the parent. A true attachToParent with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.fragment_discharged_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDischargedTermBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming exactly the view that was not found; e.g. with btn_action present but btn_back
    // absent, the second check breaks and id equals R.id.btn_back.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.discharge_status;
      CxCard dischargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (dischargeStatus == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_digital_version;
      LinearLayout layoutDigitalVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigitalVersion == null) {
        break missingId;
      }

      id = R.id.liquidation_date;
      TextView liquidationDate = ViewBindings.findChildViewById(rootView, id);
      if (liquidationDate == null) {
        break missingId;
      }

      id = R.id.release_date;
      TextView releaseDate = ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast still throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentDischargedTermBinding((ConstraintLayout) rootView, btnAction, btnBack,
          dischargeStatus, layoutButtons, layoutDigitalVersion, liquidationDate, releaseDate,
          scrollView, title);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the absent
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

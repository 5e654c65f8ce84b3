/*
 * Inflates the fragment_change_fgts_accounts layout and exposes typed references to thirteen of
 * its views, while the layout's ConstraintLayout root is kept privately and returned by getRoot.
 * Callers either use one of the two inflate overloads or call bind on a view tree they have
 * already inflated, and both inflate paths end in bind. bind resolves each required id in a fixed
 * order and calls the private constructor only once every lookup has succeeded, so an instance
 * never holds a null view. All fields are final, so the references stay fixed for the life of the
 * binding.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentChangeFgtsAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelNeedsIndication;

  @NonNull
  public final TextView labelTotalAmountCurrencySymbol;

  @NonNull
  public final TextView labelUsedAmount;

  @NonNull
  public final TextView needsIndicationAmount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView usedAmount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private FragmentChangeFgtsAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull TextView labelInfo, @NonNull TextView labelNeedsIndication,
      @NonNull TextView labelTotalAmountCurrencySymbol, @NonNull TextView labelUsedAmount,
      @NonNull TextView needsIndicationAmount, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView stepSubtitle, @NonNull TextView stepTitle, @NonNull TextView totalAmount,
      @NonNull TextView usedAmount) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.labelInfo = labelInfo;
    this.labelNeedsIndication = labelNeedsIndication;
    this.labelTotalAmountCurrencySymbol = labelTotalAmountCurrencySymbol;
    this.labelUsedAmount = labelUsedAmount;
    this.needsIndicationAmount = needsIndicationAmount;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
    this.totalAmount = totalAmount;
    this.usedAmount = usedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeFgtsAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and no parent supplies its
    // layout parameters; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeFgtsAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only to build the root's layout
    // parameters, so inflate returns the layout root rather than parent and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.fragment_change_fgts_accounts, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeFgtsAccountsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block lets every failed lookup jump straight to the error code after it; the
    // success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Assigning id before each lookup means that after a break it still names the view that was
      // not found, e.g. with btn_action present but label_info absent, id holds R.id.label_info
      // when control leaves the block.
      id = R.id.btn_action;
      // findChildViewById returns null rather than throwing when no view with this id exists under
      // rootView.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.label_info;
      TextView labelInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.label_needs_indication;
      TextView labelNeedsIndication = ViewBindings.findChildViewById(rootView, id);
      if (labelNeedsIndication == null) {
        break missingId;
      }

      id = R.id.label_total_amount_currency_symbol;
      TextView labelTotalAmountCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalAmountCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.label_used_amount;
      TextView labelUsedAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelUsedAmount == null) {
        break missingId;
      }

      id = R.id.needs_indication_amount;
      TextView needsIndicationAmount = ViewBindings.findChildViewById(rootView, id);
      if (needsIndicationAmount == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.step_subtitle;
      TextView stepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.used_amount;
      TextView usedAmount = ViewBindings.findChildViewById(rootView, id);
      if (usedAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentChangeFgtsAccountsBinding((ConstraintLayout) rootView, btnAction,
          labelInfo, labelNeedsIndication, labelTotalAmountCurrencySymbol, labelUsedAmount,
          needsIndicationAmount, nestedScrollView, progressBar, recyclerView, stepSubtitle,
          stepTitle, totalAmount, usedAmount);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this, bind never returns a binding that lacks a view; the caller gets this
    // exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

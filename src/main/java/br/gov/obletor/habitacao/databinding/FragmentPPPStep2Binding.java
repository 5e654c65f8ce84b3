/*
 * Wraps a ConstraintLayout root containing two Buttons, a CxCard, three ConstraintLayout
 * containers and eleven TextViews, each kept as a final public field. inflate produces the tree
 * unattached, adds it to the parent only on request, and hands it to bind, which resolves all
 * seventeen children by id in a fixed sequence. The private constructor is called only from bind
 * after every lookup succeeds. A returned binding therefore never carries a null view, and its
 * root is always a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentPPPStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnNewSimulation;

  /**
   * Declared as CxCard, and bind casts the found view to it, so the layout element with this id
   * must be a CxCard or a subclass.
   */
  @NonNull
  public final CxCard installmentsInfoCard;

  @NonNull
  public final ConstraintLayout lineButton;

  @NonNull
  public final ConstraintLayout lineContent;

  @NonNull
  public final ConstraintLayout lineValues;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView valueCurrentInstallment;

  @NonNull
  public final TextView valueDebitedFgts;

  @NonNull
  public final TextView valueNextInstallment;

  @NonNull
  public final TextView valuePercentUsed;

  /**
   * Private so that bind is the only path to an instance. It stores the references without
   * checking them and relies on bind's null checks.
   */
  private FragmentPPPStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnNewSimulation,
      @NonNull CxCard installmentsInfoCard, @NonNull ConstraintLayout lineButton,
      @NonNull ConstraintLayout lineContent, @NonNull ConstraintLayout lineValues,
      @NonNull TextView title, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6, @NonNull TextView valueCurrentInstallment,
      @NonNull TextView valueDebitedFgts, @NonNull TextView valueNextInstallment,
      @NonNull TextView valuePercentUsed) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNewSimulation = btnNewSimulation;
    this.installmentsInfoCard = installmentsInfoCard;
    this.lineButton = lineButton;
    this.lineContent = lineContent;
    this.lineValues = lineValues;
    this.title = title;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.valueCurrentInstallment = valueCurrentInstallment;
    this.valueDebitedFgts = valueDebitedFgts;
    this.valueNextInstallment = valueNextInstallment;
    this.valuePercentUsed = valuePercentUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPPPStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment; the root then has no
    // layout parameters from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPPPStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off lets the inflater build layout parameters from
    // it and still return the layout's own root.
    View root = inflater.inflate(R.layout.fragment_p_p_p_step_2, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null here, since addView is invoked on it directly when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPPPStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup below first stores its id, then breaks on null. The label exits before the
    // constructor, so the code after the block runs only on failure, with id naming the first
    // missing view in the listed order. For example, it holds R.id.line_button when btn_continue,
    // btn_new_simulation and installments_info_card were found but line_button was not.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_new_simulation;
      Button btnNewSimulation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewSimulation == null) {
        break missingId;
      }

      id = R.id.installments_info_card;
      CxCard installmentsInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (installmentsInfoCard == null) {
        break missingId;
      }

      id = R.id.line_button;
      ConstraintLayout lineButton = ViewBindings.findChildViewById(rootView, id);
      if (lineButton == null) {
        break missingId;
      }

      id = R.id.line_content;
      ConstraintLayout lineContent = ViewBindings.findChildViewById(rootView, id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_values;
      ConstraintLayout lineValues = ViewBindings.findChildViewById(rootView, id);
      if (lineValues == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.value_current_installment;
      TextView valueCurrentInstallment = ViewBindings.findChildViewById(rootView, id);
      if (valueCurrentInstallment == null) {
        break missingId;
      }

      id = R.id.value_debited_fgts;
      TextView valueDebitedFgts = ViewBindings.findChildViewById(rootView, id);
      if (valueDebitedFgts == null) {
        break missingId;
      }

      id = R.id.value_next_installment;
      TextView valueNextInstallment = ViewBindings.findChildViewById(rootView, id);
      if (valueNextInstallment == null) {
        break missingId;
      }

      id = R.id.value_percent_used;
      TextView valuePercentUsed = ViewBindings.findChildViewById(rootView, id);
      if (valuePercentUsed == null) {
        break missingId;
      }

      // Seventeen children plus the cast root are passed by position. Many neighbours share the
      // TextView or ConstraintLayout type, so a reordering would still compile and silently bind
      // the wrong views.
      return new FragmentPPPStep2Binding((ConstraintLayout) rootView, btnContinue, btnNewSimulation,
          installmentsInfoCard, lineButton, lineContent, lineValues, title, txt1, txt2, txt3, txt4,
          txt5, txt6, valueCurrentInstallment, valueDebitedFgts, valueNextInstallment,
          valuePercentUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException with the resource name appended via concat, so
    // callers see which id is absent rather than a bare null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

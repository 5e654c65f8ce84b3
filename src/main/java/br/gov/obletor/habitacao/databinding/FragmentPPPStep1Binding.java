/*
 * Wraps a layout rooted in a ScrollView that contains a Button, a DSTextInput, two
 * ConstraintLayout containers and nine TextViews, and exposes each as a final public field.
 * Callers obtain an instance through inflate, which builds and optionally attaches the tree, or
 * through bind on a tree they already have. Both routes end in the same thirteen-step lookup.
 * Because the constructor is private and only bind calls it, every instance has all thirteen
 * children present and its root cast to ScrollView.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class FragmentPPPStep1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Typed as DSTextInput. findChildViewById returns it through a generic cast, so a view with this
   * id of an incompatible class would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final DSTextInput inputAmount;

  @NonNull
  public final ConstraintLayout lineContent;

  @NonNull
  public final ConstraintLayout lineValues;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView subtitle;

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
  public final TextView valueAvailableLimit;

  @NonNull
  public final TextView valueBalanceFgts;

  private FragmentPPPStep1Binding(@NonNull ScrollView rootView, @NonNull Button btnAction,
      @NonNull DSTextInput inputAmount, @NonNull ConstraintLayout lineContent,
      @NonNull ConstraintLayout lineValues, @NonNull TextView stepTitle, @NonNull TextView subtitle,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView valueAvailableLimit,
      @NonNull TextView valueBalanceFgts) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.inputAmount = inputAmount;
    this.lineContent = lineContent;
    this.lineValues = lineValues;
    this.stepTitle = stepTitle;
    this.subtitle = subtitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.valueAvailableLimit = valueAvailableLimit;
    this.valueBalanceFgts = valueBalanceFgts;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPPPStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPPPStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent fixed at false so the inflater returns the
    // layout's own root, which bind expects, rather than the parent that attaching would return.
    View root = inflater.inflate(R.layout.fragment_p_p_p_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPPPStep1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null triggers a break. If txt2 and txt4 were both
    // absent, id would equal R.id.txt2 and the message would name only that view.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.input_amount;
      // The local's declared type decides the generic cast inside findChildViewById. Changing a
      // view's class in the layout requires matching changes here, in the field and in the
      // constructor.
      DSTextInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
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

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      id = R.id.value_available_limit;
      TextView valueAvailableLimit = ViewBindings.findChildViewById(rootView, id);
      if (valueAvailableLimit == null) {
        break missingId;
      }

      id = R.id.value_balance_fgts;
      TextView valueBalanceFgts = ViewBindings.findChildViewById(rootView, id);
      if (valueBalanceFgts == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The argument order must match the
      // constructor's parameter order, because several adjacent parameters share the TextView type
      // and a swap would still compile.
      return new FragmentPPPStep1Binding((ScrollView) rootView, btnAction, inputAmount,
          lineContent, lineValues, stepTitle, subtitle, txt1, txt2, txt3, txt4, txt5,
          valueAvailableLimit, valueBalanceFgts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

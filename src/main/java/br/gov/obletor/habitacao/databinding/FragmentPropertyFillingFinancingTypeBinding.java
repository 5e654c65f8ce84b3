/*
 * Binds the financing type layout to typed references: two buttons, a DSComboBoxInput, a CxCard
 * status view, two text views and a scroll view under a ConstraintLayout root. The inflate
 * overloads build the tree and hand it to bind. bind searches the root's children for each ID in
 * turn and builds the holder only when all seven are present. The first absent ID ends the search
 * with a NullPointerException that carries its resource name.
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

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentPropertyFillingFinancingTypeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnKnowCxProperty;

  @NonNull
  public final DSComboBoxInput comboBox;

  @NonNull
  public final CxCard cxCardStatus;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, so each argument here has already passed its null check.
   */
  private FragmentPropertyFillingFinancingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnKnowCxProperty,
      @NonNull DSComboBoxInput comboBox, @NonNull CxCard cxCardStatus,
      @NonNull TextView labelTxt, @NonNull ScrollView scrollView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnKnowCxProperty = btnKnowCxProperty;
    this.comboBox = comboBox;
    this.cxCardStatus = cxCardStatus;
    this.labelTxt = labelTxt;
    this.scrollView = scrollView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyFillingFinancingTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyFillingFinancingTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below does it, which means the
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_property_filling_financing_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyFillingFinancingTypeBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the labeled block, so after any break it still holds the ID that
    // was being searched for. That value feeds the error message.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_know_cx_property;
      Button btnKnowCxProperty = ViewBindings.findChildViewById(rootView, id);
      if (btnKnowCxProperty == null) {
        break missingId;
      }

      id = R.id.combo_box;
      DSComboBoxInput comboBox = ViewBindings.findChildViewById(rootView, id);
      if (comboBox == null) {
        break missingId;
      }

      id = R.id.cx_card_status;
      // The lookup is generic, and the result is cast to the declared type on assignment. A view
      // under cx_card_status that is not a CxCard raises ClassCastException rather than the
      // missing-view exception.
      CxCard cxCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cxCardStatus == null) {
        break missingId;
      }

      id = R.id.label_txt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a different root type throws here after all
      // lookups succeed.
      return new FragmentPropertyFillingFinancingTypeBinding((ConstraintLayout) rootView, btnAction,
          btnKnowCxProperty, comboBox, cxCardStatus, labelTxt, scrollView, txtTitle);
    }
    // Converts the remembered ID into its readable resource name; for instance, a missing
    // combo_box yields a name ending in id/combo_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

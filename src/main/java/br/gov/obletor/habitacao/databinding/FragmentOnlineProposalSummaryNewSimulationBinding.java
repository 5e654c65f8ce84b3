/*
 * Binds the views of fragment_online_proposal_summary_new_simulation under a ConstraintLayout
 * root: three DSTextInput fields, a DSComboBoxInput, three buttons, a LinearLayout and a
 * NestedScrollView. inflate creates the layout and hands its root to bind. bind finds each child
 * by id in field order, casts it to its declared type, and throws naming the first missing id.
 * Fields are final and set only by the private constructor, so a returned binding holds all nine
 * child views.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSummaryNewSimulationBinding {
    private final ConstraintLayout rootView;
    public final Button btnAction;
    public final Button btnAmortizationHelp;
    public final Button btnCancel;
    /**
     * Typed as the app's own DSComboBoxInput, so the layout must declare that type under
     * combo_box_amortization_and_indexing, or bind fails with ClassCastException.
     */
    public final DSComboBoxInput comboBoxAmortizationAndIndexing;
    /**
     * Three fields share the DSTextInput type. The constructor's argument order is the only thing
     * keeping inputDownPaymentAmount, inputInstallment and inputTerm from being swapped.
     */
    public final DSTextInput inputDownPaymentAmount;
    public final DSTextInput inputInstallment;
    public final DSTextInput inputTerm;
    public final LinearLayout layoutButtons;
    /**
     * Looked up under scroll_view, and distinct from the root, which is a ConstraintLayout.
     */
    public final NestedScrollView scrollView;

    private FragmentOnlineProposalSummaryNewSimulationBinding(ConstraintLayout rootView, Button btnAction, Button btnAmortizationHelp, Button btnCancel, DSComboBoxInput comboBoxAmortizationAndIndexing, DSTextInput inputDownPaymentAmount, DSTextInput inputInstallment, DSTextInput inputTerm, LinearLayout layoutButtons, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnAmortizationHelp = btnAmortizationHelp;
        this.btnCancel = btnCancel;
        this.comboBoxAmortizationAndIndexing = comboBoxAmortizationAndIndexing;
        this.inputDownPaymentAmount = inputDownPaymentAmount;
        this.inputInstallment = inputInstallment;
        this.inputTerm = inputTerm;
        this.layoutButtons = layoutButtons;
        this.scrollView = scrollView;
    }

    /**
     * missingId is set before each lookup, the first null exits to the throw, and only a full set
     * reaches the constructor. For example, if input_term is absent, the six earlier lookups
     * succeed, missingId holds input_term, and the exception names it.
     */
    public static FragmentOnlineProposalSummaryNewSimulationBinding bind(View view) {
        int missingId = R.id.btn_action;
        Button btnAction = (Button) ViewBindings.findChildViewById(view, R.id.btn_action);
        if (btnAction != null) {
            missingId = R.id.btn_amortization_help;
            Button btnAmortizationHelp = (Button) ViewBindings.findChildViewById(view, R.id.btn_amortization_help);
            if (btnAmortizationHelp != null) {
                missingId = R.id.btn_cancel;
                Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btn_cancel);
                if (btnCancel != null) {
                    missingId = R.id.combo_box_amortization_and_indexing;
                    // The cast assumes the custom input type. A plain view under this id fails
                    // with ClassCastException, not with the missing-view message.
                    DSComboBoxInput comboBoxAmortizationAndIndexing = (DSComboBoxInput) ViewBindings.findChildViewById(view, R.id.combo_box_amortization_and_indexing);
                    if (comboBoxAmortizationAndIndexing != null) {
                        missingId = R.id.input_down_payment_amount;
                        DSTextInput inputDownPaymentAmount = (DSTextInput) ViewBindings.findChildViewById(view, R.id.input_down_payment_amount);
                        if (inputDownPaymentAmount != null) {
                            missingId = R.id.input_installment;
                            DSTextInput inputInstallment = (DSTextInput) ViewBindings.findChildViewById(view, R.id.input_installment);
                            if (inputInstallment != null) {
                                missingId = R.id.input_term;
                                DSTextInput inputTerm = (DSTextInput) ViewBindings.findChildViewById(view, R.id.input_term);
                                if (inputTerm != null) {
                                    missingId = R.id.layout_buttons;
                                    LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_buttons);
                                    if (layoutButtons != null) {
                                        missingId = R.id.scroll_view;
                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                        if (scrollView != null) {
                                            // The root cast to ConstraintLayout is the only type
                                            // check on the view passed to bind itself.
                                            return new FragmentOnlineProposalSummaryNewSimulationBinding((ConstraintLayout) view, btnAction, btnAmortizationHelp, btnCancel, comboBoxAmortizationAndIndexing, inputDownPaymentAmount, inputInstallment, inputTerm, layoutButtons, scrollView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its full resource name, for example
        // one ending in ":id/btn_cancel".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentOnlineProposalSummaryNewSimulationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root that bind expects.
     * attachToParent true requires a non-null viewGroup for addView.
     */
    public static FragmentOnlineProposalSummaryNewSimulationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_online_proposal_summary_new_simulation, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Runs after any attach, so a bind failure leaves the root already inside the parent.
        return bind(root);
    }

    /**
     * Returns the view given to bind, typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

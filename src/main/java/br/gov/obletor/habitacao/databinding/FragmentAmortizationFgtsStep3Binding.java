/*
 * Binds the Android layout for step 3 of an amortization flow, turning it into one object whose
 * final fields hold every view the layout needs by id. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing root view to bind, and both paths end in
 * bind. bind looks up each required child in a fixed order, wraps the included sub-layouts in
 * their own binding objects, and only then builds the instance through the private constructor. If
 * any required view is missing, no binding is returned and a NullPointerException names the first
 * missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAmortizationFgtsStep3Binding {
    /**
     * Kept private and exposed only through getRoot. It is typed as ScrollView because bind casts
     * whatever root it receives to ScrollView, so a layout whose root is another type fails with a
     * ClassCastException at that cast.
     */
    private final ScrollView rootView;
    public final TextView amortizationAmount;

    public final Button btnAction;

    public final TextView dailyFees;

    /**
     * Each divider field holds a nested binding rather than a plain View, because bind wraps the
     * view found under that id with DivisorBiometriaBinding.bind. Reach the views inside a divider
     * through this object rather than by searching the root again.
     */
    public final DivisorBiometriaBinding divider1;

    public final DivisorBiometriaBinding divider2;

    public final DivisorBiometriaBinding divider3;

    public final TextView effectiveAmortization;

    public final TextView labelAmortizationAmount;

    public final TextView labelAmortizationHint;

    public final TextView labelDailyFees;

    public final TextView labelEffectiveAmortization;

    public final TextView labelIndividual;

    public final TextView labelSimulationDate;

    public final TextView labelTotalValue;

    public final TextView labelTypeOperation;

    public final ConstraintLayout layoutAmortizationData;

    /**
     * Both fields have the same binding type but come from two different ids, so the same
     * sub-layout appears twice on the screen. Each instance is bound on its own, which keeps views
     * with the same inner ids in the two copies apart.
     */
    public final LayoutFgtsAmortizationDetailsBinding layoutCurrentAmortizationDetails;
    public final LayoutFgtsAmortizationDetailsBinding layoutNewAmortizationDetails;

    public final TextView simulationDate;

    public final TextView stepSubtitle;

    public final TextView stepTitle;

    /**
     * Private, so bind is the only way to get an instance. The constructor itself checks nothing,
     * but bind calls it only after every lookup returned non-null, so each field of a returned
     * binding is non-null.
     */
    private FragmentAmortizationFgtsStep3Binding(ScrollView rootView, TextView amortizationAmount,
            Button btnAction, TextView dailyFees, DivisorBiometriaBinding divider1,
            DivisorBiometriaBinding divider2, DivisorBiometriaBinding divider3, TextView effectiveAmortization,
            TextView labelAmortizationAmount, TextView labelAmortizationHint, TextView labelDailyFees,
            TextView labelEffectiveAmortization, TextView labelIndividual, TextView labelSimulationDate,
            TextView labelTotalValue, TextView labelTypeOperation, ConstraintLayout layoutAmortizationData,
            LayoutFgtsAmortizationDetailsBinding layoutCurrentAmortizationDetails,
            LayoutFgtsAmortizationDetailsBinding layoutNewAmortizationDetails,
            TextView simulationDate, TextView stepSubtitle, TextView stepTitle) {
        this.rootView = rootView;
        this.amortizationAmount = amortizationAmount;
        this.btnAction = btnAction;
        this.dailyFees = dailyFees;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.effectiveAmortization = effectiveAmortization;
        this.labelAmortizationAmount = labelAmortizationAmount;
        this.labelAmortizationHint = labelAmortizationHint;
        this.labelDailyFees = labelDailyFees;
        this.labelEffectiveAmortization = labelEffectiveAmortization;
        this.labelIndividual = labelIndividual;
        this.labelSimulationDate = labelSimulationDate;
        this.labelTotalValue = labelTotalValue;
        this.labelTypeOperation = labelTypeOperation;
        this.layoutAmortizationData = layoutAmortizationData;
        this.layoutCurrentAmortizationDetails = layoutCurrentAmortizationDetails;
        this.layoutNewAmortizationDetails = layoutNewAmortizationDetails;
        this.simulationDate = simulationDate;
        this.stepSubtitle = stepSubtitle;
        this.stepTitle = stepTitle;
    }

    /**
     * Returns the same ScrollView that was passed to or produced by bind, not a parent it may have
     * been added to. Use this view as the screen's content.
     */
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. No parent is given, so layout parameters declared on the
     * root element are not resolved against one, and the caller must attach the returned root
     * itself.
     */
    public static FragmentAmortizationFgtsStep3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAmortizationFgtsStep3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach.
        // LayoutInflater returns the parent rather than the inflated root when it attaches, and
        // bind needs the layout's own root. Passing parent still lets the inflater build layout
        // parameters suited to it.
        View root = inflater.inflate(R.layout.fragment_amortization_fgts_step_3, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, or addView fails with a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required id in the order the fields are declared, nesting one level per lookup.
     * A missing view skips every deeper lookup and falls through to the throw at the end, so the
     * exception always names the first missing id in that order, even when several are absent.
     */
    public static FragmentAmortizationFgtsStep3Binding bind(View rootView) {
        // Set to the id about to be looked up just before each lookup, so that when a null check
        // fails, the throw at the end reads the id that was not found. The local is never used on
        // the success path.
        int id;
        id = R.id.amortization_amount;
        // findChildViewById searches the views below rootView for the id. The cast assumes the
        // view carrying that id is a TextView; a view of another type with the same id raises a
        // ClassCastException here instead of the missing-view exception.
        TextView amortizationAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.amortization_amount);
        if (amortizationAmount != null) {
            id = R.id.btn_action;
            Button btnAction = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
            if (btnAction != null) {
                id = R.id.daily_fees;
                TextView dailyFees = (TextView) ViewBindings.findChildViewById(rootView, R.id.daily_fees);
                if (dailyFees != null) {
                    id = R.id.divider1;
                    View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
                    if (divider1 != null) {
                        // The included divider is wrapped as soon as it is found, before the next
                        // lookup, so the constructor receives bindings rather than raw views for
                        // all three dividers.
                        DivisorBiometriaBinding divider1Binding = DivisorBiometriaBinding.bind(divider1);
                        id = R.id.divider2;
                        View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
                        if (divider2 != null) {
                            DivisorBiometriaBinding divider2Binding = DivisorBiometriaBinding.bind(divider2);
                            id = R.id.divider3;
                            View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
                            if (divider3 != null) {
                                DivisorBiometriaBinding divider3Binding = DivisorBiometriaBinding.bind(divider3);
                                id = R.id.effective_amortization;
                                TextView effectiveAmortization = (TextView) ViewBindings.findChildViewById(rootView, R.id.effective_amortization);
                                if (effectiveAmortization != null) {
                                    id = R.id.label_amortization_amount;
                                    TextView labelAmortizationAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_amortization_amount);
                                    if (labelAmortizationAmount != null) {
                                        id = R.id.label_amortization_hint;
                                        TextView labelAmortizationHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_amortization_hint);
                                        if (labelAmortizationHint != null) {
                                            id = R.id.label_daily_fees;
                                            TextView labelDailyFees = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_daily_fees);
                                            if (labelDailyFees != null) {
                                                id = R.id.label_effective_amortization;
                                                TextView labelEffectiveAmortization = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_effective_amortization);
                                                if (labelEffectiveAmortization != null) {
                                                    id = R.id.label_individual;
                                                    TextView labelIndividual = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_individual);
                                                    if (labelIndividual != null) {
                                                        id = R.id.label_simulation_date;
                                                        TextView labelSimulationDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_simulation_date);
                                                        if (labelSimulationDate != null) {
                                                            id = R.id.label_total_value;
                                                            TextView labelTotalValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_total_value);
                                                            if (labelTotalValue != null) {
                                                                id = R.id.label_type_operation;
                                                                TextView labelTypeOperation = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_type_operation);
                                                                if (labelTypeOperation != null) {
                                                                    id = R.id.layout_amortization_data;
                                                                    // The container for the amortization data is bound
                                                                    // as a ConstraintLayout. Like every other lookup, it
                                                                    // must exist even though its own children are looked
                                                                    // up separately from the same root.
                                                                    ConstraintLayout layoutAmortizationData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_amortization_data);
                                                                    if (layoutAmortizationData != null) {
                                                                        id = R.id.layout_current_amortization_details;
                                                                        View layoutCurrentAmortizationDetails = ViewBindings.findChildViewById(rootView, R.id.layout_current_amortization_details);
                                                                        if (layoutCurrentAmortizationDetails != null) {
                                                                            // The current-details include is wrapped right away,
                                                                            // and the new-details include below is wrapped the
                                                                            // same way. If the layout had only one of the two
                                                                            // ids, bind would throw for the other.
                                                                            LayoutFgtsAmortizationDetailsBinding layoutCurrentAmortizationDetailsBinding = LayoutFgtsAmortizationDetailsBinding.bind(layoutCurrentAmortizationDetails);
                                                                            id = R.id.layout_new_amortization_details;
                                                                            View layoutNewAmortizationDetails = ViewBindings.findChildViewById(rootView, R.id.layout_new_amortization_details);
                                                                            if (layoutNewAmortizationDetails != null) {
                                                                                LayoutFgtsAmortizationDetailsBinding layoutNewAmortizationDetailsBinding = LayoutFgtsAmortizationDetailsBinding.bind(layoutNewAmortizationDetails);
                                                                                id = R.id.simulation_date;
                                                                                TextView simulationDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.simulation_date);
                                                                                if (simulationDate != null) {
                                                                                    id = R.id.step_subtitle;
                                                                                    TextView stepSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_subtitle);
                                                                                    if (stepSubtitle != null) {
                                                                                        id = R.id.step_title;
                                                                                        TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_title);
                                                                                        if (stepTitle != null) {
                                                                                            // Reached only when all 22 views were found. The
                                                                                            // cast of rootView to ScrollView happens here, after
                                                                                            // every lookup, so a wrong root type is reported
                                                                                            // only once all children are present.
                                                                                            return new FragmentAmortizationFgtsStep3Binding((ScrollView) rootView, amortizationAmount,
                                                                                                    btnAction, dailyFees, divider1Binding, divider2Binding, divider3Binding,
                                                                                                    effectiveAmortization, labelAmortizationAmount, labelAmortizationHint,
                                                                                                    labelDailyFees, labelEffectiveAmortization, labelIndividual,
                                                                                                    labelSimulationDate, labelTotalValue, labelTypeOperation,
                                                                                                    layoutAmortizationData, layoutCurrentAmortizationDetailsBinding,
                                                                                                    layoutNewAmortizationDetailsBinding, simulationDate, stepSubtitle,
                                                                                                    stepTitle);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a null check failed. getResourceName turns the numeric id into its
        // full resource name. For example, if btn_action is missing, id was last set to
        // R.id.btn_action, the remaining lookups never ran, and the message ends with that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Holds typed references to the views of the fragment_online_proposal_summary_insurer_details
 * layout, so callers can fill its TextViews, ImageView and action button without repeated id
 * lookups. The inflate overloads build the layout from resources and hand its root to bind. bind
 * finds each required child by id, wraps the three divider views in DivisorBiometriaBinding, and
 * builds the object only when every lookup succeeds. The private constructor assigns every field
 * once, and the root is reachable only through getRoot. Instances can therefore only come from
 * bind or inflate.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * An instance exists only after bind has found all 30 child views, so no public field of a
 * returned binding is null.
 */
public final class FragmentOnlineProposalSummaryInsurerDetailsBinding {
    /**
     * The layout's outermost view: the same View object that was passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Fields are declared in alphabetical order of their names. This matches the constructor's
     * parameter order and the lookup order in bind, which in turn decides which id a failure
     * reports.
     */
    public final TextView adminFee;
    public final Button btnAction;
    public final ConstraintLayout constraintSummary;
    public final TextView dfiInsurance;
    /**
     * The three dividers are stored as nested DivisorBiometriaBinding objects rather than raw
     * views, each built from the view found under its own id.
     */
    public final DivisorBiometriaBinding divider;
    public final DivisorBiometriaBinding divider2;
    public final DivisorBiometriaBinding divider3;
    public final TextView effectiveCostInsurance;
    public final TextView effectiveInterestSystem;
    public final TextView feesSystem;
    public final TextView firstInstallment;
    /**
     * The only ImageView in this binding, looked up under insurer_image.
     */
    public final ImageView insurerImage;
    public final TextView labelAdminFee;
    public final TextView labelAmortization;
    public final TextView labelEffectiveCostInsurance;
    public final TextView labelEffectiveInterest;
    public final TextView labelFees;
    public final TextView labelInsuranceDfi;
    public final TextView labelInsuranceMip;
    public final TextView labelLastInstallment;
    public final TextView labelNominalInterest;
    public final TextView labelPropertyAmount;
    public final TextView labelTotalEffectiveCost;
    public final TextView lastInstallment;
    public final TextView maxAmortization;
    public final TextView mipInsurance;
    /**
     * Unlike the other views, it is found under the camelCase id nestedScrollView rather than a
     * snake_case one, so searching for nested_scroll_view will not find it.
     */
    public final NestedScrollView nestedScrollView;
    public final TextView nominalInterestSystem;
    public final TextView totalEffectiveCost;
    public final TextView txtTitle;

    /**
     * Only stores the references and does no checks, so the non-null guarantee rests on bind being
     * its only caller. Many parameters share the TextView type, so a swapped argument would still
     * compile and silently bind the wrong view to a field.
     */
    private FragmentOnlineProposalSummaryInsurerDetailsBinding(ConstraintLayout rootView, TextView adminFee, Button btnAction, ConstraintLayout constraintSummary, TextView dfiInsurance, DivisorBiometriaBinding divider, DivisorBiometriaBinding divider2, DivisorBiometriaBinding divider3, TextView effectiveCostInsurance, TextView effectiveInterestSystem, TextView feesSystem, TextView firstInstallment, ImageView insurerImage, TextView labelAdminFee, TextView labelAmortization, TextView labelEffectiveCostInsurance, TextView labelEffectiveInterest, TextView labelFees, TextView labelInsuranceDfi, TextView labelInsuranceMip, TextView labelLastInstallment, TextView labelNominalInterest, TextView labelPropertyAmount, TextView labelTotalEffectiveCost, TextView lastInstallment, TextView maxAmortization, TextView mipInsurance, NestedScrollView nestedScrollView, TextView nominalInterestSystem, TextView totalEffectiveCost, TextView txtTitle) {
        this.rootView = rootView;
        this.adminFee = adminFee;
        this.btnAction = btnAction;
        this.constraintSummary = constraintSummary;
        this.dfiInsurance = dfiInsurance;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.effectiveCostInsurance = effectiveCostInsurance;
        this.effectiveInterestSystem = effectiveInterestSystem;
        this.feesSystem = feesSystem;
        this.firstInstallment = firstInstallment;
        this.insurerImage = insurerImage;
        this.labelAdminFee = labelAdminFee;
        this.labelAmortization = labelAmortization;
        this.labelEffectiveCostInsurance = labelEffectiveCostInsurance;
        this.labelEffectiveInterest = labelEffectiveInterest;
        this.labelFees = labelFees;
        this.labelInsuranceDfi = labelInsuranceDfi;
        this.labelInsuranceMip = labelInsuranceMip;
        this.labelLastInstallment = labelLastInstallment;
        this.labelNominalInterest = labelNominalInterest;
        this.labelPropertyAmount = labelPropertyAmount;
        this.labelTotalEffectiveCost = labelTotalEffectiveCost;
        this.lastInstallment = lastInstallment;
        this.maxAmortization = maxAmortization;
        this.mipInsurance = mipInsurance;
        this.nestedScrollView = nestedScrollView;
        this.nominalInterestSystem = nominalInterestSystem;
        this.totalEffectiveCost = totalEffectiveCost;
        this.txtTitle = txtTitle;
    }

    /**
     * Looks up each required child in a fixed order, with one nested null check per view, so the
     * constructor is reached only when all are found. Any null drops control out of the nesting to
     * the throw at the end. missingId, updated just before every lookup, still holds the id that
     * failed. The given view must itself be a ConstraintLayout, or the final cast throws
     * ClassCastException.
     */
    public static FragmentOnlineProposalSummaryInsurerDetailsBinding bind(View view) {
        // Starts at the first id looked up, so a missing admin_fee is reported correctly even
        // though no later assignment runs.
        int missingId = R.id.admin_fee;
        // ViewBindings.findChildViewById searches the children of view, not view itself, and
        // returns null when nothing matches. A view of a different type under this id fails at the
        // cast with ClassCastException instead of reaching the missing-view exception.
        TextView adminFee = (TextView) ViewBindings.findChildViewById(view, R.id.admin_fee);
        if (adminFee != null) {
            missingId = R.id.btn_action;
            Button btnAction = (Button) ViewBindings.findChildViewById(view, R.id.btn_action);
            if (btnAction != null) {
                missingId = R.id.constraint_summary;
                ConstraintLayout constraintSummary = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_summary);
                if (constraintSummary != null) {
                    missingId = R.id.dfi_insurance;
                    TextView dfiInsurance = (TextView) ViewBindings.findChildViewById(view, R.id.dfi_insurance);
                    if (dfiInsurance != null) {
                        missingId = R.id.divider;
                        // Fetched as a plain View because it is not stored directly; after the
                        // null check it is handed to DivisorBiometriaBinding.bind.
                        View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
                        if (dividerView != null) {
                            // Built as soon as its view is found, before the later lookups run. If
                            // a later view is missing, this nested binding is discarded when the
                            // exception is thrown.
                            DivisorBiometriaBinding divider = DivisorBiometriaBinding.bind(dividerView);
                            missingId = R.id.divider2;
                            View divider2View = ViewBindings.findChildViewById(view, R.id.divider2);
                            if (divider2View != null) {
                                // Same steps as the first divider, differing only in the id and
                                // the variable that receives the nested binding.
                                DivisorBiometriaBinding divider2 = DivisorBiometriaBinding.bind(divider2View);
                                missingId = R.id.divider3;
                                View divider3View = ViewBindings.findChildViewById(view, R.id.divider3);
                                if (divider3View != null) {
                                    // Third divider. After it, the remaining lookups go back to
                                    // direct casts of the found views.
                                    DivisorBiometriaBinding divider3 = DivisorBiometriaBinding.bind(divider3View);
                                    missingId = R.id.effective_cost_insurance;
                                    TextView effectiveCostInsurance = (TextView) ViewBindings.findChildViewById(view, R.id.effective_cost_insurance);
                                    if (effectiveCostInsurance != null) {
                                        missingId = R.id.effective_interest_system;
                                        TextView effectiveInterestSystem = (TextView) ViewBindings.findChildViewById(view, R.id.effective_interest_system);
                                        if (effectiveInterestSystem != null) {
                                            missingId = R.id.fees_system;
                                            TextView feesSystem = (TextView) ViewBindings.findChildViewById(view, R.id.fees_system);
                                            if (feesSystem != null) {
                                                missingId = R.id.first_installment;
                                                TextView firstInstallment = (TextView) ViewBindings.findChildViewById(view, R.id.first_installment);
                                                if (firstInstallment != null) {
                                                    missingId = R.id.insurer_image;
                                                    // A layout that declares some other view type under
                                                    // insurer_image fails here with ClassCastException,
                                                    // not with the missing-view message.
                                                    ImageView insurerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.insurer_image);
                                                    if (insurerImage != null) {
                                                        missingId = R.id.label_admin_fee;
                                                        TextView labelAdminFee = (TextView) ViewBindings.findChildViewById(view, R.id.label_admin_fee);
                                                        if (labelAdminFee != null) {
                                                            missingId = R.id.label_amortization;
                                                            TextView labelAmortization = (TextView) ViewBindings.findChildViewById(view, R.id.label_amortization);
                                                            if (labelAmortization != null) {
                                                                missingId = R.id.label_effective_cost_insurance;
                                                                TextView labelEffectiveCostInsurance = (TextView) ViewBindings.findChildViewById(view, R.id.label_effective_cost_insurance);
                                                                if (labelEffectiveCostInsurance != null) {
                                                                    missingId = R.id.label_effective_interest;
                                                                    TextView labelEffectiveInterest = (TextView) ViewBindings.findChildViewById(view, R.id.label_effective_interest);
                                                                    if (labelEffectiveInterest != null) {
                                                                        missingId = R.id.label_fees;
                                                                        // Lookup order decides which id is reported. If both
                                                                        // label_fees and txt_title are absent, the message
                                                                        // names label_fees, because the nesting stops at the
                                                                        // first null.
                                                                        TextView labelFees = (TextView) ViewBindings.findChildViewById(view, R.id.label_fees);
                                                                        if (labelFees != null) {
                                                                            missingId = R.id.label_insurance_dfi;
                                                                            TextView labelInsuranceDfi = (TextView) ViewBindings.findChildViewById(view, R.id.label_insurance_dfi);
                                                                            if (labelInsuranceDfi != null) {
                                                                                missingId = R.id.label_insurance_mip;
                                                                                TextView labelInsuranceMip = (TextView) ViewBindings.findChildViewById(view, R.id.label_insurance_mip);
                                                                                if (labelInsuranceMip != null) {
                                                                                    missingId = R.id.label_last_installment;
                                                                                    TextView labelLastInstallment = (TextView) ViewBindings.findChildViewById(view, R.id.label_last_installment);
                                                                                    if (labelLastInstallment != null) {
                                                                                        missingId = R.id.label_nominal_interest;
                                                                                        TextView labelNominalInterest = (TextView) ViewBindings.findChildViewById(view, R.id.label_nominal_interest);
                                                                                        if (labelNominalInterest != null) {
                                                                                            missingId = R.id.label_property_amount;
                                                                                            TextView labelPropertyAmount = (TextView) ViewBindings.findChildViewById(view, R.id.label_property_amount);
                                                                                            if (labelPropertyAmount != null) {
                                                                                                missingId = R.id.label_total_effective_cost;
                                                                                                TextView labelTotalEffectiveCost = (TextView) ViewBindings.findChildViewById(view, R.id.label_total_effective_cost);
                                                                                                if (labelTotalEffectiveCost != null) {
                                                                                                    missingId = R.id.last_installment;
                                                                                                    TextView lastInstallment = (TextView) ViewBindings.findChildViewById(view, R.id.last_installment);
                                                                                                    if (lastInstallment != null) {
                                                                                                        missingId = R.id.max_amortization;
                                                                                                        TextView maxAmortization = (TextView) ViewBindings.findChildViewById(view, R.id.max_amortization);
                                                                                                        if (maxAmortization != null) {
                                                                                                            missingId = R.id.mip_insurance;
                                                                                                            TextView mipInsurance = (TextView) ViewBindings.findChildViewById(view, R.id.mip_insurance);
                                                                                                            if (mipInsurance != null) {
                                                                                                                missingId = R.id.nestedScrollView;
                                                                                                                // Cast to the androidx NestedScrollView type, so the
                                                                                                                // layout must declare that class, or a subclass,
                                                                                                                // under this id.
                                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                                                                                                                if (nestedScrollView != null) {
                                                                                                                    missingId = R.id.nominal_interest_system;
                                                                                                                    TextView nominalInterestSystem = (TextView) ViewBindings.findChildViewById(view, R.id.nominal_interest_system);
                                                                                                                    if (nominalInterestSystem != null) {
                                                                                                                        missingId = R.id.total_effective_cost;
                                                                                                                        TextView totalEffectiveCost = (TextView) ViewBindings.findChildViewById(view, R.id.total_effective_cost);
                                                                                                                        if (totalEffectiveCost != null) {
                                                                                                                            missingId = R.id.txt_title;
                                                                                                                            // Last lookup: once it succeeds, missingId is no
                                                                                                                            // longer used.
                                                                                                                            TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txt_title);
                                                                                                                            if (txtTitle != null) {
                                                                                                                                // Passes 31 arguments in constructor order. The cast
                                                                                                                                // of view to ConstraintLayout is the only check made
                                                                                                                                // on the root's type.
                                                                                                                                return new FragmentOnlineProposalSummaryInsurerDetailsBinding((ConstraintLayout) view, adminFee, btnAction, constraintSummary, dfiInsurance, divider, divider2, divider3, effectiveCostInsurance, effectiveInterestSystem, feesSystem, firstInstallment, insurerImage, labelAdminFee, labelAmortization, labelEffectiveCostInsurance, labelEffectiveInterest, labelFees, labelInsuranceDfi, labelInsuranceMip, labelLastInstallment, labelNominalInterest, labelPropertyAmount, labelTotalEffectiveCost, lastInstallment, maxAmortization, mipInsurance, nestedScrollView, nominalInterestSystem, totalEffectiveCost, txtTitle);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check. getResourceName turns the numeric id into its full
        // resource name, so a missing admin_fee gives a message ending in ":id/admin_fee". The
        // exception type is NullPointerException whichever view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Overload for when there is no parent: it passes a null group with attachToParent false, so
     * addView is never called on the null group.
     */
    public static FragmentOnlineProposalSummaryInsurerDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the inflater returns the layout's own root,
     * which bind needs, rather than the parent. A non-null parent still supplies layout params
     * during inflation. When attachToParent is true, viewGroup must be non-null, or addView throws
     * NullPointerException.
     */
    public static FragmentOnlineProposalSummaryInsurerDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_online_proposal_summary_insurer_details, viewGroup, false);
        if (attachToParent) {
            // The root is added to the parent manually, before bind runs.
            viewGroup.addView(root);
        }
        // Binding happens after any attach. If a required child is missing, bind throws, but the
        // root has already been added to the parent.
        return bind(root);
    }

    /**
     * Returns the view given to bind, typed as ConstraintLayout. For inflated bindings this is the
     * inflated layout root, never the parent group.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

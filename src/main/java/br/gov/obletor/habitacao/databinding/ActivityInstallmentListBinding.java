/*
 * Gives typed access to the views of the activity_installment_list layout, so callers need no
 * lookups view by view. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an existing hierarchy straight to bind. bind looks up twenty-two
 * child views by id in a fixed order, stops at the first one that is absent and throws, so an
 * instance only exists when every field is non-null. The root and all fields are final, so a
 * binding points at the same view objects for its whole life.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityInstallmentListBinding {
    /**
     * Kept private and exposed through getRoot and getRootLayout; it is the same object bind
     * received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final CxAppBar appBar;

    public final TextView automaticDebitDescription;

    public final TextView automaticDebitTitle;

    /**
     * Held like any other child even though a ConstraintLayout Barrier only positions its
     * siblings; bind still refuses a layout without it.
     */
    public final Barrier barrier;

    /**
     * Despite the btn prefix this is a LinearLayout, so only LinearLayout and View methods are
     * available on it, not Button ones.
     */
    public final LinearLayout btnAutomaticDebit;

    public final Button btnGenerateBoleto;

    public final CheckBox checkboxSelectAll;

    public final ConstraintLayout contentAutomaticDebit;

    public final ImageView debitButtonIcon;

    public final TextView debitButtonText;

    public final ImageView infoIcon;

    public final TextView labelAmount;

    public final TextView labelContractId;

    public final TextView labelInfoDescription;

    public final TextView labelInfoTitle;

    public final TextView labelReferenceDate;

    public final LinearLayout layoutAmount;

    /**
     * The footer is typed as CardView; its child views are reached through the other fields, not
     * through this one.
     */
    public final CardView layoutInstallmentsFooter;

    public final ConstraintLayout layoutInstallmentsInfo;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView recyclerView;

    public final TextView tvAmountValue;

    /**
     * Private, so the only way to get an instance is bind, which has already checked every
     * argument for null; the parameters follow the same alphabetical order as the fields.
     */
    private ActivityInstallmentListBinding(ConstraintLayout rootView, CxAppBar appBar,
            TextView automaticDebitDescription, TextView automaticDebitTitle, Barrier barrier,
            LinearLayout btnAutomaticDebit, Button btnGenerateBoleto, CheckBox checkboxSelectAll,
            ConstraintLayout contentAutomaticDebit, ImageView debitButtonIcon,
            TextView debitButtonText, ImageView infoIcon, TextView labelAmount,
            TextView labelContractId, TextView labelInfoDescription, TextView labelInfoTitle,
            TextView labelReferenceDate, LinearLayout layoutAmount,
            CardView layoutInstallmentsFooter, ConstraintLayout layoutInstallmentsInfo,
            NestedScrollView nestedScrollView, RecyclerView recyclerView, TextView tvAmountValue) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.automaticDebitDescription = automaticDebitDescription;
        this.automaticDebitTitle = automaticDebitTitle;
        this.barrier = barrier;
        this.btnAutomaticDebit = btnAutomaticDebit;
        this.btnGenerateBoleto = btnGenerateBoleto;
        this.checkboxSelectAll = checkboxSelectAll;
        this.contentAutomaticDebit = contentAutomaticDebit;
        this.debitButtonIcon = debitButtonIcon;
        this.debitButtonText = debitButtonText;
        this.infoIcon = infoIcon;
        this.labelAmount = labelAmount;
        this.labelContractId = labelContractId;
        this.labelInfoDescription = labelInfoDescription;
        this.labelInfoTitle = labelInfoTitle;
        this.labelReferenceDate = labelReferenceDate;
        this.layoutAmount = layoutAmount;
        this.layoutInstallmentsFooter = layoutInstallmentsFooter;
        this.layoutInstallmentsInfo = layoutInstallmentsInfo;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.tvAmountValue = tvAmountValue;
    }

    /**
     * Returns the root widened to View, the type Activity.setContentView and similar callers
     * accept; getRootLayout gives the same object as ConstraintLayout.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Binds the provided {@code view} into a new instance of {@link ActivityInstallmentListBinding}.
     *
     * @param rootView the root {@link View} for the desired binding class.
     *
     * @return A new instance of the binding class for the provided {@code view}.
     */
    public static ActivityInstallmentListBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found, which the error message then names.
        int id;
        // The labeled block replaces nested ifs: each failed lookup breaks out, skipping the
        // return and falling through to the throw below.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches the views below the root, not the root itself, and
            // returns null when no match exists, which is what each check tests.
            CxAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.automatic_debit_description;
            TextView automaticDebitDescription = ViewBindings.findChildViewById(rootView, id);
            if (automaticDebitDescription == null) {
                break missingId;
            }

            id = R.id.automatic_debit_title;
            TextView automaticDebitTitle = ViewBindings.findChildViewById(rootView, id);
            if (automaticDebitTitle == null) {
                break missingId;
            }

            id = R.id.barrier;
            // Even a Barrier, which draws nothing, is looked up and required here; removing it
            // from the layout makes bind throw.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btn_automatic_debit;
            LinearLayout btnAutomaticDebit = ViewBindings.findChildViewById(rootView, id);
            if (btnAutomaticDebit == null) {
                break missingId;
            }

            id = R.id.btn_generate_boleto;
            Button btnGenerateBoleto = ViewBindings.findChildViewById(rootView, id);
            if (btnGenerateBoleto == null) {
                break missingId;
            }

            id = R.id.checkbox_select_all;
            CheckBox checkboxSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSelectAll == null) {
                break missingId;
            }

            id = R.id.content_automatic_debit;
            // Several lookups here are container layouts; their children are found on their own
            // through the root, not through these containers.
            ConstraintLayout contentAutomaticDebit = ViewBindings.findChildViewById(rootView, id);
            if (contentAutomaticDebit == null) {
                break missingId;
            }

            id = R.id.debit_button_icon;
            ImageView debitButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (debitButtonIcon == null) {
                break missingId;
            }

            id = R.id.debit_button_text;
            TextView debitButtonText = ViewBindings.findChildViewById(rootView, id);
            if (debitButtonText == null) {
                break missingId;
            }

            id = R.id.info_icon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.label_amount;
            TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
            if (labelAmount == null) {
                break missingId;
            }

            id = R.id.label_contract_id;
            TextView labelContractId = ViewBindings.findChildViewById(rootView, id);
            if (labelContractId == null) {
                break missingId;
            }

            id = R.id.label_info_description;
            TextView labelInfoDescription = ViewBindings.findChildViewById(rootView, id);
            if (labelInfoDescription == null) {
                break missingId;
            }

            id = R.id.label_info_title;
            TextView labelInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelInfoTitle == null) {
                break missingId;
            }

            id = R.id.label_reference_date;
            TextView labelReferenceDate = ViewBindings.findChildViewById(rootView, id);
            if (labelReferenceDate == null) {
                break missingId;
            }

            id = R.id.layout_amount;
            LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAmount == null) {
                break missingId;
            }

            id = R.id.layout_installments_footer;
            // Found by id anywhere below the root, so the footer can sit at any depth in the
            // layout without changing this code.
            CardView layoutInstallmentsFooter = ViewBindings.findChildViewById(rootView, id);
            if (layoutInstallmentsFooter == null) {
                break missingId;
            }

            id = R.id.layout_installments_info;
            ConstraintLayout layoutInstallmentsInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInstallmentsInfo == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_amount_value;
            TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountValue == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded; the root is cast after the
            // lookups, so a root that is not a ConstraintLayout fails with ClassCastException, not
            // with the missing-view message.
            return new ActivityInstallmentListBinding((ConstraintLayout) rootView, appBar,
                    automaticDebitDescription, automaticDebitTitle, barrier, btnAutomaticDebit,
                    btnGenerateBoleto, checkboxSelectAll, contentAutomaticDebit, debitButtonIcon,
                    debitButtonText, infoIcon, labelAmount, labelContractId, labelInfoDescription,
                    labelInfoTitle, labelReferenceDate, layoutAmount, layoutInstallmentsFooter,
                    layoutInstallmentsInfo, nestedScrollView, recyclerView, tvAmountValue);
        }
        // For example, if no view has id label_amount, the block breaks with id equal to
        // R.id.label_amount, getResourceName returns a name of the form package:id/label_amount,
        // and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so code that wants to recover from an incomplete
        // layout has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@link ActivityInstallmentListBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityInstallmentListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link ActivityInstallmentListBinding} from the given {@link LayoutInflater}.
     *
     * @param inflater the layout inflater used to inflate the root view.
     * @param parent the view group to which the new view is attached.
     * @param attachToParent whether the inflated hierarchy should be attached to the {@code parent}.
     *
     * @return A new instance of the binding class.
     */
    public static ActivityInstallmentListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching, so the parent only supplies layout params here; had
        // the inflater attached the view itself, it would return the parent, and bind would then
        // run on the wrong view.
        View root = inflater.inflate(R.layout.activity_installment_list, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a view is missing the exception is thrown
            // after the root is already a child of parent.
            parent.addView(root);
        }
        // Both inflate paths finish here, so they apply exactly the same checks as a direct call
        // to bind.
        return bind(root);
    }
}

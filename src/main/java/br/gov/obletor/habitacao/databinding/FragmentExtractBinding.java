/*
 * Gives typed access to the views of the fragment_extract layout, whose root is a
 * ConstraintLayout. inflate builds the tree, optionally adds it to a parent, and delegates to
 * bind. bind resolves each child id in turn and constructs the binding only when all eleven are
 * found. The first id with no matching view ends the search, and its resource name is reported in
 * a NullPointerException.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.viewbinding.ViewBindings;

public final class FragmentExtractBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root view. Passing a root of any other
     * class fails with ClassCastException once all children are found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * CxAppBar is a project view class. It is located and cast like the standard widgets, so this
     * id must belong to that class in the layout.
     */
    @NonNull
    public final CxAppBar appBar;

    /**
     * A constraint Barrier is still a View with an id, so it needs a lookup and null check like
     * any visible widget.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button btnInstallments;

    @NonNull
    public final Button btnOperations;

    @NonNull
    public final DSComboBoxInput comboboxInstallmentsYears;

    @NonNull
    public final DSComboBoxInput comboboxOperationsYears;

    @NonNull
    public final TextView labelContractId;

    @NonNull
    public final TextView labelReleaseType;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The statement toggle group. It is found by id like the buttons, and those buttons are bound
     * as separate fields, not read from this group.
     */
    @NonNull
    public final MaterialButtonToggleGroup sgStatement;

    private FragmentExtractBinding(@NonNull ConstraintLayout rootView, @NonNull CxAppBar appBar,
                                   @NonNull Barrier barrier, @NonNull Button btnInstallments,
                                   @NonNull Button btnOperations,
                                   @NonNull DSComboBoxInput comboboxInstallmentsYears,
                                   @NonNull DSComboBoxInput comboboxOperationsYears,
                                   @NonNull TextView labelContractId, @NonNull TextView labelReleaseType,
                                   @NonNull NestedScrollView nestedScrollView,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull MaterialButtonToggleGroup sgStatement) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.barrier = barrier;
        this.btnInstallments = btnInstallments;
        this.btnOperations = btnOperations;
        this.comboboxInstallmentsYears = comboboxInstallmentsYears;
        this.comboboxOperationsYears = comboboxOperationsYears;
        this.labelContractId = labelContractId;
        this.labelReleaseType = labelReleaseType;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.sgStatement = sgStatement;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExtractBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching the root. Attachment happens only
        // through the addView call below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_extract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExtractBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id that was not found.
        int id;
        // The labelled block gives one exit for every failed lookup. Reaching its closing brace
        // means some view was missing, because the success path returns from inside.
        missingId: {
            id = R.id.app_bar;
            // findChildViewById returns null when no view below rootView has this id. The cast
            // then passes null through unchanged, so the check on the next line still catches it.
            CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btn_installments;
            Button btnInstallments = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnInstallments == null) {
                break missingId;
            }

            id = R.id.btn_operations;
            Button btnOperations = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOperations == null) {
                break missingId;
            }

            id = R.id.combobox_installments_years;
            // Both combo boxes share the DSComboBoxInput class but have separate ids, so each
            // needs its own lookup and check.
            DSComboBoxInput comboboxInstallmentsYears = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
            if (comboboxInstallmentsYears == null) {
                break missingId;
            }

            id = R.id.combobox_operations_years;
            DSComboBoxInput comboboxOperationsYears = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
            if (comboboxOperationsYears == null) {
                break missingId;
            }

            id = R.id.label_contract_id;
            TextView labelContractId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelContractId == null) {
                break missingId;
            }

            id = R.id.label_release_type;
            TextView labelReleaseType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelReleaseType == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sg_statement;
            // The last lookup. If this id has no view, the error names sg_statement even though
            // every earlier view was found.
            MaterialButtonToggleGroup sgStatement = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
            if (sgStatement == null) {
                break missingId;
            }

            // Casting rootView here means bind rejects a root of the wrong class only after all
            // child checks have passed.
            return new FragmentExtractBinding((ConstraintLayout) rootView, appBar, barrier,
                    btnInstallments, btnOperations, comboboxInstallmentsYears,
                    comboboxOperationsYears, labelContractId, labelReleaseType, nestedScrollView,
                    recyclerView, sgStatement);
        }
        // The id is resolved to its resource name only on failure, so successful binds never touch
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

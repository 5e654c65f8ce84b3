/*
 * Binds the fragment_services_menu layout, a ConstraintLayout root holding a TextView and a
 * RecyclerView. inflate builds the tree and passes it to bind, which finds both children in turn
 * and throws a NullPointerException naming the first one missing, so a returned binding always has
 * both fields set.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentServicesMenuBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView labelContractId;

    @NonNull
    public final RecyclerView list;

    private FragmentServicesMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView labelContractId, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.labelContractId = labelContractId;
        this.list = list;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentServicesMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServicesMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below, and a true
        // attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_services_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServicesMenuBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the exception after the block names the missing view.
        int id;
        missingId: {
            id = R.id.label_contract_id;
            TextView labelContractId = ViewBindings.findChildViewById(rootView, R.id.label_contract_id);
            if (labelContractId == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
            if (list == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentServicesMenuBinding((ConstraintLayout) rootView, labelContractId,
                    list);
        }
        // If label_contract_id is present but list is not, id is R.id.list and the message ends
        // with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_buyer layout, giving access to a CardView, an inner ConstraintLayout, an image
 * and two labels under a ConstraintLayout root. inflate with a parent inflates detached and
 * attaches only when attachToParent is true, so a caller can pass a parent and false to get
 * matching layout parameters without adding the view. bind looks up the five views in order and
 * throws a NullPointerException naming the first absent ID; otherwise it returns a binding whose
 * fields are all non-null.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBuyerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView btnItem;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ImageView imgSeta;

    @NonNull
    public final TextView labelCpf;

    @NonNull
    public final TextView labelNameBuyer;

    private ItemBuyerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnItem,
            @NonNull ConstraintLayout constraint, @NonNull ImageView imgSeta,
            @NonNull TextView labelCpf, @NonNull TextView labelNameBuyer) {
        this.rootView = rootView;
        this.btnItem = btnItem;
        this.constraint = constraint;
        this.imgSeta = imgSeta;
        this.labelCpf = labelCpf;
        this.labelNameBuyer = labelNameBuyer;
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
    public static ItemBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the addView below is the only attach step.
        View root = inflater.inflate(R.layout.item_buyer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuyerBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out leaves it on the failed ID.
        missingId: {
            id = R.id.btn_item;
            CardView btnItem = ViewBindings.findChildViewById(rootView, R.id.btn_item);
            if (btnItem == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, R.id.constraint);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.img_seta;
            ImageView imgSeta = ViewBindings.findChildViewById(rootView, R.id.img_seta);
            if (imgSeta == null) {
                break missingId;
            }

            id = R.id.label_cpf;
            TextView labelCpf = ViewBindings.findChildViewById(rootView, R.id.label_cpf);
            if (labelCpf == null) {
                break missingId;
            }

            id = R.id.label_name_buyer;
            TextView labelNameBuyer = ViewBindings.findChildViewById(rootView, R.id.label_name_buyer);
            if (labelNameBuyer == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new ItemBuyerBinding((ConstraintLayout) rootView, btnItem, constraint, imgSeta,
                    labelCpf, labelNameBuyer);
        }
        // If btn_item and constraint are found but img_seta is not, the message names img_seta,
        // and label_cpf and label_name_buyer are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

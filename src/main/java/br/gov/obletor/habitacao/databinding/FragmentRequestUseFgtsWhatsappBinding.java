/*
 * Wraps the view tree of the fragment_request_use_fgts_whatsapp layout in an object whose final
 * fields hold the root ConstraintLayout and nine required descendant views. Callers get it through
 * inflate, which builds the tree and hands it to bind, or call bind directly on a tree they
 * already have. bind looks up every view before running the private constructor, so a returned
 * object never holds a null field. A missing view stops binding with a NullPointerException naming
 * the first absent ID, and a root that is not a ConstraintLayout fails on the cast.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRequestUseFgtsWhatsappBinding {
    /**
     * Private, and reachable only through getRoot or getRootLayout; it is the same object bind
     * received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnValidateViaWhatsapp;

    @NonNull
    public final ImageView imageFirstUseLiquidationFgts;

    @NonNull
    public final ConstraintLayout layoutView;

    @NonNull
    public final ConstraintLayout layoutViewText;

    @NonNull
    public final ScrollView scrollViewFirstUseFgts;

    @NonNull
    public final TextView textGetInTouchViaWhatsapp;

    @NonNull
    public final TextView textInformYourCpfAndChoose;

    @NonNull
    public final TextView titleFirstUseFgts;

    /**
     * Private, so bind is the only way in, and every argument has already passed its null check.
     */
    private FragmentRequestUseFgtsWhatsappBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull Button btnValidateViaWhatsapp,
            @NonNull ImageView imageFirstUseLiquidationFgts,
            @NonNull ConstraintLayout layoutView, @NonNull ConstraintLayout layoutViewText,
            @NonNull ScrollView scrollViewFirstUseFgts,
            @NonNull TextView textGetInTouchViaWhatsapp,
            @NonNull TextView textInformYourCpfAndChoose,
            @NonNull TextView titleFirstUseFgts) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnValidateViaWhatsapp = btnValidateViaWhatsapp;
        this.imageFirstUseLiquidationFgts = imageFirstUseLiquidationFgts;
        this.layoutView = layoutView;
        this.layoutViewText = layoutViewText;
        this.scrollViewFirstUseFgts = scrollViewFirstUseFgts;
        this.textGetInTouchViaWhatsapp = textGetInTouchViaWhatsapp;
        this.textInformYourCpfAndChoose = textInformYourCpfAndChoose;
        this.titleFirstUseFgts = titleFirstUseFgts;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, widened to View for callers that only need a
        // plain view.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentRequestUseFgtsWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRequestUseFgtsWhatsappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true; the parent is still
        // passed so the inflater can build layout parameters for it, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.fragment_request_use_fgts_whatsapp, parent, false);
        if (attachToParent) {
            // parent is Nullable in the signature, but passing true with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRequestUseFgtsWhatsappBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after any break it names the view that was
        // not found.
        int id;
        // Each step records its ID, searches the root's children for it and leaves the block on
        // the first null. Falling out of the block skips the constructor and reaches the throw.
        // The order of the steps decides which ID is reported when several views are absent.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_validate_via_whatsapp;
            Button btnValidateViaWhatsapp = ViewBindings.findChildViewById(rootView, R.id.btn_validate_via_whatsapp);
            if (btnValidateViaWhatsapp == null) {
                break missingId;
            }

            id = R.id.image_first_use_liquidation_fgts;
            ImageView imageFirstUseLiquidationFgts = ViewBindings.findChildViewById(rootView, R.id.image_first_use_liquidation_fgts);
            if (imageFirstUseLiquidationFgts == null) {
                break missingId;
            }

            id = R.id.layout_view;
            ConstraintLayout layoutView = ViewBindings.findChildViewById(rootView, R.id.layout_view);
            if (layoutView == null) {
                break missingId;
            }

            id = R.id.layout_view_text;
            ConstraintLayout layoutViewText = ViewBindings.findChildViewById(rootView, R.id.layout_view_text);
            if (layoutViewText == null) {
                break missingId;
            }

            id = R.id.scroll_view_first_use_fgts;
            ScrollView scrollViewFirstUseFgts = ViewBindings.findChildViewById(rootView, R.id.scroll_view_first_use_fgts);
            if (scrollViewFirstUseFgts == null) {
                break missingId;
            }

            id = R.id.text_get_in_touch_via_whatsapp;
            TextView textGetInTouchViaWhatsapp = ViewBindings.findChildViewById(rootView, R.id.text_get_in_touch_via_whatsapp);
            if (textGetInTouchViaWhatsapp == null) {
                break missingId;
            }

            id = R.id.text_inform_your_cpf_and_choose;
            TextView textInformYourCpfAndChoose = ViewBindings.findChildViewById(rootView, R.id.text_inform_your_cpf_and_choose);
            if (textInformYourCpfAndChoose == null) {
                break missingId;
            }

            id = R.id.title_first_use_fgts;
            TextView titleFirstUseFgts = ViewBindings.findChildViewById(rootView, R.id.title_first_use_fgts);
            if (titleFirstUseFgts == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentRequestUseFgtsWhatsappBinding((ConstraintLayout) rootView, btnClose,
                    btnValidateViaWhatsapp, imageFirstUseLiquidationFgts, layoutView, layoutViewText,
                    scrollViewFirstUseFgts, textGetInTouchViaWhatsapp, textInformYourCpfAndChoose,
                    titleFirstUseFgts);
        }
        // For example, if btn_close is found but btn_validate_via_whatsapp is not, id still holds
        // R.id.btn_validate_via_whatsapp and the message ends with its full resource name, of the
        // form package:id/btn_validate_via_whatsapp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the property-details layout, a LinearLayout with seven text views, in an object whose
 * final fields point at those views. bind checks the children in a fixed order (address,
 * identifier code, registration number, registry, sale value, title, title identifier code) and
 * builds the object only when all seven are found. inflate creates the layout from its resource,
 * optionally attaches it to a parent, then passes the root to bind. getRoot returns the
 * LinearLayout for adding to a screen.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCaixaPropertyDetailsBinding {
    public final TextView address;
    public final TextView identifierCode;
    public final TextView registrationNumber;
    public final TextView registry;
    public final TextView saleValue;
    public final TextView title;
    public final TextView titleIdentifierCode;
    private final LinearLayout rootView;

    private LayoutCaixaPropertyDetailsBinding(LinearLayout rootView, TextView address, TextView identifierCode, TextView registrationNumber, TextView registry, TextView saleValue, TextView title, TextView titleIdentifierCode) {
        this.rootView = rootView;
        this.address = address;
        this.identifierCode = identifierCode;
        this.registrationNumber = registrationNumber;
        this.registry = registry;
        this.saleValue = saleValue;
        this.title = title;
        this.titleIdentifierCode = titleIdentifierCode;
    }

    public static LayoutCaixaPropertyDetailsBinding bind(View view) {
        // Each lookup is nested inside the previous null check, so only the first absent ID in
        // this order is reported; with address and identifier_code present but registration_number
        // absent, missingId holds registration_number when the checks stop, and the later four are
        // never searched.
        int missingId = R.id.address;
        TextView address = (TextView) ViewBindings.findChildViewById(view, R.id.address);
        if (address != null) {
            missingId = R.id.identifier_code;
            TextView identifierCode = (TextView) ViewBindings.findChildViewById(view, R.id.identifier_code);
            if (identifierCode != null) {
                missingId = R.id.registration_number;
                TextView registrationNumber = (TextView) ViewBindings.findChildViewById(view, R.id.registration_number);
                if (registrationNumber != null) {
                    missingId = R.id.registry;
                    TextView registry = (TextView) ViewBindings.findChildViewById(view, R.id.registry);
                    if (registry != null) {
                        missingId = R.id.sale_value;
                        TextView saleValue = (TextView) ViewBindings.findChildViewById(view, R.id.sale_value);
                        if (saleValue != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                missingId = R.id.title_identifier_code;
                                TextView titleIdentifierCode = (TextView) ViewBindings.findChildViewById(view, R.id.title_identifier_code);
                                if (titleIdentifierCode != null) {
                                    // The root is cast to LinearLayout, so binding a view of any
                                    // other type throws ClassCastException even when all seven
                                    // children exist.
                                    return new LayoutCaixaPropertyDetailsBinding((LinearLayout) view, address, identifierCode, registrationNumber, registry, saleValue, title, titleIdentifierCode);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static LayoutCaixaPropertyDetailsBinding inflate(LayoutInflater layoutInflater) {
        // The one-argument form inflates with no parent and never attaches.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutCaixaPropertyDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated detached first and added explicitly, so attachToParent
        // true with a null viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.layout_caixa_property_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the fragment_income_tax layout to typed fields, including a CxCard and a DSComboBoxInput
 * from the app's own ui package alongside platform widgets. The inflate methods create the view
 * tree and pass it to bind. bind walks eight children by id in a fixed order and takes the
 * ConstraintLayout root itself as layoutFragmentIncomeTax. It then either constructs the binding
 * or throws a NullPointerException naming the first child it could not find. Fields are final and
 * set once, so a binding always refers to the tree it was made from.
 */
package br.gov.obletor.habitacao.databinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class FragmentIncomeTaxBinding {
    /**
     * Root of the tree; getRoot returns it, and layoutFragmentIncomeTax refers to the same object.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as the project's CxCard, so the lookup in bind casts the found view to that class.
     */
    @androidx.annotation.NonNull
    public final br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard alertStatus;

    @androidx.annotation.NonNull
    public final android.widget.Button btnAction;

    @androidx.annotation.NonNull
    public final br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput comboBoxIncomeTaxYears;

    @androidx.annotation.NonNull
    public final android.widget.ImageView image;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutButtons;

    /**
     * Not found by id: bind casts the root itself into this field.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFragmentIncomeTax;

    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView;

    @androidx.annotation.NonNull
    public final android.widget.TextView textIncomeTax;

    @androidx.annotation.NonNull
    public final android.widget.TextView textOrientation;

    /**
     * Private; bind is the only caller and passes only views that passed its null checks.
     */
    private FragmentIncomeTaxBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                     @androidx.annotation.NonNull br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard alertStatus,
                                     @androidx.annotation.NonNull android.widget.Button btnAction,
                                     @androidx.annotation.NonNull br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput comboBoxIncomeTaxYears,
                                     @androidx.annotation.NonNull android.widget.ImageView image,
                                     @androidx.annotation.NonNull android.widget.LinearLayout layoutButtons,
                                     @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutFragmentIncomeTax,
                                     @androidx.annotation.NonNull android.widget.ScrollView scrollView,
                                     @androidx.annotation.NonNull android.widget.TextView textIncomeTax,
                                     @androidx.annotation.NonNull android.widget.TextView textOrientation) {
        this.rootView = rootView;
        this.alertStatus = alertStatus;
        this.btnAction = btnAction;
        this.comboBoxIncomeTaxYears = comboBoxIncomeTaxYears;
        this.image = image;
        this.layoutButtons = layoutButtons;
        this.layoutFragmentIncomeTax = layoutFragmentIncomeTax;
        this.scrollView = scrollView;
        this.textIncomeTax = textIncomeTax;
        this.textOrientation = textOrientation;
    }

    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentIncomeTaxBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Set before each lookup so that, once a null result exits the block, it names the missing
        // view.
        int id;
        missingId: {
        // Lookups run alert_status, btn_action, combo_box_income_tax_years, image, layout_buttons,
        // scroll_view, text_income_tax, text_orientation, and the first null stops the walk. For
        // example, a missing image leaves id at R.id.image and skips the last four.
        id = R.id.alert_status;
        br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard alertStatus = (br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard) ViewBindings.findChildViewById(rootView, R.id.alert_status);
        if (alertStatus == null) {
            break missingId;
        }

        id = R.id.btn_action;
        android.widget.Button btnAction = (android.widget.Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
        if (btnAction == null) {
            break missingId;
        }

        id = R.id.combo_box_income_tax_years;
        // A view found under this id but of another class throws ClassCastException rather than
        // the missing-view error.
        br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput comboBoxIncomeTaxYears = (br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput) ViewBindings.findChildViewById(rootView, R.id.combo_box_income_tax_years);
        if (comboBoxIncomeTaxYears == null) {
            break missingId;
        }

        id = R.id.image;
        android.widget.ImageView image = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            break missingId;
        }

        id = R.id.layout_buttons;
        android.widget.LinearLayout layoutButtons = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_buttons);
        if (layoutButtons == null) {
            break missingId;
        }

        // The root cast sets no id and comes after five lookups. A non-ConstraintLayout root whose
        // alert_status is also missing reports the missing view, while one with all children
        // present throws ClassCastException here.
        androidx.constraintlayout.widget.ConstraintLayout layoutFragmentIncomeTax = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        id = R.id.scroll_view;
        android.widget.ScrollView scrollView = (android.widget.ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
        if (scrollView == null) {
            break missingId;
        }

        id = R.id.text_income_tax;
        android.widget.TextView textIncomeTax = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.text_income_tax);
        if (textIncomeTax == null) {
            break missingId;
        }

        id = R.id.text_orientation;
        android.widget.TextView textOrientation = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.text_orientation);
        if (textOrientation == null) {
            break missingId;
        }

        // The root is cast again for rootView, so rootView and layoutFragmentIncomeTax end up as
        // the same instance.
        return new FragmentIncomeTaxBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, alertStatus, btnAction, comboBoxIncomeTaxYears, image,
                layoutButtons, layoutFragmentIncomeTax, scrollView, textIncomeTax, textOrientation);
        }
        // Resolves the recorded id to its resource name, so the message ends with id/ and the
        // view's id name, for example id/scroll_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FragmentIncomeTaxBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static FragmentIncomeTaxBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,

                                        @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {

        // The inflater is told not to attach, so bind always receives the layout root. Attaching,
        // when asked, happens below via addView, which needs a non-null root and runs before bind
        // can throw.
        android.view.View view = inflater.inflate(R.layout.fragment_income_tax, root, false);

        if (attachToRoot) {
            root.addView(view);
        }

        return bind(view);

    }
}

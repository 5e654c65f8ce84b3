/*
 * Binds the fragment_help_center layout, whose root is a NestedScrollView, to eight public fields:
 * seven TextViews and one RecyclerView. inflate loads the layout without attaching it, optionally
 * adds it to a parent, then calls bind. bind resolves each child by id in a fixed order and stops
 * at the first one it cannot find. No state is shared beyond the final fields, which are set once
 * in the constructor and never reassigned.
 */
package br.gov.obletor.habitacao.databinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHelpCenterBinding {
    /**
     * Root view, kept private; getRoot returns it typed as NestedScrollView so callers need no
     * cast.
     */
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView aloCaixaCapitais;

    @androidx.annotation.NonNull
    public final android.widget.TextView aloCaixaDemais;

    @androidx.annotation.NonNull
    public final android.widget.TextView deficienteAuditivo;

    @androidx.annotation.NonNull
    public final android.widget.TextView helpCategory;

    @androidx.annotation.NonNull
    public final android.widget.TextView ouvidoria;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.TextView sacCaixa;

    @androidx.annotation.NonNull
    public final android.widget.TextView siteCaixa;

    /**
     * Only bind calls this, and only once every lookup has returned a view, so none of the fields
     * is ever null.
     */
    private FragmentHelpCenterBinding(@androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
                                      @androidx.annotation.NonNull android.widget.TextView aloCaixaCapitais,
                                      @androidx.annotation.NonNull android.widget.TextView aloCaixaDemais,
                                      @androidx.annotation.NonNull android.widget.TextView deficienteAuditivo,
                                      @androidx.annotation.NonNull android.widget.TextView helpCategory,
                                      @androidx.annotation.NonNull android.widget.TextView ouvidoria,
                                      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
                                      @androidx.annotation.NonNull android.widget.TextView sacCaixa,
                                      @androidx.annotation.NonNull android.widget.TextView siteCaixa) {
        this.rootView = rootView;
        this.aloCaixaCapitais = aloCaixaCapitais;
        this.aloCaixaDemais = aloCaixaDemais;
        this.deficienteAuditivo = deficienteAuditivo;
        this.helpCategory = helpCategory;
        this.ouvidoria = ouvidoria;
        this.recyclerView = recyclerView;
        this.sacCaixa = sacCaixa;
        this.siteCaixa = siteCaixa;
    }

    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentHelpCenterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Tracks which id is being looked up; the value left in it when the labeled block is
        // exited decides the resource name in the exception.
        int id;
        missingId: {
        // Lookups run in a fixed order and stop at the first miss. For example, if only
        // help_category is absent, id moves through alo_caixa_capitais, alo_caixa_demais and
        // deficiente_auditivo. The help_category lookup then returns null and the block is left
        // with id still set to it, so ouvidoria, recycler_view, sac_caixa and site_caixa are never
        // looked up.
        id = R.id.alo_caixa_capitais;
        android.widget.TextView aloCaixaCapitais = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.alo_caixa_capitais);
        if (aloCaixaCapitais == null) {
            break missingId;
        }

        id = R.id.alo_caixa_demais;
        android.widget.TextView aloCaixaDemais = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.alo_caixa_demais);
        if (aloCaixaDemais == null) {
            break missingId;
        }

        id = R.id.deficiente_auditivo;
        android.widget.TextView deficienteAuditivo = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.deficiente_auditivo);
        if (deficienteAuditivo == null) {
            break missingId;
        }

        id = R.id.help_category;
        android.widget.TextView helpCategory = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.help_category);
        if (helpCategory == null) {
            break missingId;
        }

        id = R.id.ouvidoria;
        android.widget.TextView ouvidoria = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.ouvidoria);
        if (ouvidoria == null) {
            break missingId;
        }

        id = R.id.recycler_view;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.sac_caixa;
        android.widget.TextView sacCaixa = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.sac_caixa);
        if (sacCaixa == null) {
            break missingId;
        }

        id = R.id.site_caixa;
        android.widget.TextView siteCaixa = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.site_caixa);
        if (siteCaixa == null) {
            break missingId;
        }

        // Reached only when all eight lookups succeeded; the cast requires the root passed to bind
        // to be a NestedScrollView.
        return new FragmentHelpCenterBinding((androidx.core.widget.NestedScrollView) rootView, aloCaixaCapitais, aloCaixaDemais, deficienteAuditivo, helpCategory, ouvidoria, recyclerView, sacCaixa, siteCaixa);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException whose message ends with the
        // resource name resolved above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FragmentHelpCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching: the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull

    public static FragmentHelpCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,

                                         @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {

        // Passes false to the inflater regardless of attachToRoot, so the returned view is the
        // layout root and not the parent, which is what bind expects.
        android.view.View view = inflater.inflate(R.layout.fragment_help_center, root, false);

        if (attachToRoot) {
            // With attachToRoot true, root must not be null. The view is added before bind runs,
            // so it stays in root even if bind then throws.
            root.addView(view);
        }

        return bind(view);

    }
}

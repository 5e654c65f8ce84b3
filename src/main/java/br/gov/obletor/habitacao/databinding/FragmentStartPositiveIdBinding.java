/*
 * Binds the fragment_start_positive_id layout, exposing its button, image and description text as
 * final fields over a ConstraintLayout root. Both inflate overloads end in bind, which checks the
 * three views in declaration order and builds the object only after all are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent one.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStartPositiveIdBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnStartPositiveId;

    @NonNull
    public final ImageView imgIlustracaoArquivosSeguros;

    @NonNull
    public final TextView tvDescricaoIdentificacaoPositiva;

    private FragmentStartPositiveIdBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnStartPositiveId,
            @NonNull ImageView imgIlustracaoArquivosSeguros,
            @NonNull TextView tvDescricaoIdentificacaoPositiva) {
        this.rootView = rootView;
        this.btnStartPositiveId = btnStartPositiveId;
        this.imgIlustracaoArquivosSeguros = imgIlustracaoArquivosSeguros;
        this.tvDescricaoIdentificacaoPositiva = tvDescricaoIdentificacaoPositiva;
    }

    @NonNull
    public View getRoot() {
        // Same object as getRootLayout; this form returns the plain View type.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentStartPositiveIdBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStartPositiveIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the root is added to parent afterwards,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_start_positive_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStartPositiveIdBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw with id still set to
        // the view it was looking for.
        missingId: {
            id = R.id.btn_start_positive_id;
            Button btnStartPositiveId = ViewBindings.findChildViewById(rootView, R.id.btn_start_positive_id);
            if (btnStartPositiveId == null) {
                break missingId;
            }

            id = R.id.img_ilustracao_arquivos_seguros;
            ImageView imgIlustracaoArquivosSeguros = ViewBindings.findChildViewById(rootView, R.id.img_ilustracao_arquivos_seguros);
            if (imgIlustracaoArquivosSeguros == null) {
                break missingId;
            }

            id = R.id.tv_descricao_identificacao_positiva;
            TextView tvDescricaoIdentificacaoPositiva = ViewBindings.findChildViewById(rootView, R.id.tv_descricao_identificacao_positiva);
            if (tvDescricaoIdentificacaoPositiva == null) {
                break missingId;
            }

            // Reached only with all three views non-null; the ConstraintLayout cast fails with
            // ClassCastException for any other root type.
            return new FragmentStartPositiveIdBinding((ConstraintLayout) rootView,
                    btnStartPositiveId, imgIlustracaoArquivosSeguros, tvDescricaoIdentificacaoPositiva);
        }
        // With btn_start_positive_id and img_ilustracao_arquivos_seguros present but
        // tv_descricao_identificacao_positiva absent, id holds the last of the three and the
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Passes a successful result to the view model, choosing the handler by the kind fixed at
 * construction and casting the untyped value to the type that handler expects.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model;

import br.gov.obletor.habitacao.data.after_sales.discharged_term.model.DischargedTermResponse;
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success callback for {@link DischargedTermViewModel}: kind 0 handles the term,
 * any other kind handles the exported document.
 */
public final class DischargedTermSuccessConsumer implements Consumer<Object> {

    public final int kind;
    public final DischargedTermViewModel viewModel;

    public DischargedTermSuccessConsumer(DischargedTermViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // The cast depends only on kind, so a value of the wrong type throws ClassCastException
        // here; for example, kind 1 receiving a Term fails.
        switch (kind) {
            case 0:
                viewModel.onGetTermSuccess((DischargedTermResponse.Term) value);
                return;
            default:
                viewModel.onExportTermSuccess((ExportDocumentResponse) value);
                return;
        }
    }
}

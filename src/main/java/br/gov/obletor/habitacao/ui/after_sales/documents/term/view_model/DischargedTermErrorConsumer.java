package br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error callback for {@link DischargedTermViewModel}: kind 0 handles term loading errors,
 * any other kind handles document export errors.
 */
public final class DischargedTermErrorConsumer implements Consumer<Object> {

    public final int kind;
    public final DischargedTermViewModel viewModel;

    public DischargedTermErrorConsumer(DischargedTermViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // Only kind 0 routes to the term-loading handler; every other kind, including negatives,
        // goes to the export handler.
        switch (kind) {
            case 0:
                // The value must be a Throwable or null, or the cast throws ClassCastException.
                viewModel.onGetTermError((java.lang.Throwable) value);
                return;
            default:
                viewModel.onExportTermError((java.lang.Throwable) value);
                return;
        }
    }

}

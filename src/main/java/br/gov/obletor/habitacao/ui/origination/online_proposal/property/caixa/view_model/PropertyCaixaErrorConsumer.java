package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model;

import functions.Callback;

/** Consumer que repassa os erros ao {@link PropertyCaixaViewModel}.
 * @see PropertyCaixaViewModel
 */
public final class PropertyCaixaErrorConsumer implements Callback {

    /** 0: erro dos dados do imóvel; qualquer outro valor: erro do corpo da proposta. */
    public final int type;
    public final PropertyCaixaViewModel viewModel;

    public PropertyCaixaErrorConsumer(PropertyCaixaViewModel model, int type) {
        this.type = type;
        this.viewModel = model;
    }

    /**
     * Callback de erro
     * @param throwable exceção capturada
     */
    @Override
    public final void accept(Object throwable) {
        // Only 0 reaches the property data error handler. Every other value goes to the proposal
        // body error handler.
        switch (type) {
            case 0:
                // An argument that is not a Throwable fails here with ClassCastException, before
                // reaching the view model.
                PropertyCaixaViewModel.onPropertyDataError(viewModel, (Throwable) throwable);
                return;
            default:
                PropertyCaixaViewModel.onBodyProposalPropertyError(viewModel, (Throwable) throwable);
                return;
        }
    }
}

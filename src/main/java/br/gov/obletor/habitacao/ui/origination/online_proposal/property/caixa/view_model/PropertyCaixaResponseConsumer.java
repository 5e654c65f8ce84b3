package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model;

import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaResponse;

import functions.Callback;

/**
 * Consumer que repassa as respostas de sucesso ao {@link PropertyCaixaViewModel}.
 * @see PropertyCaixaViewModel
 */
public final class PropertyCaixaResponseConsumer implements Callback {

    /** 0: dados do imóvel; qualquer outro valor: corpo da proposta do imóvel. */
    public final int type;
    public final PropertyCaixaViewModel viewModel;

    public PropertyCaixaResponseConsumer(PropertyCaixaViewModel model, int type) {
        this.type = type;
        this.viewModel = model;
    }

    /**
     * Callback de sucesso
     * @param response dados da resposta
     */
    @Override
    public final void accept(Object response) {
        // Only 0 selects property data. Any other type, negative values included, is handled as a
        // proposal body.
        switch (type) {
            case 0:
                // The cast throws ClassCastException if the response does not match the type
                // chosen at construction.
                PropertyCaixaViewModel.onPropertyData(viewModel, (PropertyCaixaResponse.Data) response);
                return;
            default:
                PropertyCaixaViewModel.onBodyProposalProperty(viewModel, (PropertyCaixaResponse.BodyProposalProperty) response);
                return;
        }
    }
}

package br.gov.obletor.habitacao.ui.origination.online_proposal.common.view

import androidx.fragment.app.Fragment

/**
 * Base for form steps; each subclass must report user edits through formFieldsModified.
 */
abstract class OnlineProposalBaseStepFragment : Fragment() {

    /**
     * Chamado quando o usuário fizer qualquer modificação
     * em algum campo do formulário.
     */
    abstract fun formFieldsModified()

}

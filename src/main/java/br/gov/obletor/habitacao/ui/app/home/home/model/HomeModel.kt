/*
 * Groups the home screen's models. Most of them implement VModel, so one list can mix banners,
 * action cards, and proposal and contract rows. The classes with no fields are told apart only by
 * their type. DataHome is not a VModel; it gathers the loaded proposal and contract, each possibly
 * null, together with the error and identifier flags.
 */
package br.gov.obletor.habitacao.ui.app.home.home.model

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldResponse
import br.gov.obletor.habitacao.ui.common.view.VModel

object HomeModel {

    /**
     * Every field has a default, so a Banner can be built with no arguments.
     */
    data class Banner(
        val id: Int? = null,
        val passToken: Boolean = false,
        val link: String? = null,
        val image: Int? = null
    ): VModel
    
    class Ad(): VModel

    class CreateProposal(): VModel

    class Simulation(): VModel

    class Financing(): VModel

    class Hiring(): VModel

    class WhatsApp(): VModel

    class Validate(): VModel

    class CardNoProposition: VModel

    class Failure(): VModel

    class ProposalsViewMore() : VModel

    /**
     * The expanded flag is a var, so an existing instance can be toggled in place.
     */
    data class ProposalsExpandedModel(
        var expanded: Boolean = false
    ): VModel

    class ContractsSeeMore() : VModel

    /**
     * Its fields are mutable and start as false or null until a load fills them in.
     */
    class DataHome {
        var hasError = false
        var proposal: ProposalFieldResponse.Main? = null
        var contract: ContractResponse.Response? = null
        var positiveIdentifier = false
    }

    data class ListProposalsModel(
        val number: String,
        val name: String,
        val situation: String
    ): VModel

    data class ListContractsModel(
        val contractId: String,
        val address: String
    ): VModel

    data class IndividualProposalModel(
        val siopiNumber: String,
        val siopiSituation: String
    ): VModel

    data class ContractHomeModel(
        val number: String,
        val address: String,
        var last: Boolean = false
    ): VModel
    data class ProposalHomeModel(
        val number: String,
        val name: String,
        val situation: String
    ): VModel
}

/*
 * Turns home-screen data into the ordered list of cards the screen renders, published through
 * layout, and separately maps a full proposal list into layoutProposal. create(dataHome) stores
 * the data and rebuilds, while toggleListProposal flips the proposals section open or closed and
 * rebuilds from the same stored data. Proposals without a proposal number become
 * individual-proposal cards carrying the SIOPI fields; the rest become numbered proposal cards.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view_model

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.origination.proposal.model.CommonProposalResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldResponse
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.VModel

class HomeLayoutViewModel : ViewModel() {

    val proposalList = MutableLiveData<List<ProposalFieldResponse.ProposalItem>>()
    val layout = MutableLiveData<List<VModel>>()
    val layoutProposal = MutableLiveData<List<VModel>>()
    var paymentsCenterPosIdResultLauncher: ActivityResultLauncher<Intent>? = null
    var logoutResultLauncher: ActivityResultLauncher<Intent>? = null
    var summaryPosIdResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Set only through create. updateLayout and contracts read it, so a null here yields a layout
     * with no contracts section and, when expanded, the no-proposal card.
     */
    var dataHome: HomeModel.DataHome? = null
        private set

    /**
     * Card order is fixed: the contracts section, hiring, simulation, create proposal and the
     * proposals header, then proposals only when expanded, then WhatsApp and the banner. For
     * example, expanded with 5 proposals gives 3 proposal cards and a view-more card, and with 0
     * proposals it gives just the no-proposal card.
     */
    private fun updateLayout() {
        val list = mutableListOf<VModel>()
        contracts(list)
        list.add(HomeModel.Hiring())
        list.add(HomeModel.Simulation())
        list.add(HomeModel.CreateProposal())
        list.add(HomeModel.ProposalsExpandedModel(expanded))
        if (expanded) {
            // A missing dataHome or proposal list is treated like an empty one and shows the
            // no-proposal card.
            val list_ = dataHome?.proposal?.getProposalList()
            if (this.dataHome != null && list_ != null) {
                for (proposalResult in list_.take(3)) {
                    list.add(
                        if (isIndividualProposal(proposalResult.proposal)) {
                            createIndividualProposal(proposalResult.proposal)
                        } else {
                            HomeModel.ProposalHomeModel(
                                number = proposalResult.proposal?.proposalNumber
                                    ?: "",
                                name = proposalResult.proposal?.proposalName ?: "",
                                situation = proposalResult.proposal?.proposalSituationEnum?.text
                                    ?: "",
                            )
                        }
                    )
                }
                if (list_.size > 3) {
                    list.add(HomeModel.ProposalsViewMore())
                }
                if (list_.isEmpty()) {
                    list.add(HomeModel.CardNoProposition())
                }
            } else {
                list.add(HomeModel.CardNoProposition())
            }
        }
        list.add(HomeModel.WhatsApp())
        list.add(HomeModel.Banner());
        layout.value = list
    }

    /**
     * A null proposal also counts as individual, since its number reads as null.
     */
    private fun isIndividualProposal(proposal: CommonProposalResponse.Proposal?): Boolean =
        proposal?.proposalNumber == null

    /**
     * Starts collapsed, so the first layout shows only the proposals header.
     */
    private var expanded: Boolean = false
    /**
     * The positive identifier flag is copied from the current user before updateLayout runs,
     * because contracts chooses between contract cards and the validate card from it. No user
     * model means false.
     */
    fun create(dataHome: HomeModel.DataHome?) {
        dataHome?.apply {
            this.positiveIdentifier =
                UserFacade.instance.userModel?.doPositiveIdentifier ?: false
        }
        this.dataHome = dataHome
        updateLayout()
    }

    /**
     * Unlike updateLayout there is no cap of three here: every item becomes a card, and an empty
     * input publishes an empty list.
     */
    fun create(proposal: List<ProposalFieldResponse.ProposalItem>) {
        val listCurrent = proposal
        val mList = mutableListOf<VModel>()
        listCurrent.forEach { proposalResult ->
            mList.add(
                if (isIndividualProposal(proposalResult.proposal))
                    createIndividualProposal(proposalResult.proposal)
                else
                    HomeModel.ListProposalsModel(
                        number = proposalResult.proposal?.proposalNumber ?: "",
                        name = proposalResult.proposal?.proposalName ?: "",
                        situation = proposalResult.proposal?.proposalSituationEnum?.text ?: ""
                    )
            )
        }

        layoutProposal.value = mList
    }

    /**
     * Missing SIOPI fields become empty strings, so the card never receives null.
     */
    private fun createIndividualProposal(proposal: CommonProposalResponse.Proposal?): HomeModel.IndividualProposalModel =
        HomeModel.IndividualProposalModel(
            siopiNumber = proposal?.siopiProposalNumberUnformatted
                ?: "",
            siopiSituation = proposal?.siopiProposalSituationEnum?.text ?: ""
        )

    fun toggleListProposal() {
        expanded = !expanded
        updateLayout()
    }

    /**
     * Only stores the list; neither layout is rebuilt from it.
     */
    fun setListProposal(list: List<ProposalFieldResponse.ProposalItem>) {
        proposalList.value = list
    }

    /**
     * With contract data present, a Financing header is followed by contract cards when the user
     * is positively identified, and by the validate card otherwise. An empty list with positive
     * identification leaves the header on its own. With no contract data, a header and a failure
     * card appear only when hasError is true; otherwise the section is left out.
     */
    private fun contracts(list: MutableList<VModel>) {
        val list_ = this.dataHome?.contract?.data?.list;
        if (this.dataHome != null && list_ != null) {
            list.add(HomeModel.Financing())
            if (this.dataHome?.positiveIdentifier ?: false) {
                var index = 0
                // Only the first two contracts are shown. last compares against the full list
                // size: with two contracts, the second hides its line. With three or more, no card
                // hides it and ContractsSeeMore follows.
                for (contractResult in list_.take(2)) {
                    list.add(
                        HomeModel.ContractHomeModel(
                            number = MaskHelper.maskContractId(
                                contractResult.id
                            ),
                            address = contractResult.addressText,
                            last = index == list_.size - 1
                        )
                    )
                    index++
                }
                if (list_.size > 2) {
                    list.add(HomeModel.ContractsSeeMore())
                }
            } else {
                list.add(
                    HomeModel.Validate()
                )
            }
        } else {
            if (dataHome?.hasError == true) {
                list.add(HomeModel.Financing())
                list.add(HomeModel.Failure())
            }
        }
    }
}

/*
 * Builds the home screen's mixed list, where each HomeModel subtype in the inherited list chooses
 * a view type, and that type chooses which ViewBinding to inflate and which BaseViewHolder wraps
 * it. Layout resource ids serve as view types, so getItemViewType and onCreateViewHolder must stay
 * in step: every layout the first returns needs a branch in the second, or creation throws.
 * Binding items to holders is left to BaseAdapter. Adding a model type means adding a case to both
 * when blocks, plus its binding and holder.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CardAdvertisingBinding
import br.gov.obletor.habitacao.databinding.CardContractItemBinding
import br.gov.obletor.habitacao.databinding.CardCreateProposalBinding
import br.gov.obletor.habitacao.databinding.CardFinancingBinding
import br.gov.obletor.habitacao.databinding.CardLoadFailureBinding
import br.gov.obletor.habitacao.databinding.CardMyProposalsBinding
import br.gov.obletor.habitacao.databinding.CardNoProposalBinding
import br.gov.obletor.habitacao.databinding.CardOnlineContractingBinding
import br.gov.obletor.habitacao.databinding.CardProposalItemBinding
import br.gov.obletor.habitacao.databinding.CardPropositonSeeMoreBinding
import br.gov.obletor.habitacao.databinding.CardSeeMoreProposalsBinding
import br.gov.obletor.habitacao.databinding.CardSimulateHereBinding
import br.gov.obletor.habitacao.databinding.CardValidateInformationBinding
import br.gov.obletor.habitacao.databinding.CardWhatsAppBinding
import br.gov.obletor.habitacao.databinding.InnerRecyclerViewBinding
import br.gov.obletor.habitacao.databinding.ItemIndividualProposalBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.AdBannerViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.BannerRecyclerViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardIndividualProposalViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardInformationsViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardNewPropositionViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardNoPropositionViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardPropositionSeeMoreViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardViewMoreViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.FailureViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.FinancingViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.HiringViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.MyProposalViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.PropositionViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.SimulationViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.ValidateViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.WhatsAppHelpViewHolder
import br.gov.obletor.habitacao.ui.common.view.BaseAdapter
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.VModel

/**
 * Keeps no state of its own; it reads items from the list inherited from BaseAdapter.
 */
class HomeAdapter : BaseAdapter() {

    /**
     * Maps the item at position to a layout id by its runtime HomeModel subtype. Layout ids are
     * distinct resource integers, so they double as distinct view types. Example: a
     * HomeModel.ContractHomeModel at position 3 returns R.layout.card_contract_item, which
     * onCreateViewHolder turns into a CardInformationsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // The cast throws ClassCastException for an element that is not a VModel. Branches are
        // tested top to bottom and the first matching is-check wins. A VModel of any other subtype
        // reaches the else branch and throws IllegalStateException.
        return when (list[position] as VModel) {
            is HomeModel.Hiring -> R.layout.card_online_contracting
            is HomeModel.Simulation -> R.layout.card_simulate_here
            is HomeModel.Validate -> R.layout.card_validate_information
            is HomeModel.Financing -> R.layout.card_financing
            is HomeModel.CreateProposal -> R.layout.card_create_proposal
            is HomeModel.ProposalsExpandedModel -> R.layout.card_my_proposals
            is HomeModel.ContractHomeModel -> R.layout.card_contract_item
            is HomeModel.ProposalHomeModel -> R.layout.card_proposal_item
            is HomeModel.IndividualProposalModel -> R.layout.item_individual_proposal
            is HomeModel.ContractsSeeMore -> R.layout.card_propositon_see_more
            is HomeModel.CardNoProposition -> R.layout.card_no_proposal
            is HomeModel.ProposalsViewMore -> R.layout.card_see_more_proposals
            is HomeModel.Ad -> R.layout.card_advertising
            is HomeModel.Failure -> R.layout.card_load_failure
            is HomeModel.WhatsApp -> R.layout.card_whats_app
            is HomeModel.Banner -> R.layout.inner_recycler_view
            else -> throw IllegalStateException("Someone forgot to add enough fragment cases to 'when' clause!")
        }
    }

    /**
     * Receives the layout id produced by getItemViewType and inflates the binding generated for
     * that layout. The holder is typed BaseViewHolder<*>, so one variable can carry any holder
     * subclass before it is returned as a plain ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Declared without a value. Kotlin's definite-assignment check forces every branch either
        // to assign it exactly once or to throw, so a new branch that forgets the assignment will
        // not compile.
        val holder: BaseViewHolder<*>
        when (viewType) {
            // Each branch passes parent so the root's layout params are resolved against the
            // RecyclerView. attachToParent is false because RecyclerView adds the item view
            // itself, and attaching here would give the view a parent before RecyclerView adds it.
            R.layout.card_financing -> {
                val binding = CardFinancingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = FinancingViewHolder(binding)
            }
            // HomeModel.Simulation items arrive here and get a SimulationViewHolder.
            R.layout.card_simulate_here -> {
                val binding = CardSimulateHereBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = SimulationViewHolder(binding)
            }
            // HomeModel.WhatsApp items are wrapped in a WhatsAppHelpViewHolder.
            R.layout.card_whats_app -> {
                val binding = CardWhatsAppBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = WhatsAppHelpViewHolder(binding)
            }
            // HomeModel.Hiring items arrive through card_online_contracting and get a
            // HiringViewHolder. The model, layout and holder names differ, so trace by layout id.
            R.layout.card_online_contracting -> {
                val binding = CardOnlineContractingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = HiringViewHolder(binding)
            }
            // HomeModel.Validate items use the card_validate_information layout and a
            // ValidateViewHolder.
            R.layout.card_validate_information -> {
                val binding = CardValidateInformationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = ValidateViewHolder(binding)
            }
            // HomeModel.CreateProposal lands here and is held by PropositionViewHolder.
            R.layout.card_create_proposal -> {
                val binding = CardCreateProposalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = PropositionViewHolder(binding)
            }
            // HomeModel.ProposalsExpandedModel items are shown with card_my_proposals in a
            // MyProposalViewHolder.
            R.layout.card_my_proposals -> {
                val binding = CardMyProposalsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = MyProposalViewHolder(binding)
            }
            // HomeModel.ContractHomeModel items end up in CardInformationsViewHolder, not a holder
            // named after contracts.
            R.layout.card_contract_item -> {
                val binding = CardContractItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = CardInformationsViewHolder(binding)
            }
            // HomeModel.ProposalHomeModel items are held by CardNewPropositionViewHolder.
            R.layout.card_proposal_item -> {
                val binding = CardProposalItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = CardNewPropositionViewHolder(binding)
            }
            // HomeModel.IndividualProposalModel is the only model here that uses an item_ layout
            // instead of a card_ layout.
            R.layout.item_individual_proposal -> {
                val binding = ItemIndividualProposalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = CardIndividualProposalViewHolder(binding)
            }
            // HomeModel.ContractsSeeMore uses this layout. The binding class name is generated
            // from the layout file name card_propositon_see_more, so renaming the file also
            // renames CardPropositonSeeMoreBinding.
            R.layout.card_propositon_see_more -> {
                val binding = CardPropositonSeeMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = CardPropositionSeeMoreViewHolder(binding)
            }
            // HomeModel.CardNoProposition items get a CardNoPropositionViewHolder.
            R.layout.card_no_proposal -> {
                val binding = CardNoProposalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = CardNoPropositionViewHolder(binding)
            }
            // HomeModel.ProposalsViewMore items are held by CardViewMoreViewHolder.
            R.layout.card_see_more_proposals -> {
                val binding = CardSeeMoreProposalsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = CardViewMoreViewHolder(binding)
            }
            // HomeModel.Ad items get an AdBannerViewHolder. This is separate from
            // HomeModel.Banner, which uses the inner_recycler_view branch below.
            R.layout.card_advertising -> {
                val binding = CardAdvertisingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = AdBannerViewHolder(binding)
            }
            // HomeModel.Failure items get a FailureViewHolder built on the card_load_failure
            // layout.
            R.layout.card_load_failure -> {
                val binding = CardLoadFailureBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = FailureViewHolder(binding)
            }
            // HomeModel.Banner items map to inner_recycler_view and get a
            // BannerRecyclerViewHolder.
            R.layout.inner_recycler_view -> {
                val binding = InnerRecyclerViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = BannerRecyclerViewHolder(binding)
            }
            else -> throw IllegalStateException("unknown view type: $viewType")
        }
        // Reached only after a branch has assigned holder. An unknown viewType has already thrown
        // IllegalStateException with the value in its message.
        return holder
    }
}

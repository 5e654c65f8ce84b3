/*
 * Renders one proposal stage row: a title, a collapsible description, and a status badge whose
 * background, icon, tint and label come from the model's status. Holders are recycled, so bind
 * first restores the defaults that the DISABLED branch changes (title colour and arrow tint)
 * before the status branch applies its own styling. Tapping a row flips the model's opened flag
 * and shows or hides the description in place, and DISABLED rows ignore taps. The expanded state
 * lives on the model, not the holder, so a row rebound later shows it as it was left.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemProposalFollowStepsBinding
import br.gov.obletor.habitacao.ui.origination.proposal_follow.model.ProposalFollowModel
import br.gov.obletor.habitacao.ui.origination.proposal_follow.model.ProposalFollowStatusEnum

class ProposalFollowViewHolder(
    private val binding: ItemProposalFollowStepsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured at construction, before any bind can grey the title, so it holds the layout's
     * original colours.
     */
    private val defaultTitleColors = binding.titleStage.textColors

    fun bind(model: ProposalFollowModel) {
        binding.titleStage.text = model.title
        binding.descriptionStage.text = model.description
        binding.descriptionStage.visibility = if (model.opened) View.VISIBLE else View.GONE
        // Undoes a previous DISABLED bind; without these two resets a recycled holder would keep
        // the grey title and arrow.
        binding.titleStage.setTextColor(defaultTitleColors)
        binding.imgSeta.clearColorFilter()
        // The listener is replaced on each bind, so it always acts on the model currently shown;
        // this here is the holder.
        binding.root.setOnClickListener { handleItemClick(model, this, it) }

        // ERROR and a null status match no styled branch, so bind hides the badge.
        when (model.status) {
            ProposalFollowStatusEnum.FINISHED -> binding.apply {
                badgeStatus.visibility = View.VISIBLE
                badgeStatus.setBackgroundResource(R.drawable.bg_success_round_16)
                badgeIcon.setImageResource(R.drawable.ic_finished)
                badgeIcon.setColorFilter(ContextCompat.getColor(root.context, R.color.verde_darker_6))
                badgeTextStatus.text = root.context.getString(R.string.label_finished)
                badgeTextStatus.setTextColor(ContextCompat.getColor(root.context, R.color.verde_darker_6))
            }
            ProposalFollowStatusEnum.IN_ANALYSIS -> binding.apply {
                badgeStatus.visibility = View.VISIBLE
                badgeStatus.setBackgroundResource(R.drawable.bg_in_analysis_round_16)
                badgeIcon.setImageResource(R.drawable.clock)
                badgeIcon.setColorFilter(ContextCompat.getColor(root.context, R.color.azul_claro_1))
                badgeTextStatus.text = root.context.getString(R.string.label_in_analysis)
                badgeTextStatus.setTextColor(ContextCompat.getColor(root.context, R.color.azul_claro_1))
            }
            ProposalFollowStatusEnum.PENDING -> binding.apply {
                badgeStatus.visibility = View.VISIBLE
                badgeStatus.setBackgroundResource(R.drawable.bg_pending_round_16)
                badgeIcon.setImageResource(R.drawable.ic_pending)
                badgeIcon.setColorFilter(ContextCompat.getColor(root.context, R.color.laranja_cx_darker_2))
                badgeTextStatus.text = root.context.getString(R.string.label_title_pending)
                badgeTextStatus.setTextColor(ContextCompat.getColor(root.context, R.color.laranja_cx_darker_2))
            }

            ProposalFollowStatusEnum.DISABLED -> binding.apply {
                badgeStatus.visibility = View.INVISIBLE
                titleStage.setTextColor(ContextCompat.getColor(root.context, R.color.cinza_darker_1))
                imgSeta.setColorFilter(ContextCompat.getColor(root.context, R.color.cinza_darker_1))
            }

            else -> binding.badgeStatus.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Skips DISABLED rows. Otherwise it toggles opened on the shared model instance and
         * updates only this holder's description, without notifying the adapter.
         */
        private fun handleItemClick(model: ProposalFollowModel, holder: ProposalFollowViewHolder, view: View) {

            if(model.status != ProposalFollowStatusEnum.DISABLED){
                model.opened = !model.opened
                holder.binding.apply {
                    descriptionStage.visibility = if(model.opened) View.VISIBLE else View.GONE
                }
            }
        }
    }
}

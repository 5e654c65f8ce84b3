/*
 * Binds one responsible person row: the name goes into labelBuyer, the status block is switched
 * between a concluded and a pending style, and a click passes the item and the row view to the
 * adapter's callback. Both branches set text, text color, background, icon and tint, so a recycled
 * row keeps nothing from its previous state.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter

import android.content.Context
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.databinding.ItemBuyerPendentBinding

class ParticipantsViewHolder(
    private val binding: ItemBuyerPendentBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The label's color list is read at construction, before any bind changes it, so the pending
     * branch can restore the layout's original color.
     */
    private val pendingStatusColors = binding.labelStatusPendent.textColors

    fun bindContents(
        item: CheckListResponse.Responsible,
        clickCallback: (CheckListResponse.Responsible, View) -> Unit
    ) {
        binding.labelBuyer.text = item.nameResponsible

        // Shown as concluded only when no document and no pendency is open
        if (item.isDocumentPending() == false && !item.isPendency) {
            // isDocumentPending must be exactly false, so null counts as pending. Otherwise the
            // label and icon are set back to the layout's pending look.
            binding.labelStatusPendent.text = context.getString(R.string.label_concluded2)
            binding.labelStatusPendent.setTextColor(ContextCompat.getColor(context, R.color.success_st))
            binding.imgBtn.background =
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.bg_round_success_cx_lighter_4
                )
            binding.imgBtn.setImageResource(R.drawable.ic_check_success_fill)
            binding.imgBtn.setColorFilter(ContextCompat.getColor(context, R.color.success_st))
            binding.labelStatusPendent.text = context.getString(R.string.label_concluded2)
        } else {
            binding.labelStatusPendent.text = context.getString(R.string.label_title_pending)
            binding.labelStatusPendent.setTextColor(pendingStatusColors)
            // Clearing the background and the color filter undoes what the concluded branch set.
            binding.imgBtn.background = null
            binding.imgBtn.setImageResource(R.drawable.ic_status_pending)
            binding.imgBtn.clearColorFilter()
        }

        // The listener is replaced on every bind, so it always reports the item this holder was
        // last bound to.
        binding.root.setOnClickListener { clickCallback(item, it) }
    }

}

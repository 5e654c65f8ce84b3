/*
 * Draws one bitmap card, choosing its background from whether the adapter marked this position as
 * selected.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter

import android.graphics.Bitmap

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CardImageBinding

class ImageDocumentViewHolder(
    private val binding: CardImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindContents(
        item: Bitmap,
        selected: Boolean
    ) {
        // The background is set on every bind in both states, so a recycled card that was selected
        // loses its highlight when rebound as unselected.
        itemView.background =
            AppCompatResources.getDrawable(
                itemView.context,
                if (selected) R.drawable.bg_azul_round_8_cx_lighter_2
                else R.drawable.bg_white_round_8_outline
            )
        binding.imageView.setImageBitmap(item)
    }
}

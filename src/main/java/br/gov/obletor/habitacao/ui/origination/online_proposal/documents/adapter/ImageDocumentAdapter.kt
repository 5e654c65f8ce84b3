/*
 * Shows document page bitmaps as selectable cards: a tap stores the tapped position in selected,
 * passes its bitmap to the callback and redraws every row, so each holder repaints its card as
 * selected or unselected.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.gov.obletor.habitacao.databinding.CardImageBinding

class ImageDocumentAdapter(
    private val clickCallback: (Bitmap) -> Unit,
) : ListAdapter<Bitmap, ImageDocumentViewHolder>(ImageDocumentDiffCallback()) {

    /**
     * -1 means no card is selected, since no position equals it.
     */
    var selected: Int = -1
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ImageDocumentViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.itemView.setOnClickListener {
            // Skips the tap when the position captured at bind time is past the current list, as
            // after a shorter list is submitted.
            if (position in 0 until itemCount) {
                selected = position
                val item = getItem(position)
                clickCallback(item)
                notifyDataSetChanged()
            }
        }

        val item = getItem(position)
        holder.bindContents(item, selected == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageDocumentViewHolder {
        val binding = CardImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageDocumentViewHolder(binding)
    }
}

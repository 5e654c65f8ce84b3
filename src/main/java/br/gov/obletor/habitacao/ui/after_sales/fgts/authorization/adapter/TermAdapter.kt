/*
 * Renders term entries in a RecyclerView, choosing one of three row layouts per entry from its
 * numeric type and putting the entry's text into the matching view holder. getItemViewType turns
 * the type into a layout resource ID. onCreateViewHolder inflates a holder for that ID, and
 * onBindViewHolder hands the text to it. List updates are diffed through TermDiffCallback.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemFgtsTermBinding
import br.gov.obletor.habitacao.databinding.ItemFgtsTermTextBinding
import br.gov.obletor.habitacao.databinding.ItemFgtsTermTitleBinding
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.model.ItemTermModel

class TermAdapter : ListAdapter<ItemTermModel, RecyclerView.ViewHolder>(TermDiffCallback()) {

    // Item types: 1 = title, 2 = text, 3 = bullet
    override fun getItemViewType(position: Int): Int =
        when (getItem(position).type) {
            // Any type outside 1 to 3, such as 0 or 4 coming from the asset JSON, throws here when
            // the row is laid out.
            1 -> R.layout.item_fgts_term_title
            2 -> R.layout.item_fgts_term_text
            3 -> R.layout.item_fgts_term
            else -> throw IllegalArgumentException()
        }

    /**
     * The layout IDs returned by getItemViewType serve as view types, so each branch must match
     * one of those three IDs; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_fgts_term_title -> TermTitleViewHolder(
                binding = ItemFgtsTermTitleBinding.inflate(inflater, parent, false)
            )

            R.layout.item_fgts_term_text -> TermTextViewHolder(
                binding = ItemFgtsTermTextBinding.inflate(inflater, parent, false)
            )

            R.layout.item_fgts_term -> TermBulletViewHolder(
                binding = ItemFgtsTermBinding.inflate(inflater, parent, false)
            )

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Dispatch goes by the holder's class, not the item type. For example, an item with type 2 and
     * text "<b>Note</b>" got R.layout.item_fgts_term_text, so it arrives here as a
     * TermTextViewHolder and shows as bold text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TermTitleViewHolder) {
            holder.bindTitle(title = getItem(position).text)
        } else if (holder is TermTextViewHolder) {
            holder.bindText(text = getItem(position).text)
        } else if (holder is TermBulletViewHolder) {
            holder.bindContents(contents = getItem(position).text)
        }
    }
}

/*
 * Subclasses bind one VModel subtype; BaseAdapter calls bind with its current listener.
 */
package br.gov.obletor.habitacao.ui.common.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : VModel>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Implementations must accept a null listener.
     */
    abstract fun bind(item: T, listener: ItemClickListener?)
}

/*
 * Common base for positive-ID row holders, so the adapter can bind any row through one typed bind
 * call that takes the answer listener.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.ui.after_sales.positiveid.listener.PositiveIdAnswer
import br.gov.obletor.habitacao.ui.common.view.VModel

abstract class PositiveIdViewHolder<T : VModel>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T, listener: PositiveIdAnswer?)
}

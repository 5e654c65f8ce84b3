/*
 * Renders one answer option as a checkable chip whose typeface, text colour and background follow
 * the option's selected flag. A click copies the chip's checked state into the model and sends the
 * option's text and new state to the listener. The styling is only applied in bind, so after a
 * click it changes only when the row is bound again.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.adapter

import android.graphics.Typeface

import androidx.core.content.ContextCompat

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemPositiveIdButtonBinding
import br.gov.obletor.habitacao.ui.after_sales.positiveid.listener.PositiveIdAnswer
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels

class OptionsViewHolder(private val binding: ItemPositiveIdButtonBinding) :
    PositiveIdViewHolder<PositiveIDModels.Option>(binding.root) {

    override fun bind(item: PositiveIDModels.Option, listener: PositiveIdAnswer?) {
        binding.item2BtnViewHolderPositiveId.apply {
            text = item.title
            isChecked = item.selected
            val context = binding.root.context
            val chipColorRes: Int
            if (item.selected) {
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, R.color.fixa_azul_cx_st))
                chipColorRes = R.color.cinza_lighter_1
            } else {
                setTypeface(null, Typeface.NORMAL)
                setTextColor(ContextCompat.getColor(context, R.color.grafite_lighter_1))
                chipColorRes = R.color.cinza_lighter_2
            }
            setChipBackgroundColorResource(chipColorRes)
            // Each bind replaces the previous click listener, so a recycled chip reports only for
            // the item it currently shows.
            setOnClickListener {
                item.selected = isChecked
                listener?.onAnswer(text.toString(), PositiveIDModels.QuestionType.OPTION, isChecked)
            }
        }
    }
}

/*
 * Compares bitmaps for ListAdapter; Bitmap does not override equals, so both checks pass only for
 * the same Bitmap object, and a new Bitmap with equal pixels counts as a new item.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap

import androidx.recyclerview.widget.DiffUtil

class ImageDocumentDiffCallback : DiffUtil.ItemCallback<Bitmap>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: Bitmap,
        newItem: Bitmap
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: Bitmap,
        newItem: Bitmap
    ): Boolean {
        return oldItem == newItem
    }
}

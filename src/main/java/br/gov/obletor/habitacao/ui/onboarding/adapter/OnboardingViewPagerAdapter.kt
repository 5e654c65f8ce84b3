package br.gov.obletor.habitacao.ui.onboarding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OnboardingViewPagerAdapter(
    private val context: Context,
    private val layouts: ArrayList<Int>
) : RecyclerView.Adapter<OnboardingViewPagerAdapter.ViewPagerHolder>() {

    /**
     * The pages are static layouts, so there is no data to bind.
     */
    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) = Unit

    /**
     * One page per layout resource id, so the page count equals the list size.
     */
    override fun getItemCount() = layouts.size

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder inflates it directly
     * and each distinct id gets its own recycled view pool.
     */
    override fun getItemViewType(position: Int) = layouts[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewPagerHolder(view)
    }

    inner class ViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

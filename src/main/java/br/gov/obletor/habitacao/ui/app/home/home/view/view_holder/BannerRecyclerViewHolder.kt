/*
 * Hosts a nested RecyclerView of banners whose content comes from a JSON asset rather than from
 * the bound item. Each bind reads the asset, parses it with Gson into Banner objects and hands
 * that list to a newly created BannerAdapter.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import android.content.Context
import br.gov.obletor.habitacao.databinding.InnerRecyclerViewBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.app.home.home.view.adapter.BannerAdapter
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BannerRecyclerViewHolder(
    binding: InnerRecyclerViewBinding,
) : BaseViewHolder<HomeModel.Banner>(binding.root) {

    private val innerRecyclerView = binding.bannerRecyclerView

    private fun getBannersItems(context: Context): List<HomeModel.Banner> {
        // When getFromAssets returns null, the fallback "[]" parses to an empty list, so the inner
        // list shows no banners instead of failing.
        val jsonString = IntentHelper.getFromAssets(context, "banner_list.json") ?: "[]"

        // The TypeToken keeps the generic element type at runtime, so Gson builds Banner objects
        // rather than untyped maps.
        val listItemsBanners = object : TypeToken<List<HomeModel.Banner>>() {}.type

        return Gson().fromJson(jsonString, listItemsBanners)
    }

    override fun bind(item: HomeModel.Banner, listener: ItemClickListener?) {
        // The adapter is rebuilt and the asset re-read on every bind.
        innerRecyclerView.adapter = BannerAdapter().apply {
            submitList(getBannersItems(innerRecyclerView.context))
        }
    }
}

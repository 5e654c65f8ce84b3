/*
 * Renders the advertising card on the home list: it fills the description from a string resource
 * and sends taps on the banner to the listener with the bound Ad item.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import androidx.core.text.parseAsHtml
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CardAdvertisingBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

class AdBannerViewHolder(
    private val binding: CardAdvertisingBinding,
) : BaseViewHolder<HomeModel.Ad>(binding.root) {

    override fun bind(item: HomeModel.Ad, listener: ItemClickListener?) {
        with(binding) {
            val text = root.context.resources.getString(R.string.home_banner_description)

            // parseAsHtml turns markup in the resource into styled text, so the tags are rendered
            // as formatting instead of shown literally.
            bannerDescription.text = text.parseAsHtml()

            banner.setOnClickListener { listener?.onItemClicked(item) }
        }
    }
}

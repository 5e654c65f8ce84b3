/*
 * Binds one entry of the nested banner list. It picks a bundled drawable by the banner's id and,
 * on tap, opens the banner's link, with the user's access token appended when passToken is set.
 * Unlike the other holders, it extends RecyclerView.ViewHolder directly and takes no click
 * listener.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CardBannerBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel

class BannerViewHolder(
    private val binding: CardBannerBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindContents(item: HomeModel.Banner) {
        with(binding) {
            // A non-null image only gates whether a drawable is set, and its value is not read;
            // ids other than 1 and 2 set nothing.
            item.image?.let {
                when (item.id) {
                    1 -> imageView.setImageResource(R.drawable.banner_open_finance)
                    2 -> imageView.setImageResource(R.drawable.banner_venda_online_imoveis_caixa)
                    else -> {}
                }
            }
            itemView.setOnClickListener {
                itemView.context.let { context ->
                    item.link?.let { link ->
                        if (item.passToken)
                            // The token is appended with no separator, so the link must already
                            // end where the token belongs; a null link makes the tap do nothing.
                            IntentHelper.openUrl(context, "$link${UserFacade.instance.accessToken}")
                        else
                            IntentHelper.openUrl(context, link)
                    }
                }
            }
        }
    }
}

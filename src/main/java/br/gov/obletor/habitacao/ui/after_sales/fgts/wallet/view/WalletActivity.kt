/*
 * Shows the wallet screen: the view binding is inflated once, on first access, and its root
 * becomes the content view after the base setup runs.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view

import android.os.Bundle
import br.gov.obletor.habitacao.databinding.ActivityWalletBinding
import br.gov.obletor.habitacao.ui.common.view.BaseActivity

class WalletActivity  : BaseActivity() {
    @Suppress("PropertyName", "VariableNaming")
    private val binding by lazy { ActivityWalletBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}

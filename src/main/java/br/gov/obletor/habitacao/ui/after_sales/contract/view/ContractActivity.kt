/*
 * Inflates the contract layout, reads a list of Contract objects from the launching intent, and
 * passes it to ContractLayoutViewModel. create builds that intent, and onCreate reads the list
 * back under the same private key, so the two must keep using EXTRA_CONTRACTS. The app bar's start
 * button is routed through the back-press dispatcher, so any registered back callbacks run first.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.databinding.ActivityContractBinding
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ContractLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractActivity : Hilt_ContractActivity() {

    private lateinit var binding: ActivityContractBinding

    /**
     * Scoped to this activity, so it survives rotation. onCreate still calls setListContracts
     * again after each recreation, with the same intent list.
     */
    private val layoutViewModel : ContractLayoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContractBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.appBar.setStartButtonOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // If there are no extras or no list, setListContracts is never called and the view model
        // keeps whatever it already held.
        intent?.extras?.let { bundle ->
            val contracts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(EXTRA_CONTRACTS, Contract::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<Contract>(EXTRA_CONTRACTS)
            }

            if (contracts != null) {
                layoutViewModel.setListContracts(contracts)
            }
        }
    }

    companion object {

        private const val EXTRA_CONTRACTS = "Lista_Contratos"

        fun create(context: Context?, contracts: ArrayList<Contract>) =
            Intent(context, ContractActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_CONTRACTS, contracts)
            }
    }
}

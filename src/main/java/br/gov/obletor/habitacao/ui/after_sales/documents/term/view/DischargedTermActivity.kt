package br.gov.obletor.habitacao.ui.after_sales.documents.term.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityDischargedTermBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity que hospeda a navegação do termo de quitação e disponibiliza o contrato
 * recebido pela intent às telas dessa navegação.
 */
@AndroidEntryPoint
class DischargedTermActivity : Hilt_DischargedTermActivity(), NavController.OnDestinationChangedListener {

    /**
     * Lazy, because layoutInflater is only usable once the activity is attached; first touched by
     * setContentView below.
     */
    private val binding by lazy { ActivityDischargedTermBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity, so the contract survives configuration changes.
     */
    private val layoutViewModel: DischargedTermLayoutViewModel by viewModels()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        if (destination.id == R.id.dischargeTermRequestSuccessFragment) {
            binding.appBar.visibility = View.GONE
            binding.btnClose.visibility = View.VISIBLE
        }

        // Only these two destinations change bar and close-button visibility; any other
        // destination leaves them as they are.
        when (destination.id) {
            R.id.dischargeTermRequestSuccessFragment -> {
                binding.appBar.visibility = View.GONE
                binding.btnClose.visibility = View.VISIBLE
            }
            R.id.dischargedTermSituation99Fragment -> {
                binding.appBar.visibility = View.GONE
            }
        }
    }

    /** Metodo responsavel por recuperar informações do contrato passado pela intent */
    private fun getContract(): ContractDetailsResponse.Details? = intent?.extras?.let { extras ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Typed overload returns null when the extra is absent or of another class.
            extras.getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
        } else {
            // Older APIs only offer the untyped overload; the as? cast gives null instead of
            // throwing on a different type.
            @Suppress("DEPRECATION")
            extras.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        /** Atualiza o contractLiveData no layoutViewModel
         * com o contrato recuperado no método getContract(). */
        layoutViewModel.contractLiveData.value = getContract()

        /** Atualiza o texto exibido em labelContractId com o ID mascarado do contrato, utilizando
         * o método maskContractId*/
        binding.labelContractId.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(getContract()?.data?.contract?.id)
        )

        binding.appBar.setStartButtonOnClickListener {
            // Routed through the dispatcher so registered back callbacks and the navigation back
            // stack run before the activity closes.
            onBackPressedDispatcher.onBackPressed()
        }

        /** Configura o listener do botão de fechar (btnClose), que encerra a activity*/
        binding.btnClose.setOnClickListener {
            // Ends the whole flow, not just the current destination.
            finish()
        }

        /** Obtém o NavController do fragmento host
         * e associa a activity como listener de mudanças de destino*/
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // The listener may fire at once for the current destination, so binding must already be
        // set up here.
        navController.addOnDestinationChangedListener(this)
    }

    companion object {
        /**
         * Shared by create and getContract; both must use the same key or the contract reads as
         * null.
         */
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"

        /**
         * @param contract [ContractDetailsResponse.Details]
         */
        fun create(context: Context?, contract: ContractDetailsResponse.Details?) =
            DetailsIntentHelper.buildDetailsIntent(
                context,
                DischargedTermActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contract
            )
    }
}

/*
 * Shows the after-sales services menu for the contract published by the shared layout view model,
 * and opens the service screen picked from the list. Both view models are scoped to the hosting
 * activity, so the contract comes from outside this fragment and is cached in a field. Each
 * emission stores it and rebuilds the header and the list. A successful return from the debit
 * screen triggers a refetch of the contract details through the other view model.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.menu.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.FragmentServicesMenuBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view.ChangeDueDateActivity
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitActivity
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view_model.ServicesLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity
import br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.OnItemClickListener
import br.gov.obletor.habitacao.ui.common.view.TitleSubtitleAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServicesMenuFragment : Hilt_ServicesMenuFragment(), OnItemClickListener {

    private lateinit var binding: FragmentServicesMenuBinding
    private val layoutViewModel: ServicesLayoutViewModel by activityViewModels()
    private val contractViewModel: ContractDetailsViewModel by activityViewModels()
    /**
     * Null until the first emission; every contract-id lookup reads from it.
     */
    private var contract: ContractDetailsResponse.Details? = null

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; only the debit option uses it.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                getContractDetails()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Observed before binding is assigned, which works because LiveData only delivers once the
        // view lifecycle is started, after this method has returned.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            contract = it
            initLayouts()
        }
        // Inflate the layout for this fragment
        binding = FragmentServicesMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onItemClicked(position: Int) {
        var intent: Intent? = null

        // Positions follow the order of the title array set in initLayouts, so tapping the third
        // row (position 2) opens the debit screen. Unknown positions return early, so intent is
        // non-null when it reaches startActivity.
        when (position) {
            0 -> { // Cadastro
                intent = RegistrationUpdateActivity.create(
                    requireContext(),
                    getContractId(),
                )
            }

            1 -> { // Mudança de vencimento
                intent = ChangeDueDateActivity.create(
                    requireContext(),
                    getContractId(),
                )
            }

            2 -> { // Débito em conta
                // Passes the whole cached contract rather than its id, and waits for a result
                // instead of a plain start.
                resultLauncher.launch(
                    DebitActivity.create(context, contract),
                )
                return
            }

            else -> return
        }

        startActivity(intent)
    }

    private fun getContractDetails() {
        DSLoading.show(context)
        contractViewModel.getContractDetails(getContractId())
    }

    private fun getContractId(): String? {
        // Null when no contract has arrived yet or any nested level is missing.
        return contract?.data?.contract?.id
    }

    /**
     * Inicia os componentes de Layout
     */
    private fun initLayouts() {
        // Titles and subtitles are paired by index.
        val titles = resources.getStringArray(R.array.contract_services_titles)
        val subtitles = resources.getStringArray(R.array.contract_services_subtitles)

        binding.labelContractId.text =
            getString(R.string.label_contract_id, MaskHelper.maskContractId(getContractId()))

        binding.list.adapter = TitleSubtitleAdapter(
            titleArray = titles,
            subtitleArray = subtitles,
            onItemClickListener = this,
        )
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
    }
}

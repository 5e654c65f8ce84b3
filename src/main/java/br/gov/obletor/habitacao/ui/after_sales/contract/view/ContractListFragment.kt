/*
 * Lists the user's contracts and takes a chosen one through an authorization term screen before
 * opening its summary. Contracts come from a view model shared with the host activity. Each
 * emitted list is cached here and passed back to that view model's create, while a separate layout
 * stream fills the adapter. A click on a row stores the matching contract id and launches the term
 * screen for it. The result callback then reads that same stored id once the screen returns OK.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.databinding.FragmentContractListBinding
import br.gov.obletor.habitacao.ui.after_sales.contract.adapter.ContractAdapter
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ContractLayoutViewModel
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import br.gov.obletor.habitacao.ui.common.view.VModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractListFragment : Hilt_ContractListFragment(), ItemClickListener {

    private lateinit var binding: FragmentContractListBinding
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * its data.
     */
    private val layoutViewModel: ContractLayoutViewModel by activityViewModels()
    private lateinit var adapter: ContractAdapter

    // Opens the contract summary once the authorization term screen returns RESULT_OK
    private val authorizationTermResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startActivity(ContractSummaryActivity.create(context, selectedContractId))
        }
    }
    private var contracts: List<Contract>? = null
    /**
     * Kept in a field because the result callback runs after the term screen returns and needs the
     * id chosen at click time.
     */
    private var selectedContractId: String? = null

    override fun onItemClicked(item: VModel) {
        when (item) {
            is HomeModel.ListContractsModel -> {
                // Example: a row with contractId "A" matches a cached contract whose id is "A", so
                // "A" is stored. If the list has not arrived yet or no id matches, null is stored
                // and the term screen still launches with null.
                selectedContractId =
                    contracts?.firstOrNull { it.id == item.contractId }?.id
                authorizationTermResultLauncher.launch(
                    AuthorizationTermActivity.create(
                        context,
                        selectedContractId
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContractListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ContractAdapter().also { it.listener = this }
        binding.recyclerViewContractList.adapter = adapter
        layoutViewModel.getLayout().observe(
            viewLifecycleOwner,
            Observer {
                adapter.update(it)
            }
        )
        layoutViewModel.getContractList().observe(
            viewLifecycleOwner,
            Observer {
                contracts = it
                layoutViewModel.create(it)
            }
        )
    }
}

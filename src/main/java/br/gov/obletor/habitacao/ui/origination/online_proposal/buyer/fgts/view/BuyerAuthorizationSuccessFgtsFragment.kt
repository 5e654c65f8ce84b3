/*
 * Shows the FGTS-authorized screen and fetches data in a chain: the account list comes first, then
 * the FGTS data, and the results fill nisNumber and fgtsBalance. The view models are
 * activity-scoped, so their LiveData outlives this fragment, which is why each observer clears
 * what it reads. The primary button goes to the balance screen. The secondary button shows an
 * alert that can delete the authorization, and a successful delete navigates to the registration
 * success screen. Every request shows DSLoading, and every Success or Error dismisses it.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.parseAsHtml
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerFgtsAutorizationSuccessBinding
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseFragment

class BuyerAuthorizationSuccessFgtsFragment : BuyerFgtsBaseFragment() {

    /**
     * Set to null in onDestroyView so the fragment holds no views after they are destroyed.
     */
    private var _binding: FragmentOnlineProposalBuyerFgtsAutorizationSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window, the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Both view models are shared at activity scope, so a result posted before this view was
     * created is still delivered on observe.
     */
    private val fgtsViewModel: FgtsViewModel by activityViewModels()
    private val fgtsAuthorizationViewModel: FgtsAuthorizationViewModel by activityViewModels()

    /**
     * Observers are registered before getAccountsList starts the chain that ends in the FGTS data
     * request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtInfoAuthorized.text =
            getString(R.string.label_fgts_authorized).parseAsHtml()
        configActionButtons()
        observers()
        getAccountsList()
    }

    private fun configActionButtons() {
        binding.btnAction.setOnClickListener {
            findNavController().navigate(R.id.action_buyerAutorizationSuccessFgtsFragment_to_buyerFgtsBalanceFragment, null, null)
        }
        binding.btnActionSecondary.setOnClickListener {
            // deleteAuthorization is passed to the alert as its callback, so the delete runs only
            // if the alert invokes it.
            showFgtsNotIncludedAlert({
                deleteAuthorization()
            })
        }
    }

    private fun deleteAuthorization() {
        DSLoading.show(context)
        // The id is passed through as is, including null when no authorization is stored.
        fgtsAuthorizationViewModel.deleteAuthorization(fgtsLayoutViewModel.fgtsAuthorization?.id)
    }

    private fun getAccountsList() {
        DSLoading.show(context)
        fgtsViewModel.getAccountsList()
    }

    private fun getFgtsData() {
        DSLoading.show(context)
        fgtsViewModel.getListData()
    }

    private fun observers() {
        // Each observer clears the value right after reading it, so a recreated view does not
        // replay an old result. Only a result is cleared: clearing the null this delivers would loop.
        fgtsViewModel.accountListLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) fgtsViewModel.accountListLiveData.value = null
            if (state is DataState.Success) {
                DSLoading.dismiss()
                // Takes the NIS from the first account only, and gives null when the list is empty
                // or has no worker.
                fgtsLayoutViewModel.nisNumber = state.data.firstOrNull()?.worker?.unformattedNis
                // The balance request starts only after the accounts succeed. An accounts error
                // ends the chain in handleFgtsError.
                getFgtsData()
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                handleFgtsError(state)
            }
        }
        fgtsViewModel.dataFgtsLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) fgtsViewModel.dataFgtsLiveData.value = null
            if (state is DataState.Success) {
                DSLoading.dismiss()
                // If the list is empty or saldoTotal is null, the balance falls back to 0.0 and
                // does not keep the old value.
                fgtsLayoutViewModel.fgtsBalance =
                    state.data.firstOrNull()?.saldoTotal ?: 0.0
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                handleFgtsError(state)
            }
        }
        fgtsAuthorizationViewModel.deleteAuthorizationLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) fgtsAuthorizationViewModel.deleteAuthorizationLiveData.value = null
            if (state is DataState.Success) {
                DSLoading.dismiss()
                findNavController().navigate(R.id.buyerRegistrationSuccessFragment, null, null)
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                handleFgtsError(state)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnlineProposalBuyerFgtsAutorizationSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

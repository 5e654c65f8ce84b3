/*
 * Decides whether the contract's property address is incomplete and, if it is, shows that address
 * so the user can see which fields are missing. A change to the layout view model's contract
 * starts a contract fetch. The contract matching the shared contract id is then checked. A
 * complete address sends the user back to the FGTS menu; an incomplete one triggers a registration
 * fetch. The registration's house address is checked the same way, and only a still-incomplete
 * address reaches initLayout.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.common.siico.model.PlaceList
import br.gov.obletor.habitacao.databinding.FragmentFgtsInconsistentDataPropertyBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view_model.FgtsMenuLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model.FgtsPisViewModel
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FgtsInconsistentDataPropertyFragment : Hilt_FgtsInconsistentDataPropertyFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws outside that window.
     */
    private var _binding: FragmentFgtsInconsistentDataPropertyBinding? = null
    private val binding get() = _binding!!
    /**
     * These view models are scoped to the activity, so their state is shared with the other
     * fragments of that activity.
     */
    private val layoutViewModel: FgtsMenuLayoutViewModel by activityViewModels()
    private val viewModel: FgtsPisViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFgtsInconsistentDataPropertyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
    }

    private fun observers() {
        layoutViewModel.contract.observe(viewLifecycleOwner) {
            getContract()
        }
        homeViewModel.contractsLiveData.observe(viewLifecycleOwner) { state ->
            if (state is DataState.Success) {
                DSLoading.dismiss()
                // Clears the previous contractId observer first, so that repeated successes do not
                // stack observers that would each navigate or fetch again.
                layoutViewModel.contractId.removeObservers(viewLifecycleOwner)
                layoutViewModel.contractId.observe(viewLifecycleOwner) { contractId ->
                    val contracts = state.data.data
                    val contract = contracts?.list?.find { item -> item.id == contractId }
                    goToNavigation(contract?.address) {
                        getRegistration()
                    }
                }
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                // Passes a retry callback that refetches the contracts and a second callback that
                // finishes the activity.
                ErrorHandler.handleError(context, state, {
                    getContract()
                }, {
                    activity?.finish()
                })
            }
        }
        viewModel.registrationData.observe(viewLifecycleOwner) { state ->
            if (state is DataState.Success) {
                DSLoading.dismiss()
                goToNavigation(state.data.houseAddress) {
                    initLayout(state.data.houseAddress)
                }
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                ErrorHandler.handleError(context, state, {
                    getRegistration()
                }, {
                    activity?.finish()
                })
            }
        }
    }

    /**
     * Runs action only when the address still has a missing field. Otherwise it pops this screen
     * and opens the FGTS menu.
     */
    private fun goToNavigation(address: CommonAddress?, action: () -> Unit) {
        if (!checkPending(address)) {
            findNavController().navigateUp()
            findNavController().navigate(R.id.fgts_menu_fragment, null, null)
        } else {
            action()
        }
    }

    // True when any required address field is missing
    private fun checkPending(address: CommonAddress?): Boolean {
        // The elvis chains fall back to the Alt field only when the primary field is null, not
        // when it is empty. For example, streetType null with streetTypeAlt "R" counts as present.
        // A null address makes every check true.
        return ((address?.streetType ?: address?.streetTypeAlt ?: "").isEmpty() || (address?.street ?: address?.streetAlt ?: "").isEmpty() || address?.city.isNullOrEmpty() || address?.state.isNullOrEmpty() || address?.zipCode.isNullOrEmpty() || address?.district.isNullOrEmpty())
    }

    private fun getAddressTypes(): PlaceList? {
        // Parses the bundled street-type list with Gson each time it is called. It yields null
        // when the helper returns nothing.
        return IntentHelper.getFromAssets(context, "tipos-logradouro.json")?.let {
            Gson().fromJson(
                it,
                PlaceList::class.java
            )
        }
    }

    private fun getContract() {
        DSLoading.show(context)
        homeViewModel.getContracts(UserFacade.instance.userModel)
    }

    private fun getRegistration() {
        DSLoading.show(context)
        // Requires contractId to hold a non-null String at call time, because the cast would throw
        // otherwise.
        viewModel.getRegistration(layoutViewModel.contractId.value as String)
    }

    private fun initLayout(address: CommonAddress?) {
        with(binding) {
            mainLayout.isVisible = true
            // Looks up the entry whose abbreviation equals streetTypeAlt and shows its type name,
            // or the placeholder when no entry matches.
            textAddressType.text = getAddressTypes()
                ?.list
                ?.find { it ->
                    it.abbreviation == address?.streetTypeAlt
                }
                ?.type.selectString()
            textAddress.text = address?.streetAlt?.selectString()
            textDistrict.text = address?.district?.selectString()
            textCityState.text = getString(
                R.string.two_strings,
                address?.city?.selectString(),
                address?.state?.selectString()
            )
            textZip.text = MaskHelper.mask(address?.zipCode, MaskHelper.MaskFormat.CEP).selectString()
            btnAction.setOnClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * Replaces null or empty values with the "not informed" label, so each missing field shows
     * that label on screen.
     */
    private fun String?.selectString(): String {
        return if (!this.isNullOrEmpty()) {
            this
        } else {
            getString(R.string.label_not_informed)
        }
    }

}

/*
 * Lists the financing modalities for an online proposal summary and runs a simulation for the one
 * the user picks. Inputs (buyers, property, partial framing request) and outputs (selected
 * product, simulation) live in an activity-scoped layout view model shared with the other summary
 * screens, while requests go through a fragment-scoped view model. Each time the shared proposal
 * emits, products are requested, shown sorted, and a tap triggers a simulation whose success opens
 * the performed-simulation screen. Every request shows the loading overlay, and each success or
 * error dismisses it; errors offer retry or close the activity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.simulation.model.ProductModel
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsResponse
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryModalitiesBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.ModalityAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.ModalityItem
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineProposalSummaryModalitiesFragment : Hilt_OnlineProposalSummaryModalitiesFragment() {

    private var _binding: FragmentOnlineProposalSummaryModalitiesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnlineProposalSummaryModalitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val viewModel by viewModels<OnlineProposalSummaryViewModel>()
    /**
     * Scoped to the activity, so values written here survive navigation to the considerations and
     * performed-simulation screens.
     */
    private val layoutViewModel by activityViewModels<OnlineProposalSummaryLayoutViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view tree while on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData hands its current value to a newly registered observer, so if a proposal is
        // already set, products are requested again on every view creation.
        layoutViewModel.proposalModel.observe(viewLifecycleOwner) {
            this.getSimulationProducts()
        }

        observeProducts()
        observeSimulation()

        configClicks()
        startLayouts()
    }

    private fun configClicks() = with(binding) {

        btnLinkConsiderations.setOnClickListener {
            findNavController().navigate(
                R.id.action_onlineProposalSummaryModalitiesFragment_to_onlineProposalSummaryConsiderationsFragment
            )
        }
    }

    /**
     * Items are numbered from one by sorted position, not by the order value: orders 5 and 2
     * become items 1 (order 2) and 2 (order 5). A null list yields an empty adapter.
     */
    private fun initLayouts(products: List<SimulationProductsResponse.SimulationProductItem>?) {

        val items = arrayListOf<ModalityItem>()

        products?.sortedBy { it.order }?.forEachIndexed { index, product ->
            items.add(
                ModalityItem(
                    index + 1,
                    product.name,
                    product.description,
                    product
                )
            )
        }

        binding.recyclerView.adapter = ModalityAdapter {
            // Stores a copy of the tapped product in the shared model; performSimulation reads its
            // code and version from there.
            layoutViewModel.selectedSimulationProductFraming =
                it.productItem?.copy()
            performSimulation()
        }.apply {
            submitList(items)
        }
    }

    /**
     * Products operations
     */
    private fun getSimulationProducts() {
        DSLoading.show(context = context)
        viewModel.getSimulationProducts(
            layoutViewModel.mainBuyer,
            layoutViewModel.propertyModel,
            layoutViewModel.allBuyers,
            layoutViewModel.partialProductFramingRequestModel
        )
    }

    private fun observeProducts() {
        // The value is reset to null once read, so a view recreated on return from a later screen does not
        // replay an old result. Only a result is cleared: clearing the cleared value again would dispatch
        // without end.
        viewModel.productsLiveData.observe(this.viewLifecycleOwner) { state ->
            if (state != null) viewModel.productsLiveData.value = null

            if (state is DataState.Success) {
                DSLoading.dismiss()
                // The products wrapper or its list may be null, in which case an empty list is
                // shown.
                initLayouts(products = state.data.products?.list)
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()
                // The map swaps the server's not-found message for a text saying no product
                // matched the entered data; retry repeats the products request.
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    onRetry = { getSimulationProducts() },
                    onClose = { activity?.finish() },
                    customValidation = mapOf(
                        "Recurso requisitado não foi encontrado." to "Nenhum produto foi encontrado para os dados informados."
                    )
                )
            }
        }
    }

    /**
     * Methods for performing the simulation
     */
    private fun performSimulation() {
        DSLoading.show(context = context)
        // Proposal number, product code and version are read as nullable, so a missing proposal or
        // selection is passed on as null.
        viewModel.simulate(
            proposalNumber = layoutViewModel.proposalModel.value?.number,
            simulationRequest = viewModel.createSimulationRequest(
                layoutViewModel.mainBuyer,
                layoutViewModel.allBuyers,
                layoutViewModel.propertyModel,
                layoutViewModel.partialProductFramingRequestModel
            ),
            ProductModel(
                layoutViewModel.selectedSimulationProductFraming?.code,
                layoutViewModel.selectedSimulationProductFraming?.version
            )
        )
    }

    private fun observeSimulation() {
        viewModel.simulationLiveData.observe(this.viewLifecycleOwner) { state ->
            if (state != null) viewModel.simulationLiveData.value = null

            if (state is DataState.Success) {
                DSLoading.dismiss()
                // Saved before navigating so the destination screen can read the result from the
                // shared model.
                layoutViewModel.selectedSimulation = state.data

                findNavController().navigate(
                    R.id.action_onlineProposalSummaryModalitiesFragment_to_onlineProposalSummaryPerformedSimulationFragment
                )
            }

            if (state is DataState.Error) {
                DSLoading.dismiss()
                ErrorHandler.handleOriginationError(
                    context,
                    state,
                    onRetry = { performSimulation() },
                    onClose = { activity?.finish() }
                )
            }
        }
    }

    /**
     * Start Layout's configuration
     */
    private fun startLayouts() = with(binding.layoutContent) {
        stepTitle.text = getString(R.string.label_proposal_summary)
        subtitle.text = getString(R.string.label_simulation_modalities)
        description.text = getString(R.string.continue_question_simulation)
        // This screen shows no description list, only the title, subtitle and question text.
        descriptionList.visibility = View.GONE
    }
}

/*
 * Builds a comparison table of insurer coverages from the simulation selected in an
 * activity-scoped view model, saves the inflated layout as a PDF and then leaves the screen at
 * once. onViewCreated drives everything: it shows a loader, fills two RecyclerViews through
 * initLayouts, dismisses the loader, hands binding.root to LayoutScreenshotHelper and pops the
 * back stack. initLayouts first derives the distinct trimmed coverage names as row titles. It then
 * derives one checked flag per title for each insurer, so both adapters follow the same row order.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryComparativePdfBinding
import br.gov.obletor.habitacao.helper.LayoutScreenshotHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.InsurerCoverageAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.InsurerImageAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.CoverageSignalModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerCoverageModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerImageModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel

import dagger.hilt.android.AndroidEntryPoint

import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
class OnlineProposalSummaryComparativePdfFragment : Hilt_OnlineProposalSummaryComparativePdfFragment() {

    private var _binding: FragmentOnlineProposalSummaryComparativePdfBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so it reads the selectedSimulation set elsewhere in the same
     * activity; a null simulation or insurer list leaves both tables empty.
     */
    private val layoutViewModel: OnlineProposalSummaryLayoutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalSummaryComparativePdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DSLoading.show(context)
        initLayouts()
        DSLoading.dismiss()
        LayoutScreenshotHelper.takeLayoutScreenshotAsPDF(context, binding.root)
        findNavController().popBackStack()
    }

    // region Private methods

    private fun initLayouts() {
        // Collects every trimmed coverage name across all insurers, duplicates included; null
        // names are skipped.
        val _simulationTypeList = mutableListOf<String>()
        layoutViewModel.selectedSimulation?.simulation?.insurers?.list?.forEach {
            it.coverages?.list?.forEach { itCoverage ->
                itCoverage.name?.trim()?.let { itInList -> _simulationTypeList.add(itInList) }
            }
        }
        val _coverageItemList = mutableListOf<InsurerCoverageModel>()
        // distinct keeps first-seen order, so insurers with coverages [A, B] and [B, C] give the
        // titles A, B, C.
        _simulationTypeList.distinct().forEach { itSimulationType ->
            _coverageItemList.add(InsurerCoverageModel(title = itSimulationType))
        }
        binding.rvItemInsurerCoverage.adapter = InsurerCoverageAdapter().also { adapter ->
            adapter.submitList(_coverageItemList)
        }
        val _items = mutableListOf<InsurerImageModel>()
        layoutViewModel.selectedSimulation?.simulation?.insurers?.list?.forEach { itInsurers ->
            val _insurersList = mutableListOf<CoverageSignalModel>()
            _coverageItemList.forEach { _itGUICoverage ->
                val _hasSignal = itInsurers.coverages?.list?.find { itCoverage ->
                    _itGUICoverage.title == itCoverage.name?.trim()
                }?.hasCoverage == "S"
                _insurersList.add(
                    CoverageSignalModel(
                        checked = _hasSignal
                    )
                )
            }
            _items.add(
                InsurerImageModel(
                    code = itInsurers.code?.toIntOrNull() ?: 0,
                    list = _insurersList
                )
            )
        }

        binding.rvItemInsurerImage.adapter = InsurerImageAdapter().also { adapter ->
            adapter.submitList(_items)
        }
    }

    // endregion
}

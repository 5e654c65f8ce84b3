/*
 * Shows the opening screen of the proposal summary, where the user answers two yes/no segmented
 * questions before moving on to the first summary question. Each answer is stored in the
 * activity-scoped layout view model so it outlives this fragment's view, and it is put back into
 * the buttons when the view state is restored. Whenever the proposal model emits, the fragment
 * fills the layout view model's property model. It comes from the Caixa property details request
 * when the proposal's property step is finished, and from the locally cached property otherwise.
 * The action button stays disabled until both questions have an answer.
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
import br.gov.obletor.habitacao.data.origination.constants.OnlineProposalStepEnum
import br.gov.obletor.habitacao.data.origination.constants.PropertyCategoryEnum
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaResponse
import br.gov.obletor.habitacao.data.origination.property.model.PropertyModel
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalSummaryStartBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.helper.SegmentedButtonHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min

@AndroidEntryPoint
class OnlineProposalSummaryStartFragment : Hilt_OnlineProposalSummaryStartFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy alive.
     */
    private var _binding: FragmentOnlineProposalSummaryStartBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the stored answers, proposal details and property model
     * survive this fragment's view being recreated.
     */
    private val layoutViewModel: OnlineProposalSummaryLayoutViewModel by activityViewModels()
    private val propertyViewModel: PropertyViewModel by viewModels()
    private val caixaPropertyViewModel: PropertyCaixaViewModel by viewModels()

    /**
     * Filled from the observed proposal model; getPropertyDetails sends whatever value it holds at
     * call time, including null before the first emission.
     */
    private var proposalNumber: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalSummaryStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeProposalModel()
        observeCaixaProperty()
        configClick()
        startLayout()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restore the saved answers without triggering the listeners
        with(binding.sgOwnsOtherPropertyInCity.root) {
            // The listener is detached while the saved id is checked, so restoring the selection
            // does not run the callbacks that write back to the view model.
            removeOnButtonCheckedListener(propertyInCityListener)
            check(layoutViewModel.fgtsQuestionPropertyInCity)
            addOnButtonCheckedListener(propertyInCityListener)
        }

        with(binding.sgHasThreeYearsFgts.root) {
            removeOnButtonCheckedListener(threeYearsListener)
            check(layoutViewModel.fgtsQuestionThreeYears)
            addOnButtonCheckedListener(threeYearsListener)
        }

        // Recomputes the button state from the restored selections, since the listeners were not
        // running during the restore.
        validateButton()
    }

    /**
     * Stores btn_start or btn_end as the answer, or 0 when nothing is checked; onViewStateRestored
     * later passes that value to check.
     */
    private val propertyInCityListener = SegmentedButtonHelper.getListener(
        {
            layoutViewModel.fgtsQuestionPropertyInCity = R.id.btn_start
            validateButton()
        },
        {
            layoutViewModel.fgtsQuestionPropertyInCity = R.id.btn_end
            validateButton()
        },
        uncheckedAllCallback = {
            layoutViewModel.fgtsQuestionPropertyInCity = 0
            validateButton()
        }
    )

    private val threeYearsListener = SegmentedButtonHelper.getListener(
        {
            layoutViewModel.fgtsQuestionThreeYears = R.id.btn_start
            validateButton()
        },
        {
            layoutViewModel.fgtsQuestionThreeYears = R.id.btn_end
            validateButton()
        },
        uncheckedAllCallback = {
            layoutViewModel.fgtsQuestionThreeYears = 0
            validateButton()
        }
    )

    internal fun onConfigClick(view: View) {
        findNavController().navigate(R.id.action_onlineProposalSummaryStartFragment_to_onlineProposalSummaryQuestion1Fragment)
    }

    private fun configClick() {
        binding.btnAction.setOnClickListener {
            onConfigClick(it)
        }
    }

    internal fun getPropertyDetails() {
        // The loading shown here is dismissed on success in onCaixaPropertyState or on error in
        // handleError.
        DSLoading.show(context)
        caixaPropertyViewModel.getPropertyDetails(proposalNumber)
    }

    internal fun onCaixaPropertyState(dataState: DataState<PropertyCaixaResponse.BodyProposalProperty>?) {
        // Clears the LiveData after a result is consumed so a later observer does not replay it;
        // that reset delivers null to the observer again, which is why only non-null states
        // trigger it.
        if (dataState != null) caixaPropertyViewModel.proposalPropertyDetailsLiveData.value = null

        if (dataState is DataState.Success) {
            DSLoading.dismiss()

            dataState.data?.property?.let { property ->
                val cityIbgeCode = property.address?.cityIbgeCode ?: ""
                layoutViewModel.propertyModel = PropertyModel(
                    propertyCategory = PropertyCategoryEnum.USED.value,
                    valueBuySell = property.valueBuySale,
                    codeIBGEProperty = cityIbgeCode,
                    stateIBGECode = cityIbgeCode.substring(0, min(cityIbgeCode.length, 2))
                )
            }
        }

        if (dataState is DataState.Error) {
            // Retrying calls getPropertyDetails again, which shows the loading again and uses the
            // current proposalNumber.
            handleError(dataState) {
                getPropertyDetails()
            }
        }
    }

    private fun handleError(error: DataState.Error, onRetry: () -> Unit) {
        DSLoading.dismiss()

        // The last callback closes the host activity instead of retrying.
        ErrorHandler.handleOriginationError(context, error, onRetry, {
            activity?.finish()
        })
    }

    private fun observeCaixaProperty() {
        caixaPropertyViewModel.proposalPropertyDetailsLiveData.observe(viewLifecycleOwner, { dataState ->
            onCaixaPropertyState(dataState)
        })
    }

    internal fun onProposalModel(model: ProposalModel?) {
        // The property cache key is set only when the user, their login and the proposal number
        // are all present.
        UserFacade.instance.userModel?.let { user ->
            user.login?.let { login ->
                model?.number?.let { number ->
                    propertyViewModel.setPropertyCacheKey(login, number)
                }
            }
        }

        proposalNumber = model?.number

        // When the property step is finished, the property is fetched remotely and the method
        // returns early, so the cached value is not read; propertyModel is then filled later, when
        // the request succeeds.
        layoutViewModel.proposalDetails?.let { proposal ->
            if (proposal.stepFinished(OnlineProposalStepEnum.PROPERTY)) {
                getPropertyDetails()
                return
            }
        }

        layoutViewModel.propertyModel = propertyViewModel.getSharedPreference()
    }

    private fun observeProposalModel() {
        layoutViewModel.proposalModel.observe(viewLifecycleOwner, { model ->
            onProposalModel(model)
        })
    }

    private fun validateButton() {
        // Validity is read from the buttons' current checked ids rather than from the values
        // stored in the view model.
        val ownsPropertyQuestionChecked = binding.sgOwnsOtherPropertyInCity.root.checkedButtonId
        val ownsPropertyQuestionValid = ownsPropertyQuestionChecked == R.id.btn_start || ownsPropertyQuestionChecked == R.id.btn_end

        val fgtsThreeYearsQuestionChecked = binding.sgHasThreeYearsFgts.root.checkedButtonId
        val fgtsThreeYearsQuestionValid = fgtsThreeYearsQuestionChecked == R.id.btn_start || fgtsThreeYearsQuestionChecked == R.id.btn_end

        binding.btnAction.isEnabled = ownsPropertyQuestionValid && fgtsThreeYearsQuestionValid
    }

    private fun startLayout() = with(binding.layoutContent) {
        stepTitle.text = getString(R.string.label_proposal_summary)
        subtitle.text = getString(R.string.subtitle_online_proposal_summary_fgts_questions)

        // This screen uses only the title and subtitle, so both description views are removed from
        // the layout.
        description.visibility = View.GONE
        descriptionList.visibility = View.GONE
    }

}

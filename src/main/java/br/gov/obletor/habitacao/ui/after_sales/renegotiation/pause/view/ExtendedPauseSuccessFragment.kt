/*
 * Shows the confirmation screen for an extended pause, reading everything from the activity-scoped
 * ExtendedPauseLayoutViewModel that earlier screens filled. When effectivePauseLiveData emits, the
 * fragment keeps the response, fills the labels from it, from simulationLiveData and from the
 * before/after month strings, and then asks reviewAppHelper to prompt for an app review. Those
 * other values are read only at that moment, so they must already be set when the pause result
 * arrives. Back does not pop the fragment; it finishes the host activity with RESULT_OK.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EffectivePauseResponse
import br.gov.obletor.habitacao.databinding.FragmentExtendedPauseSuccessBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.helper.TextViewHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

@AndroidEntryPoint
class ExtendedPauseSuccessFragment : Hilt_ExtendedPauseSuccessFragment() {

    private var _binding: FragmentExtendedPauseSuccessBinding? = null

    /**
     * Non-null view of _binding; reading it before onCreateView assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this is the same instance the earlier pause screens wrote into.
     */
    private val layoutViewModel: ExtendedPauseLayoutViewModel by activityViewModels()

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    private var effectivePause: EffectivePauseResponse? = null

    /**
     * When the fragment is detached, activity is null and nothing happens.
     */
    private fun close() {
        with(activity) {
            if (this != null) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun initLayouts() {
        // All four values are null when no simulation was stored, and the nulls are handed to the
        // formatters as they are.
        val currentInstallment = layoutViewModel.simulationLiveData.value?.currentInstallmentAmount
        val postPauseInstallment =
            layoutViewModel.simulationLiveData.value?.postPauseInstallmentAmount
        val postPauseDebitBalance =
            layoutViewModel.simulationLiveData.value?.postPauseDebitBalanceAmount
        val remainingTerm = layoutViewModel.simulationLiveData.value?.remainingTerm
        binding.run {
            // The title shows the device's current date when the result arrives, not a date taken
            // from the pause response.
            labelTitle.text = getString(
                R.string.label_extended_pause_request_title_value,
                DateHelper.format(Calendar.getInstance().time, DateHelper.Format.DATE_BR)
            )
            // The paused term comes from minMonths of the stored pause response, which may be
            // null.
            labelTotalMounths.text =
                StatementHelper.getTermInMonths(effectivePause?.minMonths)
            layoutCurrentDetails.run {
                labelCurrentInstallmentValue.text =
                    NumberHelper.formatMonetary(currentInstallment, true)
                labelPostPauseValue.text =
                    NumberHelper.formatMonetary(postPauseInstallment, true)
                labelPostPauseBalanceValue.text =
                    NumberHelper.formatMonetary(postPauseDebitBalance, true)
                labelMonthsRemainingValue.text =
                    StatementHelper.getTermInMonths(remainingTerm)
            }
            labelObservation.setText(R.string.label_extended_pause_observation)
            // "* " is put in front of the text, and the range 0 to 1 colours only that leading
            // asterisk.
            TextViewHelper.setBlueColorSpan(
                labelObservation.context,
                "* ${labelObservation.text}",
                labelObservation,
                0,
                1
            )
            labelResumeSimulation.setText(R.string.label_simulation_summary)
            // Here the asterisk goes at the end and no range is passed, so the helper's defaults
            // decide what gets coloured.
            TextViewHelper.setBlueColorSpan(
                labelResumeSimulation.context,
                "${labelResumeSimulation.text} *",
                labelResumeSimulation,
            )
            layoutPausedInstallments.run {
                labelMounthBefore.text = layoutViewModel.beforeMonths
                labelMounthAfter.text = layoutViewModel.afterMonths
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is enabled from the start and bound to the view lifecycle, so it takes
        // every back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    close()
                }
            })
        _binding = FragmentExtendedPauseSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData replays its latest value to a new observer, so a pause result stored before
        // this view existed fills the screen at once. Every later emission fills the labels again
        // and asks for a review again.
        layoutViewModel.effectivePauseLiveData.observe(viewLifecycleOwner)
        { result ->
            effectivePause = result
            initLayouts()
            reviewAppHelper.reviewApp(activity)
        }
    }
}

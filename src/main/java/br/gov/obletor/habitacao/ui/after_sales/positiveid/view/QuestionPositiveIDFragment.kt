/*
 * Shows one step of the PositiveID questions as a list, and the activity-scoped
 * PositiveIDViewModel supplies the items and holds the step and the saved answers. The adapter
 * reports each answer through onAnswer, which saves it in the view model and sets the continue
 * button. An observer on the adapter runs validate again on each full refresh so that it can
 * enable the button. On click, steps 1 and 2 navigate forward with the next step number in the
 * bundle. Step 3 asks the view model to validate the answers, then either finishes the activity or
 * shows a retry dialog.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentQuestionPositiveIdBinding
import br.gov.obletor.habitacao.helper.KeyboardHelper
import br.gov.obletor.habitacao.ui.after_sales.positiveid.adapter.PositiveIDModelsAdapter
import br.gov.obletor.habitacao.ui.after_sales.positiveid.helper.QuestionValidatorHelper
import br.gov.obletor.habitacao.ui.after_sales.positiveid.listener.PositiveIdAnswer
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels
import br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel.PositiveIDViewModel
import br.gov.obletor.habitacao.ui.common.view.VModel
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that displays the current PositiveID question and, on click,
 * navigates to the next step or validates the answers on the last one.
 */
@AndroidEntryPoint
class QuestionPositiveIDFragment :
    Hilt_QuestionPositiveIDFragment(R.layout.fragment_question_positive_id), PositiveIdAnswer {

    private lateinit var binding: FragmentQuestionPositiveIdBinding
    /**
     * Scoped to the activity, so fragments hosted by the same activity share one instance, and its
     * cached answers outlive each step fragment.
     */
    private val viewModel by activityViewModels<PositiveIDViewModel>()
    private lateinit var adapter: PositiveIDModelsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionPositiveIdBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = PositiveIDModelsAdapter()
        adapter.listener = this
        // onChanged is the full-refresh callback, and item-range notifications go to other
        // callbacks, so only full refreshes reach validate.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                validate(adapter.dataSet)
            }
        })
        setupClicks()
        // The button starts disabled so the user must answer first; this comes before the adapter
        // is filled so that a validate triggered by that fill can still enable it.
        binding.btnQuestionPositiveId.isEnabled = false
        binding.listRecyclerViewPositiveId.adapter = adapter
        val items = viewModel.createLayout()
        adapter.update(items)
    }

    /**
     * Sets the clicks listeners.
     */
    private fun setupClicks() {
        binding.btnQuestionPositiveId.setOnClickListener {
            // Disabled at once so repeated taps cannot start a second navigation or validation;
            // only onAnswer or validate turn it back on.
            it.isEnabled = false
            KeyboardHelper.closeKeyboard(activity)
            // The step is read from the view model; for example, with step 2 a tap navigates with
            // the bundle step=3, and any step outside 1 to 3 leaves the button disabled and does
            // nothing.
            when (viewModel.step) {
                3 -> {
                    if (viewModel.validateAnswers()) {
                        activity?.finish()
                    } else {
                        showError()
                    }
                }
                1 -> {
                    val bundle = bundleOf("step" to 2)
                    findNavController().navigate(
                        R.id.action_passo_1_to_passo_2,
                        bundle
                    )
                }
                2 -> {
                    val bundle = bundleOf("step" to 3)
                    findNavController().navigate(
                        R.id.action_passo_2_to_passo_3,
                        bundle
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Show alert to try again.
     */
    private fun showError() {
        CxAlertDialog.Builder(context)
            .setTitle(R.string.alert_positiveid_title)
            .setMessage(R.string.alert_positiveid_message)
            .setPrimaryButton(
                R.string.btn_try_again,
                onButtonClickListener = object : CxAlertDialog.OnButtonClickListener {
                    override fun onClick(dialog: Dialog) {
                        // The cached answers are cleared before popping back so the retry starts
                        // empty; inclusive false keeps positive_id_first_fragment on the stack and
                        // removes only the fragments above it.
                        viewModel.resetCache()
                        findNavController().popBackStack(
                            R.id.positive_id_first_fragment,
                            false
                        )
                    }
                })
            .setAuxiliaryButton(
                R.string.btn_cancel,
                onButtonClickListener = object : CxAlertDialog.OnButtonClickListener {
                    override fun onClick(dialog: Dialog) {
                        activity?.finish()
                    }
                })
            .show()
    }

    /**
     * Validate the sequence of answers.
     */
    private fun validate(items: List<VModel>) {
        // Holds the index of the last answered item, and -1 means none; for example, [Option
        // unselected, Option selected] gives 1 and enables the button, and this method only ever
        // enables it.
        var counter = -1

        items.forEachIndexed { index, item ->
            when(item) {
                is PositiveIDModels.Option -> {
                    if (item.selected) {
                        counter = index
                    }
                }
                is PositiveIDModels.Input -> {
                    // An Input item counts as answered only when QuestionValidatorHelper accepts
                    // the user's answer against the question's model.
                    if (QuestionValidatorHelper.isValid(item.question.userAnswer, item.question.model)) {
                        counter = index
                    }
                }
            }
        }

        if (counter != -1) {
            binding.btnQuestionPositiveId.isEnabled = true
        }
    }

    /**
     * Callback from adapter.
     */
    override fun onAnswer(
        userAnswer: String,
        questionType: PositiveIDModels.QuestionType,
        enabled: Boolean
    ) {
        when (questionType) {
            PositiveIDModels.QuestionType.INPUT -> {
                viewModel.saveInputAnswer(userAnswer)
            }
            PositiveIDModels.QuestionType.OPTION -> {
                // This synchronously triggers the observer's validate, so the isEnabled assignment
                // below must come after it for the adapter's flag to win.
                adapter.notifyDataSetChanged()
                viewModel.saveQuestionAnswer(userAnswer)
            }
            else-> Unit
        }

        // For INPUT answers and for other types no refresh happens, so this flag alone decides the
        // button state.
        binding.btnQuestionPositiveId.isEnabled = enabled
    }

}

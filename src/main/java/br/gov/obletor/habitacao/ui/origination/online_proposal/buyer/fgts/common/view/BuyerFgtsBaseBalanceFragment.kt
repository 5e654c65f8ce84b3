/*
 * Serves as an abstract base for an FGTS balance screen and inflates a shared balance layout. Once
 * the view exists, it copies the step-one pendency from the activity-scoped BuyerLayoutViewModel.
 * It then runs startLayouts, addValidators and initLayouts in that order, and only then shows the
 * root. Validators gathered in inputValidators decide whether btnAction is enabled, through
 * validateButton.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.databinding.FragmentOnlineProposalBuyerFgtsBalanceBinding
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MonetaryValidator
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BuyerFgtsBaseBalanceFragment : Hilt_BuyerFgtsBaseBalanceFragment() {

    private var _binding: FragmentOnlineProposalBuyerFgtsBalanceBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!

    private val layoutViewModel by activityViewModels<BuyerLayoutViewModel>()

    private var proposalModel: ProposalModel? = null

    /**
     * Filled by addValidators and emptied in onDestroyView, so a recreated view never keeps
     * validators bound to the old layout's fields.
     */
    val inputValidators = arrayListOf<Validator>()

    /**
     * Nullable because it takes the pendency value, which is null when the view model has no
     * pendency model.
     */
    var stepIsPending: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineProposalBuyerFgtsBalanceBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Without this clear, a second onViewCreated would add a validator a second time, and the
        // stale one could keep the button disabled.
        inputValidators.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the hooks run, so startLayouts and initLayouts can already read it.
        stepIsPending = layoutViewModel.proposalPendencyModel?.stepOnePendent
        startLayouts()
        addValidators()
        initLayouts()
        binding.root.visibility = View.VISIBLE
    }

    abstract fun startLayouts()

    /**
     * Subclasses may override this to add or replace validators. By default it requires an amount
     * from 0.01 to 9,999,999,999.99 and validates 2000 ms after typing, after which the button
     * state is refreshed.
     */
    open fun addValidators() {
        inputValidators.add(binding.inputFgtsValue.let { editText ->
            MonetaryValidator.Builder(editText)
                .setDelay(2000L)
                .setRequired(true, getString(R.string.default_error_required_field))
                .setMaxAmountToInput(9_999_999_999.99)
                .setMinAmount(0.01, getString(R.string.default_error_invalid_number))
                .setOnValidateCallback {
                    validateButton()
                }
                .create()
        })
    }

    abstract fun initLayouts()

    fun validateButton() {
        // all on an empty list is true, so with no validators registered the button is enabled.
        binding.btnAction.isEnabled = inputValidators.all { it.valid }
    }
}

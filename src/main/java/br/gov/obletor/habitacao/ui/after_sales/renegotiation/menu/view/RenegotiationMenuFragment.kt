/*
 * Shows the renegotiation options for one contract and opens the matching screen when an option is
 * tapped. Contract details come from a view model shared with the host activity. Each new value is
 * stored and the whole list is rebuilt from two string arrays. The fourth entry is always dropped,
 * and the first is dropped unless the contract has special situation 31. A click is matched
 * against the full, unfiltered titles array to choose the activity, so the title and subtitle
 * arrays must keep the same order.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.FragmentRenegotiationMenuBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationOnBoardingActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.adapter.MenuTitleSubtitleAdapter
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view_model.RenegotiationMenuLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseOnBoardingActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenegotiationMenuFragment : Hilt_RenegotiationMenuFragment() {

    private lateinit var binding: FragmentRenegotiationMenuBinding
    private var contractDetails: ContractDetailsResponse.Details? = null
    /**
     * Keeps the full resource array, not the filtered list, so the indices in onItemClicked always
     * refer to positions in the resource.
     */
    private var titles: Array<String>? = null

    /**
     * Scoped to the activity, so a contract loaded there reaches this fragment without a separate
     * load.
     */
    private val layoutViewModel by activityViewModels<RenegotiationMenuLayoutViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRenegotiationMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every new contract value while the view exists, and rebuilds the adapter each
        // time.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) { onContractDetailsLoaded(it) }
    }

    private fun onContractDetailsLoaded(contractDetails: ContractDetailsResponse.Details?) {
        this.contractDetails = contractDetails
        initLayout()
    }

    private fun initLayout() {
        titles = resources.getStringArray(R.array.renegotiation_titles)
        val subtitles = resources.getStringArray(R.array.renegotiation_subtitles)

        val situation = contractDetails?.data?.specialsSituations?.situations?.find { it.code == 31 }

        val titlesList = titles?.toMutableList()
        val subtitlesList = subtitles.toMutableList()

        // Index 3 is removed before index 0 so that both indices still refer to their original
        // positions. For example, [A,B,C,D,E,F] becomes [A,B,C,E,F], then [B,C,E,F].
        titlesList?.removeAt(3)
        subtitlesList.removeAt(3)

        // The first option is only offered when the contract has special situation 31
        if (situation == null) {
            titlesList?.removeAt(0)
            subtitlesList.removeAt(0)
        }

        binding.title.text = getString(R.string.label_contract_id, MaskHelper.maskContractId(contractDetails?.data?.contract?.id))

        // The adapter is left unset only if the titles array is null.
        binding.list.adapter = titlesList?.let {
            MenuTitleSubtitleAdapter(
                it.toTypedArray(),
                subtitlesList.toTypedArray(),
                ::onItemClicked
            )
        }
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
    }

    /**
     * The tapped title is compared by text with the full titles array. If two titles had the same
     * text, the first matching branch would win.
     */
    private fun onItemClicked(item: String) {
        startActivity(
            when (item) {
                titles?.get(0) -> PaymentAgreementActivity.create(requireContext(), contractDetails)
                titles?.get(1) -> CancelRenegotiationActivity.create(requireContext(), contractDetails)
                titles?.get(2) -> IncorporationOnBoardingActivity.create(requireContext(), contractDetails)
                // Choosing this title, or any title that matches no branch, returns without
                // starting an activity.
                titles?.get(3) -> return
                titles?.get(4) -> PaymentForThemActivity.create(requireContext(), contractDetails)
                titles?.get(5) -> ExtendedPauseOnBoardingActivity.create(requireContext(), contractDetails)
                else -> return
            }
        )
    }
}

/*
 * Shows the home screen list of contracts and proposals and sends each tapped item to its screen,
 * retry call or navigation action. View models scoped to the activity supply the data:
 * HomeLayoutViewModel holds dataHome and publishes the item list that the adapter shows, and a
 * positiveId change makes the fragment rebuild that list. selectedContractId is set when a
 * contract is tapped, kept in the saved state, and read when the authorization term screen
 * returns, so the summary screen opens for the same contract.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.databinding.FragmentHomeBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryActivity
import br.gov.obletor.habitacao.ui.after_sales.positiveid.view.PositiveIDActivity
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.app.home.home.view.adapter.HomeAdapter
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel
import br.gov.obletor.habitacao.ui.common.helper.ProposalNavigatorHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import br.gov.obletor.habitacao.ui.common.view.VModel
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingHomeActivity
import br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), ItemClickListener {
    /**
     * Scoped to the activity, so these instances are shared with the host activity and its other
     * fragments rather than created per fragment.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val homeLayoutViewModel by activityViewModels<HomeLayoutViewModel>()
    private val onBoardingViewModel by activityViewModels<OnboardingViewModel>()

    private var selectedContractId: String? = null

    private lateinit var binding: FragmentHomeBinding
    private lateinit var adapter: HomeAdapter

    /**
     * Runs on every return from ContractActivity, whatever the result code, and rebuilds the list
     * from the cached dataHome. The launcher is registered while the fragment is constructed,
     * because registration must happen before the fragment is created.
     */
    private val resultContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            homeLayoutViewModel.create(homeLayoutViewModel.dataHome)
        }

    override fun onItemClicked(item: VModel) {
        when (item) {
            is HomeModel.Failure -> {
                // A retry happens only when a user is logged in; otherwise the tap does nothing.
                UserFacade.instance.userModel?.let {
                    DSLoading.show(context)
                    homeViewModel.getContracts(it)
                }
            }
            is HomeModel.ContractsSeeMore -> homeLayoutViewModel.dataHome?.contract?.data?.list?.let {
                resultContract.launch(
                    ContractActivity.create(
                        context, it as ArrayList<Contract>
                    )
                )
            }
            is HomeModel.Validate -> {
                homeLayoutViewModel.dataHome?.contract?.data?.list?.let {
                    // The launcher lives in the view model and may be null, and then the tap is
                    // ignored.
                    homeLayoutViewModel.paymentsCenterPosIdResultLauncher?.launch(
                        PositiveIDActivity.create(
                            context, it as ArrayList<Contract>
                        )
                    )
                }
            }
            is HomeModel.CreateProposal -> ProposalNavigatorHelper.goToCreateProposal(context = context)
            is HomeModel.ContractHomeModel -> {
                // The item carries the masked number, so each id is masked the same way before
                // comparing. If no contract matches, null is stored and passed on.
                selectedContractId = homeLayoutViewModel.dataHome?.contract?.data?.list?.firstOrNull { contract ->
                    MaskHelper.maskContractId(contract.id) == item.number
                }?.id

                authorizationTermResultLauncher.launch(
                    AuthorizationTermActivity.create(
                        context,
                        selectedContractId
                    )
                )
            }
            is HomeModel.ProposalHomeModel -> {
                // Takes the first proposal whose number equals the item's; if none matches, null
                // is passed to the helper.
                val proposal =
                    homeLayoutViewModel.dataHome?.proposal?.getProposalList()?.firstOrNull {
                        it.proposal?.proposalNumber == item.number
                    }?.proposal

                ProposalNavigatorHelper.goToProposalDetails(context = context, proposal)
            }
            is HomeModel.ProposalsExpandedModel -> homeLayoutViewModel.toggleListProposal()
            is HomeModel.ProposalsViewMore -> {
                // Navigates only once a proposal list has loaded.
                if (homeLayoutViewModel.dataHome?.proposal?.getProposalList() != null) {
                    findNavController().navigate(
                        R.id.action_home_payments_center_fragment_to_listProposedFirst,
                        null,
                        null
                    )
                }
            }
            is HomeModel.IndividualProposalModel -> {
                val commonProposal =
                    homeLayoutViewModel.dataHome?.proposal?.getProposalList()?.firstOrNull {
                        // Matches on the unformatted SIOPI number, unlike the number used for
                        // ProposalHomeModel items.
                        it.proposal?.siopiProposalNumberUnformatted == item.siopiNumber
                    }?.proposal

                ProposalNavigatorHelper.goToProposalDetails(context, commonProposal)
            }
            else -> {
                //NOP
            }
        }
    }

    private fun validateOnBoardingViewed() {
        // When nothing non-empty is stored for the current login (for example, no user),
        // onboarding is started. This check runs each time the view is created.
        if (onBoardingViewModel.getSharedPreference(
                UserFacade.instance.userModel?.login
            ).isNullOrEmpty()
        ) {
            activity?.startActivity(OnboardingHomeActivity.create(context))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Registers a callback that does nothing, so the back button does nothing on this screen
        // while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Não fazemos nada aqui
                }
            })

        validateOnBoardingViewed()

        // The Boolean is ignored; any emission rebuilds the layout. LiveData delivers values only
        // once the view is started, which is after onViewCreated has set up the adapter that
        // updateAdapter uses.
        homeViewModel.positiveId.observe(viewLifecycleOwner, ::refreshLayout)

        homeLayoutViewModel.layout.observe(viewLifecycleOwner, ::updateAdapter)

        binding = FragmentHomeBinding.inflate(inflater, container, false)

        UserFacade.instance.userModel?.let {
            // Shows only the first word of the name; an empty name gives an empty greeting.
            binding.textviewFirst.text = it.name.split(" ")[0]
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = HomeAdapter()

        adapter.listener = this

        binding.fragmentSettingsRecycler.adapter = adapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Restores the contract chosen before the fragment was recreated, so the authorization
            // term result can still open its summary.
            selectedContractId = it.getString(KEY_SELECTED_CONTRACT_ID)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SELECTED_CONTRACT_ID, selectedContractId)
    }

    private companion object {
        const val KEY_SELECTED_CONTRACT_ID = "selected_contract_id"
    }

    private val authorizationTermResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Uses the id saved at tap time, which can be null if no contract matched.
                val intent = ContractSummaryActivity.create(context, selectedContractId)
                startActivity(intent)
            }
        }

    private fun updateAdapter(result: List<VModel>) {
        adapter.update(result)
    }

    private fun refreshLayout(changed: Boolean?) {
        // Rebuilds the item list from the cached data, then hands the current proposal list back
        // to the view model.
        homeLayoutViewModel.create(homeLayoutViewModel.dataHome)

        homeLayoutViewModel.dataHome?.proposal?.getProposalList()?.let {
            homeLayoutViewModel.setListProposal(it)
        }
    }
}

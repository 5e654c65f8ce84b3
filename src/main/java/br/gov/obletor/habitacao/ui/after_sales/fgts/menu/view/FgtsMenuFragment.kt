/*
 * Shows a menu of FGTS actions for one contract and decides which ones may run, based on whether
 * an FGTS authorization exists. When the view is created it observes three activity-scoped view
 * models. A contract id arriving triggers a load of the authorization list, and a successful load
 * stores the authorization in layoutViewModel and builds the list. A row click does one of three
 * things: opens the authorize or cancel dialog, opens the extract request, or records an operation
 * and requests eligibility. A successful eligibility check launches the matching onboarding
 * activity for a result, and the loading indicator shown before each request is dismissed in the
 * state handlers.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsElegibilityResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentFgtsMenuBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.fgts.FgtsOperation
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsOnBoardingActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view.ExtractRequestActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsOnBoardingActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view_model.FgtsMenuLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.WalletActivity
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.TitleSubtitleAdapter
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FgtsMenuFragment : Hilt_FgtsMenuFragment() {

    /**
     * These handlers take the fragment as an explicit parameter, and the observers and the result
     * launcher call them with this.
     */
    companion object {
        private fun handleAuthorizationState(fragment: FgtsMenuFragment, dataState: DataState<*>?) {
            // Cleared before handling because the view model is activity-scoped and a recreated
            // view would replay the last result. Only a result is cleared: clearing the null this
            // re-delivers would dispatch again without end.
            if (dataState != null) fragment.authorizationViewModel.authorizationLiveData.value = null
            // The cast is to a nullable type, so a successful load with no authorization stores
            // null and still builds the list. Later clicks then offer authorizing rather than
            // cancelling.
            if (dataState is DataState.Success<*>) {
                DSLoading.dismiss()
                fragment.layoutViewModel.fgtsAuthorization =
                    dataState.data as FgtsAuthorizationResponse.Main?
                fragment.initLayout()
            }
            if (dataState is DataState.Error) {
                DSLoading.dismiss()
                // On retry the list is requested again; on the other choice the host activity is
                // closed.
                ErrorHandler.handleError(fragment.context, dataState, { fragment.getAuthorizationList() }, { fragment.activity?.finish() })
            }
        }

        /**
         * The loading indicator is dismissed for every delivered value, including the null written
         * back after a success.
         */
        private fun handleDeleteAuthorizationState(fragment: FgtsMenuFragment, dataState: DataState<*>?) {
            DSLoading.dismiss()
            if (dataState is DataState.Success<*>) {
                fragment.findNavController().navigate(R.id.action_fgts_menu_fragment_to_fgtsCancellationSuccessFragment)
                // The value is cleared only after navigating, so a view recreated on return does
                // not navigate again.
                fragment.authorizationViewModel.deleteAuthorizationLiveData.value = null
            }
            if (dataState is DataState.Error) {
                ErrorHandler.handleError(
                    fragment.context,
                    dataState,
                    { fragment.deleteAuthorization() },
                    { fragment.activity?.finish() },
                )
            }
        }

        /**
         * Every emission, including null, sets contractId and reloads the authorization list,
         * which shows the loading indicator again.
         */
        private fun handleContractId(fragment: FgtsMenuFragment, contractId: String?) {
            fragment.contractId = contractId
            fragment.getAuthorizationList()
        }

        /**
         * Only RESULT_OK closes the host activity; any other result leaves the user on this menu.
         */
        private fun handleFgtsResult(fragment: FgtsMenuFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.activity?.finish()
            }
        }

        private fun handleEligibilityState(fragment: FgtsMenuFragment, dataState: DataState<*>?) {

            // The result is cleared for the same replay reason described in
            // handleAuthorizationState.
            if (dataState != null) fragment.fgtsViewModel.elegibilityLiveData.value = null

            if (dataState is DataState.Success<*>) {
                DSLoading.dismiss()
                val elegibilityResponse = dataState.data as FgtsElegibilityResponse.Main
                // The PIS is looked up from the participant matching the logged-in user's login.
                // It is null when there is no user, no matching participant or no PIS number.
                val pis = elegibilityResponse.getParticipantByCPF(UserFacade.instance.userModel?.login)?.pisNumber?.toString()
                val contract = fragment.layoutViewModel.contract.value
                // fgtsOperation is set by onItemClicked before checkEligibility runs. If it is
                // null, the else branch launches nothing, and only PPP is also given the full
                // eligibility response.
                when (fragment.fgtsOperation) {
                    FgtsOperation.LIQUIDATION -> fragment.fgtsResultLauncher.launch(
                        LiquidationFgtsOnBoardingActivity.create(
                            context = fragment.requireContext(),
                            contract = contract,
                            pisNumber = pis
                        )
                    )
                    FgtsOperation.AMORTIZATION -> fragment.fgtsResultLauncher.launch(
                        AmortizationFgtsOnBoardingActivity.create(
                            context = fragment.requireContext(),
                            contract = contract,
                            pisNumber = pis
                        )
                    )
                    FgtsOperation.PPP -> fragment.fgtsResultLauncher.launch(
                        PPPActivity.create(
                            context = fragment.requireContext(),
                            contract = contract,
                            eligibility = elegibilityResponse,
                            pisNumber = pis
                        )
                    )
                    else -> {}
                }
            }

            if (dataState is DataState.Error) {
                DSLoading.dismiss()
                // This one error code opens WalletActivity with a plain start, not through
                // fgtsResultLauncher, so its outcome never closes the host activity.
                if (ErrorHandler.getCodeFromErrorText(dataState.exception.message) == 70015) {
                    fragment.startActivity(Intent(fragment.context, WalletActivity::class.java))
                } else {
                    ErrorHandler.handleError(
                        fragment.context,
                        dataState,
                        { fragment.checkEligibility() },
                        { fragment.activity?.finish() }
                    )
                }
            }
        }
    }

    /**
     * activityViewModels shares these instances across fragments of the same activity, so the
     * contract and authorization persist across navigation within it.
     */
    private val fgtsViewModel: FgtsViewModel by activityViewModels()
    private val layoutViewModel: FgtsMenuLayoutViewModel by activityViewModels()
    private val authorizationViewModel: FgtsAuthorizationViewModel by activityViewModels()
    /**
     * The launcher is registered during construction, before the fragment is created, as the
     * Activity Result API requires.
     */
    private val fgtsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleFgtsResult(this, it) }

    private var contractId: String? = null
    /**
     * This field is written only by onItemClicked and read by checkEligibility and
     * handleEligibilityState.
     */
    private var fgtsOperation: FgtsOperation? = null
    private var _binding: FragmentFgtsMenuBinding? = null
    /**
     * Accessing the binding outside the span from onCreateView to onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * btn is the row that onItemClicked disabled, and every dialog button re-enables it. Calls
     * from other rows pass null, so nothing is re-enabled.
     */
    private fun checkAuthorizationAlert(btn: View? = null) {
        val optionsListener = CxAlertDialog.OnButtonClickListener {
            findNavController().navigate(R.id.action_fgts_menu_fragment_to_fgtsAuthorizationTermFragment)
            btn?.isEnabled = true
        }

        var title = R.string.label_authorization_required
        var desc = R.string.fgts_authorization_required_alert_message
        var primaryBtn = R.string.label_authorize_consult
        var primaryBtnListener = optionsListener
        var auxBtn = R.string.label_do_not_authorize

        // When an authorization exists, every text and the primary action switch to cancellation,
        // and the primary button calls deleteAuthorization instead of opening the terms screen.
        if (layoutViewModel.fgtsAuthorization != null) {
            title = R.string.label_cancel_authorization
            desc = R.string.label_fgts_cancel_authorization_alert_message
            primaryBtn = R.string.label_cancel_authorization_alt
            primaryBtnListener = CxAlertDialog.OnButtonClickListener {
                deleteAuthorization()
                btn?.isEnabled = true
            }
            auxBtn = R.string.label_keep_authorization
        }

        CxAlertDialogConfigurer.configure(
            CxAlertDialog.Builder(context),
            CxAlertDialog.IconType.WARN,
            title,
            desc
        )
            .setPrimaryButton(primaryBtn, CxAlertDialog.PrimaryButtonType.ORANGE, primaryBtnListener)
            .setAuxiliaryButton(auxBtn, CxAlertDialog.OnButtonClickListener {
                btn?.isEnabled = true
            })
            .show()
    }

    /**
     * The rows follow the order of these two arrays, so the fixed positions in onItemClicked
     * depend on that order.
     */
    private fun initLayout() {
        val titles = resources.getStringArray(R.array.fgts_payments_titles)
        val subtitles = resources.getStringArray(R.array.fgts_payments_subtitles)

        // The list becomes visible only once an authorization load has succeeded.
        binding.list.apply {
            isVisible = true
            adapter = TitleSubtitleAdapter(
                titleArray = titles,
                subtitleArray = subtitles,
                onItemClickListener = null,
                clickCallBack = { position, btn -> onItemClicked(position, btn) }
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Positions 0 and 4 work without an authorization; 1 to 3 need one. For example, position 2
     * with an authorization sets LIQUIDATION and checks eligibility. Without an authorization it
     * opens the authorize dialog with no row to re-enable.
     */
    private fun onItemClicked(position: Int, view: View) {

        if (position == 0) {
            // Disabling the row blocks a second tap from stacking another dialog until one of its
            // buttons re-enables it.
            view.isEnabled = false
            checkAuthorizationAlert(view)
            return
        }

        if (position == 4) {
            startActivity(ExtractRequestActivity.create(requireContext(), contractId))
            return
        }

        if (layoutViewModel.fgtsAuthorization != null) {
            fgtsOperation = when (position) {
                1 -> FgtsOperation.AMORTIZATION
                2 -> FgtsOperation.LIQUIDATION
                3 -> FgtsOperation.PPP
                else -> return
            }

            checkEligibility()
        } else {
            checkAuthorizationAlert()
        }
    }

    /**
     * This method is public because the error handler also calls it as the retry action. The
     * loading indicator is dismissed by handleEligibilityState.
     */
    fun checkEligibility() {
        DSLoading.show(context)
        fgtsViewModel.checkEligibility(contractId, fgtsOperation?.type)
    }

    /**
     * The id is null when no authorization is stored, and this method also serves as the retry
     * action for a failed deletion.
     */
    fun deleteAuthorization() {
        DSLoading.show(context)
        authorizationViewModel.deleteAuthorization(layoutViewModel.fgtsAuthorization?.id)
    }

    /**
     * This method is also the retry action when loading the authorization list fails.
     */
    fun getAuthorizationList() {
        DSLoading.show(context)
        authorizationViewModel.getAuthorizationList()
    }

    private fun contractIdObserver() {
        // The observer is bound to the view lifecycle, so a recreated view subscribes again and
        // LiveData delivers the latest value immediately.
        layoutViewModel.contractId.observe(viewLifecycleOwner) { handleContractId(this, it) }
    }

    private fun authorizationObserver() {
        authorizationViewModel.authorizationLiveData.observe(
            viewLifecycleOwner
        ) { handleAuthorizationState(this, it) }
    }

    private fun deleteAuthorizationObserver() {
        authorizationViewModel.deleteAuthorizationLiveData.observe(
            viewLifecycleOwner
        ) { handleDeleteAuthorizationState(this, it) }
    }

    private fun eligibilityObserver() {
        fgtsViewModel.elegibilityLiveData.observe(viewLifecycleOwner) { handleEligibilityState(this, it) }
    }

    private fun authorizeFgtsObserver() {
        // This observer only dismisses the loading indicator for any value and does not inspect
        // it.
        authorizationViewModel.authorizeFgtsLiveData.observe(viewLifecycleOwner) {
            DSLoading.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFgtsMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers are registered here rather than in onCreate, so each new view gets exactly
        // one set tied to viewLifecycleOwner.
        contractIdObserver()
        authorizationObserver()
        deleteAuthorizationObserver()
        authorizeFgtsObserver()
        eligibilityObserver()
    }
}

/*
 * Compares the PIS on the contract's registration with the PIS from the FGTS eligibility. When the
 * two differ, it lets the user update the registration or leave. The contract from the shared
 * FgtsLayoutViewModel triggers the registration read, and onRegistrationState either moves
 * straight on to the accounts step or stores the registration in Compose state, which makes the
 * screen draw. The update button sends the eligibility PIS through FgtsPisViewModel, and
 * forwardRegistrationUpdateState then moves on or offers a retry. contractId, set when the
 * contract arrives, is needed by both the retry and the update; until it is set, both do nothing.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model.FgtsPisViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

/**
 * The divergent-PIS step of an FGTS request: the contract's registration is read and its PIS compared with
 * the one the FGTS eligibility gave; the same PIS goes on to the accounts, a different one asks to correct
 * the registration (then FgtsPisSuccessFragment). Written from its callers (the Directions, the Hilt parent,
 * the R8 dispatchers' forwardRegistrationUpdateState and onContractDetailsChanged) and its Compose content.
 */
@AndroidEntryPoint
class FgtsDivergentPisFragment : Hilt_FgtsDivergentPisFragment() {

    companion object {
        /** The contract of the request: its registration is read once the id is known. */
        fun onContractDetailsChanged(fragment: FgtsDivergentPisFragment, details: ContractDetailsResponse.Details?) {
            // If any link in the details chain is missing, null details included, this returns
            // without starting a read.
            val contractId = details?.data?.contract?.id ?: return
            // Kept for the registration retry and for updatePis.
            fragment.contractId = contractId
            DSLoading.show(fragment.context)
            fragment.viewModel.getRegistration(contractId)
        }

        /** The registration read: the same PIS goes on to the accounts; a divergent one shows this screen. */
        fun onRegistrationState(fragment: FgtsDivergentPisFragment, dataState: DataState<RegistrationResponse>?) {
            if (dataState is DataState.Success) {
                DSLoading.dismiss()
                val registration = dataState.data
                val fgtsPis = fragment.fgtsLayoutViewModel.eligibilityPisNumber
                // The two PIS values are compared as numbers, so leading zeros do not count: an
                // eligibility PIS of "012345678901" parses to 12345678901 and matches a pisNo of
                // 12345678901. An empty eligibility PIS skips the comparison entirely.
                if (fgtsPis.isEmpty() || fgtsPis.toLongOrNull() == registration.pisNo) {
                    // This step shows nothing then, so it leaves the back stack as the declaration does.
                    fragment.findNavController().navigate(FgtsDivergentPisFragmentDirections.actionFgtsPisFragmentToFgtsAccountsIndicationFragment(), NavOptions.Builder().setPopUpTo(R.id.fgtsPisFragment, true).build())
                } else {
                    // Only a divergent PIS sets this state, so the screen stays blank while
                    // loading and when the step moves on.
                    fragment.registration.value = registration
                }
            }
            if (dataState is DataState.Error) {
                DSLoading.dismiss()
                // Retry repeats only the registration read, and only once a contract id is known.
                // Close leaves the whole activity.
                ErrorHandler.handleError(fragment.context, dataState, { fragment.contractId?.let { fragment.viewModel.getRegistration(it) } }, { fragment.close() })
            }
        }

        /** The PIS update: a success leads to its confirmation; an error offers retry or close. */
        fun forwardRegistrationUpdateState(fragment: FgtsDivergentPisFragment, dataState: DataState<*>?) {
            if (dataState is DataState.Success<*>) {
                DSLoading.dismiss()
                // Cleared after handling because this view model stays with the fragment while it
                // is on the back stack. Without this, a new view observing it on return would get
                // the success again and navigate a second time.
                fragment.viewModel.updateData.value = null
                fragment.findNavController().navigate(FgtsDivergentPisFragmentDirections.actionFgtsPisFragmentToFgtsPisSuccessFragment())
            }
            if (dataState is DataState.Error) {
                DSLoading.dismiss()
                fragment.viewModel.updateData.value = null
                // Retry calls updatePis again, which rereads the contract id, the registration and
                // the PIS from the current state.
                ErrorHandler.handleError(fragment.context, dataState, { fragment.updatePis() }, { fragment.close() })
            }
        }
    }

    /**
     * This view model is scoped to this fragment, unlike fgtsLayoutViewModel, which is shared with
     * the other steps of the activity.
     */
    private val viewModel: FgtsPisViewModel by viewModels()
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()
    /**
     * Null until a divergent registration arrives; onCreateView draws nothing while it is null.
     */
    private val registration = mutableStateOf<RegistrationResponse?>(null)
    private var contractId: String? = null

    private fun updatePis() {
        // Without a contract id, a tap does nothing and no loading overlay is shown.
        val id = contractId ?: return
        DSLoading.show(context)
        // The registration's delivery address is sent along with the eligibility PIS.
        viewModel.updatePis(id, registration.value?.deliverAddress, fgtsLayoutViewModel.eligibilityPisNumber)
    }

    private fun close() {
        activity?.let {
            // RESULT_FIRST_USER differs from both RESULT_OK and RESULT_CANCELED, so the caller can
            // tell this exit apart from the others.
            it.setResult(Activity.RESULT_FIRST_USER)
            it.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    registration.value?.let { ScreenContent(it) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The registration and update observers are attached before the contract observer. The
        // contract observer can start the registration read as soon as it is attached, if a
        // contract is already loaded.
        viewModel.registrationData.observe(viewLifecycleOwner) { onRegistrationState(this, it) }
        viewModel.updateData.observe(viewLifecycleOwner) { forwardRegistrationUpdateState(this, it) }
        fgtsLayoutViewModel.contractLiveData.observe(viewLifecycleOwner) { onContractDetailsChanged(this, it) }
    }

    @Composable
    fun ScreenContent(registration: RegistrationResponse) {
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(
                text = stringResource(id = R.string.title_fgts_pis_divergent),
                style = TextStyles.titleSt.copy(color = colorResource(id = R.color.cinza_dark_1)),
            )
            Text(
                text = stringResource(id = R.string.label_description_fgts_pis_divergent),
                style = TextStyles.bookSt.copy(color = colorResource(id = R.color.grafite)),
                modifier = Modifier.padding(top = 16.dp),
            )
            Text(text = stringResource(id = R.string.label_fgts_pis_registered), style = TextStyles.mediumSm, modifier = Modifier.padding(top = 24.dp))
            // pisNo is numeric, so it is shown without the leading zeros that the eligibility PIS
            // below may keep. A null pisNo shows an empty line.
            Text(text = registration.pisNo?.toString().orEmpty(), style = TextStyles.bookSt)
            Text(text = stringResource(id = R.string.label_fgts_pis_fgts), style = TextStyles.mediumSm, modifier = Modifier.padding(top = 16.dp))
            Text(text = fgtsLayoutViewModel.eligibilityPisNumber, style = TextStyles.bookSt)
            Button(
                onClick = { updatePis() },
                modifier = ButtonStyles.Standard.modifier.fillMaxWidth().padding(top = 32.dp),
                shape = ButtonStyles.Primary.shape,
                colors = ButtonStyles.Primary.buttonColors(),
                elevation = ButtonStyles.Primary.elevation(),
                contentPadding = ButtonStyles.padding,
            ) {
                Text(
                    text = stringResource(id = R.string.btn_update_pis),
                    modifier = Modifier.fillMaxWidth(),
                    style = ButtonStyles.Primary.textStyleSt(),
                )
            }
            Button(
                onClick = { close() },
                modifier = ButtonStyles.Standard.modifier.fillMaxWidth().padding(top = 12.dp),
                shape = ButtonStyles.Auxiliary.shape,
                colors = ButtonStyles.Auxiliary.buttonColors(),
                border = ButtonStyles.Auxiliary.buttonBorder(),
                elevation = ButtonStyles.Auxiliary.elevation(),
                contentPadding = ButtonStyles.padding,
            ) {
                Text(
                    text = stringResource(R.string.btn_cancel),
                    modifier = Modifier.fillMaxWidth(),
                    style = ButtonStyles.Auxiliary.textStyleSt(),
                )
            }
        }
    }
}

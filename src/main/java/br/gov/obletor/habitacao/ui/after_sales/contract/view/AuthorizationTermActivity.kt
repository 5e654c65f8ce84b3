/*
 * Shows an authorization term for one contract, but only when the contract needs it, and reports
 * the outcome to the caller through the activity result. onCreate starts a contract details
 * request, and the observers drive the rest. If the term is not yet accepted and the details hold
 * special situation code 701, the registration data is loaded and then the term is revealed;
 * otherwise the activity finishes with RESULT_OK. Confirming the term sends the authorization,
 * marks it accepted and requests the details again, which then close the screen. Each request
 * shows DSLoading, and its handler dismisses it.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.PrefsContractViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel
import br.gov.obletor.habitacao.ui.common.compose.AppBarButton
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.ButtonType
import br.gov.obletor.habitacao.ui.common.compose.CxAppBar
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_AuthorizationTermActivity base class this activity extends, which
 * performs the injection for it.
 */
@AndroidEntryPoint
class AuthorizationTermActivity : Hilt_AuthorizationTermActivity() {

    companion object {
        /**
         * Key under which create stores the contract id and getContractId reads it back.
         */
        private const val EXTRA_CONTRACT_ID = "extra_contract_id"

        /**
         * A null contractId is still stored, so getContractId returns null and every request
         * receives a null id.
         */
        fun create(context: Context?, contractId: String?): Intent {
            val intent = Intent(context, AuthorizationTermActivity::class.java)
            intent.putExtra(EXTRA_CONTRACT_ID, contractId)

            return intent
        }

    }

    /**
     * The viewModels() delegates scope all three view models to this activity, so their LiveData
     * outlives a configuration change while the activity's own fields do not.
     */
    private val contractViewModel: ContractDetailsViewModel by viewModels()
    private val registrationViewModel: UpdateViewModel by viewModels()
    private val prefsContractViewModel: PrefsContractViewModel by viewModels()

    /**
     * Holds the last successful details result; only the special situation check reads it.
     */
    private var contractDetails: ContractDetailsResponse.Data? = null
    /**
     * Assigned just before the content is revealed, so the confirm button can never send it before
     * it is loaded.
     */
    private var registrationData: RegistrationResponse? = null
    private var userCpf: String? = null
    /**
     * Only computed while the term is not accepted; it stays false otherwise.
     */
    private var hasSituation = false

    /**
     * Activity-level state read inside ScreenContent, so setting it to true recomposes the screen
     * with its content. Until then only the background is drawn.
     */
    private val showScreenContent = mutableStateOf(false)

    @Composable
    fun ScreenContent() {
        // The checkbox state lives in remember, not in saved state, so it starts unchecked again
        // whenever the composition is recreated.
        var agreed by remember { mutableStateOf(false) }

        Column (Modifier.fillMaxSize().background(colorResource(id = R.color.background_porcelana))) {

            if (showScreenContent.value) {

                CxAppBar(
                    false,
                    stringResource(id = R.string.label_authorization_term),
                    AppBarButton(ButtonType.BACK) {
                        // Going back through the dispatcher sets no result, so the caller receives
                        // the default RESULT_CANCELED.
                        onBackPressedDispatcher.onBackPressed()
                    }
                )

                // weight(1f) gives the scrolling term all the height the app bar and button leave,
                // so the button stays fixed at the bottom however long the text is.
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    Text(
                        text = stringResource(id = R.string.title_authorization_term),
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 16.dp),
                        style = TextStyles.subtitleSm.copy(color = colorResource(id = R.color.text_title))
                    )
                    Text(
                        text = stringResource(id = R.string.text_authorization_term),
                        modifier = Modifier.fillMaxWidth().padding(top = 24.dp).padding(horizontal = 16.dp),
                        style = TextStyles.bookSt.copy(color = colorResource(id = R.color.text_body))
                    )

                    // The whole row, icon and label together, toggles the agreement. The ripple
                    // takes the current content color.
                    Row(
                        Modifier
                            .padding(top = 24.dp)
                            .padding(horizontal = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(color = LocalContentColor.current)
                            ) { agreed = !agreed },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Swaps both the icon and its tint with the agreement, so checked and
                        // unchecked look different.
                        Image(
                            painter = painterResource(id = if (agreed) R.drawable.ic_check_square else R.drawable.ic_square),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(
                                colorResource(id = if (agreed) R.color.text_title else R.color.text_body)
                            )
                        )
                        Text(
                            text = stringResource(id = R.string.label_agree_all_terms),
                            modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
                            style = TextStyles.bookSt.copy(color = colorResource(id = R.color.text_body))
                        )
                    }
                }

                Column(Modifier.padding(top = 16.dp, bottom = 12.dp).padding(horizontal = 16.dp)) {
                    // Enabled only while the box is checked; each click sends a new authorization
                    // request.
                    Button(
                        onClick = {
                            updateRegistration()
                        },
                        modifier = ButtonStyles.Standard.modifier.fillMaxWidth(),
                        enabled = agreed,
                        shape = ButtonStyles.Primary.shape,
                        colors = ButtonStyles.Primary.buttonColors(),
                        elevation = ButtonStyles.Primary.elevation(),
                        contentPadding = ButtonStyles.padding
                    ) {
                        Text(text = stringResource(id = R.string.label_go_forward))
                    }
                }
            }
        }
    }

    @Preview
    @Composable
    private fun Preview() {
        // Sets the flag directly so the preview renders the content without any data loading.
        showScreenContent.value = true
        ScreenContent()
    }

    /**
     * Only close(true) reports RESULT_OK. Every other call finishes with the default canceled
     * result.
     */
    private fun close(response: Boolean = false) {
        if (response)
            setResult(Activity.RESULT_OK)

        finish()
    }

    /**
     * isAfterUpdate is only passed on to the view model; the handler treats every details result
     * the same way.
     */
    private fun getContractDetails(isAfterUpdate: Boolean = false) {
        DSLoading.show(this)
        contractViewModel.getContractDetails(getContractId(), isAfterUpdate)
    }

    private fun getContractId(): String? {
        // Returns null when the activity was started without extras or without the key.
        return intent?.extras?.getString(EXTRA_CONTRACT_ID)
    }

    fun getRegistrationData() {
        DSLoading.show(this)
        // The result arrives through the registration observer, which dismisses the loading.
        registrationViewModel.getRegistrationData(getContractId())
    }

    /**
    * Contract details observation
    * */
    private fun observeContractDetails() {
        contractViewModel.contractLiveData.observe(this) { state ->
            handleContractDetailsState(state)
        }
    }

    /**
     * Trace: details succeed, the term is not accepted and situation 701 is present, so
     * registration is fetched and the screen stays open. With no 701, or with the term already
     * accepted, it closes with RESULT_OK.
     */
    private fun handleContractDetailsState(state: DataState<*>?) {
        // Clearing the value means a consumed state is not delivered again when the observer re-subscribes.
        // Only a result is cleared: clearing the cleared value again would dispatch without end.
        if (state != null) contractViewModel.contractLiveData.value = null
        
        if (state is DataState.Success<*>) {
            DSLoading.dismiss()

            // Requires the success payload to be ContractDetailsResponse.Details; any other type
            // makes this cast throw.
            contractDetails = (state.data as ContractDetailsResponse.Details).data
        
            // The term only has to be shown while it has not been accepted
            if (!prefsContractViewModel.isTermAccepted()) {
                // must be shown for special situation 701
                hasSituation = contractDetails?.specialsSituations?.situations?.any{ it.code == 701 } ?: false
                if (hasSituation) {
                    // retrieve registration data before showing the term
                    getRegistrationData()
                    // Returning here skips close, keeping the activity open while registration
                    // loads.
                    return
                }
            }
            // After a successful update the term is already marked accepted, so the repeated
            // details request always ends here.
            close(true)
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()

            val error = ErrorHandler.getMessageFromErrorText(state.exception.message)
            val code = ErrorHandler.getCodeFromErrorText(state.exception.message)
            // A 422 code whose message equals the discharged-contract text counts as success and
            // closes with RESULT_OK. Any other error goes to the generic handler.
            if (code == 422 && error == getString(R.string.api_contract_discharged_error)) {
                close(true)
            } else {
                // The first lambda retries the details request; the second closes without a
                // result.
                ErrorHandler.handleError(
                    this,
                    state,
                    { getContractDetails() },
                    { close() }
                )
            }
        }
    }

    /**
    * Registration data observation
     */
    private fun observeRegistrationData() {
        registrationViewModel.registration.observe(this) { state ->
            handleRegistrationDataState(state)
        }
    }

    private fun handleRegistrationDataState(state: DataState<*>?) {
        // Cleared for the same reason as the contract state, so a consumed result is handled only
        // once. Only a result is cleared, as there.
        if (state != null) registrationViewModel.registration.value = null

        if (state is DataState.Success<*>) {
            DSLoading.dismiss()

            // Requires the payload to be a RegistrationResponse.
            registrationData = state.data as RegistrationResponse
            // The term becomes visible only here, after the data that updateRegistration sends is
            // in place.
            showScreenContent.value = true
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
            // The retry here repeats only the registration request, not the details.
            ErrorHandler.handleError(this, state, { getRegistrationData() }, { close() })
        }
    }

    /**
     * Registration Update Data observation
     */
    private fun observeUpdateRegistration() {
        registrationViewModel.updateData.observe(this) { state ->
            handleUpdateRegistrationState(state)
        }
    }

    private fun handleUpdateRegistrationState(state: DataState<*>?) {
        // Cleared so that a consumed update result does not set the acceptance again or repeat the
        // fetch. Only a result is cleared, as there.
        if (state != null) registrationViewModel.updateData.value = null

        // Acceptance is stored before the details are requested again, so that request no longer
        // meets the not-accepted branch and closes the screen.
        if (state is DataState.Success<*>) {
            DSLoading.dismiss()

            // the user has accepted the term
            prefsContractViewModel.setTermAccepted()

            // get contract details again after the update
            getContractDetails(true)
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()

            val code = ErrorHandler.getCodeFromErrorText(state.exception.message)
            // A 422 on the update is also taken as acceptance: it is stored and the screen closes
            // with RESULT_OK.
            if (code == 422) {
                prefsContractViewModel.setTermAccepted()
                close(true)
            } else {
                // The retry resends the authorization with the same registration data.
                ErrorHandler.handleError(this, state, { updateRegistration() }, { close() })
            }
        }
    }

    /**
     * Public so the button's click lambda can call it. The loading it shows is dismissed in
     * handleUpdateRegistrationState.
     */
    fun updateRegistration() {
        DSLoading.show(this)

        // send the term authorization with the current registration data
        registrationViewModel.updateAuthorization(getContractId(), registrationData)
    }

    /*****************************************************************
     *                                                               *
     *                           Lifecycle                           *
     *                                                               *
     ****************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set contract id
        getContractId()?.let {
            // The cache key is set before any details result can reach isTermAccepted. Without a
            // contract id no key is set.
            prefsContractViewModel.setCacheKey(it)
        }

        UserFacade.instance.userModel?.login?.let {
            userCpf = it
        }

        // The content composes at once but shows nothing until showScreenContent turns true.
        setContent {
            HabitacaoTheme {
                ScreenContent()
            }
        }

        // start contract details data retrieve
        getContractDetails()

        // observe required data
        observeContractDetails()
        // Observing after the request has started still works, because LiveData hands its latest
        // value to an observer once the activity becomes active. The handlers then clear that
        // value.
        observeRegistrationData()
        observeUpdateRegistration()
    }

}

/*
 * Shows the extract requests for one contract. onCreate opens a blocking loader and asks
 * ExtractRequestViewModel for the requests of the contract id passed in the launching intent.
 * ScreenContent then collects the view model's fgtsRequest state. On Success or Error it closes
 * the loader, and it either routes to RequestNavigation or passes the error to ErrorHandler.
 * Callers should build the intent with create(), because getContractId() reads the id only from
 * that extra.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.navigation.RequestNavigation
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.navigation.Screen
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model.ExtractRequestViewModel
import br.gov.obletor.habitacao.ui.common.compose.AppBarButton
import br.gov.obletor.habitacao.ui.common.compose.ButtonType
import br.gov.obletor.habitacao.ui.common.compose.CxAppBar
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.UiComponents
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtractRequestActivity : Hilt_ExtractRequestActivity() {
    private val extractRequestViewModel: ExtractRequestViewModel by viewModels()

    companion object {
        // The same key is written by create() and read by getContractId(), so changing it in one
        // place breaks the other.
        private const val EXTRA_CONTRACT_ID = "extra_contract_id"

        // A null contractId is stored as is, so getContractId() returns null and that null reaches
        // both the view model and ContractNumber.
        fun create(context: Context, contractId: String?): Intent =
            Intent(context, ExtractRequestActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_ID, contractId)
            }
    }

    private fun getContractId(): String? {
        return intent?.extras?.getString(EXTRA_CONTRACT_ID)
    }

    /**
     * The loader is closed only when the state becomes Success or Error, so any other state leaves
     * it on screen. This method is also the retry action given to ErrorHandler.
     */
    private fun getExtractRequest() {
        DSLoading.show(this)
        extractRequestViewModel.getRequests(getContractId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch starts before setContent, and each call to onCreate starts a new one,
        // including when the activity is recreated.
        getExtractRequest()
        setContent {
            HabitacaoTheme {
                ScreenContent()
            }
        }
    }

    @Composable
    fun ScreenContent() {
        Column(Modifier.fillMaxSize().background(color = colorResource(id = R.color.background_porcelana))) {
            // Back goes through onBackPressedDispatcher, so any callbacks registered there get the
            // event before the activity would finish.
            CxAppBar(
                title = stringResource(id = R.string.extract_request_fgts),
                startButton = AppBarButton(
                    type = ButtonType.BACK,
                    onClick = { onBackPressedDispatcher.onBackPressed() }
                )
            )
            UiComponents.ContractNumber(
                number = getContractId(),
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 12.dp
                )
            )
            // Each new value emitted by fgtsRequest recomposes the code below with the latest
            // state.
            val requests by extractRequestViewModel.fgtsRequest.collectAsState()
            when (requests) {
                is DataState.Success -> {
                    DSLoading.dismiss()
                    // userName is read once and passed to each of the three RequestNavigation
                    // calls.
                    val userName = (requests as DataState.Success<FgtsRequestsResponse.Main>).data.userName
                    (requests as DataState.Success<FgtsRequestsResponse.Main>).data.requestsPerformed?.let { performedRequests ->
                        // Only requests that already have a protocol are listed
                        val requestsWithProtocol = performedRequests
                            .filter { performed -> performed.protocol != null }
                        // Example: with three performed requests where one has a null protocol,
                        // the other two go to the ExtractRequest route. If all three have a null
                        // protocol, NoneRequest is shown instead.
                        if (requestsWithProtocol.isNotEmpty()) {
                            RequestNavigation(
                                startDestination = Screen.ExtractRequest.route,
                                listExtract = requestsWithProtocol,
                                nameUser = userName
                            )
                        } else {
                            RequestNavigation(
                                startDestination = Screen.NoneRequest.route,
                                nameUser = userName
                            )
                        }
                    } ?: RequestNavigation(
                        startDestination = Screen.NoneRequest.route,
                        nameUser = userName
                    )
                }

                is DataState.Error -> {
                    DSLoading.dismiss()
                    // The retry callback reopens the loader and fetches again. The other callback
                    // closes the activity.
                    ErrorHandler.handleError(this@ExtractRequestActivity, requests as DataState.Error,
                        { getExtractRequest() }, { finish() })
                }

                else -> Unit
            }
        }
    }
}

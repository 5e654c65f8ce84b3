/*
 * Builds the app's "more" menu screen as a Compose UI hosted in a fragment, and routes each tapped
 * entry to another activity, a bottom sheet, a browser page or logout. When the view is created,
 * the fragment starts observing the service order result, then requests it while a loading
 * indicator is shown. That result, whether Success or Error, decides through initMenuItems which
 * entries appear. initMenuItems writes menuItemsState and ScreenContent reads it, so each write
 * redraws the list. Entries are matched by integer id, so the ids built in initMenuItems must
 * agree with the branches of onItemClicked.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.menu.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOStatus
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity
import br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl
import br.gov.obletor.habitacao.ui.app.help.help.view.HelpCenterActivity
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentActivity
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel
import br.gov.obletor.habitacao.ui.app.home.menu.menu.model.MenuItem
import br.gov.obletor.habitacao.ui.common.compose.CxAppBar
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects authUseCase into this fragment. The fragment is also the listener that the rate
 * bottom sheet reports the user's choice to.
 */
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(), AppRateBottomSheet.OnOptionSelectedListener {

    /**
     * Used only by logout. Being lateinit, it must be injected before logout runs.
     */
    @Inject
    lateinit var authUseCase: AuthUseCase

    /**
     * Scoped to the host activity rather than to this fragment, so the logout result launcher it
     * supplies belongs to the activity.
     */
    private val homeLayoutViewModel: HomeLayoutViewModel by activityViewModels()
    /**
     * Fragment-scoped. Its serviceOrderLiveData decides whether the engineering assessment entry
     * is shown.
     */
    private val viewModel: ServiceOrderViewModel by viewModels()
    /**
     * Read on each initMenuItems call to decide whether the biometry entry stays.
     */
    private val biometricViewModel: BiometricViewModelImpl by viewModels()

    /**
     * Holds the last successful result. It stays null until a Success arrives and is then handed
     * to the engineering assessment screen.
     */
    private var serviceOrder: ServiceOrderResponse.Assessments? = null
    /**
     * Starts empty, so the screen shows only the app bar until the service order request finishes
     * one way or the other.
     */
    private val menuItemsState = mutableStateOf<List<MenuItem>>(emptyList())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's whole view is a ComposeView. Its rows come from menuItemsState, not from
        // anything built here.
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }

    /**
     * Design-time preview that fills menuItemsState with all eight entries, skipping the filtering
     * that initMenuItems applies.
     */
    @Preview(showBackground = true)
    @Composable
    private fun Preview() {
        val context = LocalContext.current
        menuItemsState.value = mutableListOf(
            MenuItem(0, R.drawable.ic_help, context.getString(R.string.menu_item_help)),
            MenuItem(1, R.drawable.ic_star_rate, context.getString(R.string.menu_item_rate_us)),
            MenuItem(2, R.drawable.ic_touch_id, context.getString(R.string.menu_item_biometry)),
            MenuItem(3, R.drawable.ic_open_finance, context.getString(R.string.open_finance)),
            MenuItem(4, R.drawable.ic_policy, context.getString(R.string.menu_item_privacy)),
            MenuItem(5, R.drawable.ic_rules, context.getString(R.string.menu_item_terms_acceptances)),
            MenuItem(6, R.drawable.ic_building, context.getString(R.string.label_engineering_assessment)),
            MenuItem(7, R.drawable.ic_logout, context.getString(R.string.menu_item_logout))
        )
        ScreenContent()
    }

    @Composable
    fun ScreenContent() {
        Column(modifier = Modifier.background(colorResource(R.color.cinza_lighter_2))) {

            CxAppBar(title = stringResource(R.string.nav_bottom_more_title))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // Rows render in list order. initMenuItems only removes entries and never reorders
                // them, so the rows follow ascending id.
                menuItemsState.value.forEach { item ->
                    MenuItemRow(item = item)
                }
            }
        }
    }

    /**
     * Draws one tappable row per entry: icon, title and chevron, followed by a divider. The click
     * target is the outer column, so the divider area also triggers the item.
     */
    @Composable
    private fun MenuItemRow(
        item: MenuItem
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onItemClicked(item.id) }
                )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp)
            ) {
                Image(
                    painter = painterResource(item.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.cinza_darker_2))
                )
                // weight(1f) gives the title the remaining width, which pushes the chevron to the
                // row's end.
                Text(
                    text = item.title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                    style = TextStyles.bookSt.copy(color = colorResource(R.color.grafite_st))
                )
                // Trailing arrow
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right_small),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.grafite_lighter_1))
                )
            }
            Divider(
                modifier = Modifier.padding(top = 16.dp),
                thickness = 1.dp,
                color = colorResource(R.color.cinza_lighter_1)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes before requesting. The observer is bound to viewLifecycleOwner, so it is
        // removed when the view is destroyed.
        observeServiceOrder()
        getServiceOrder()
    }

    /**
     * Rebuilds all eight entries, then removes biometry (id 2) when the device can't use it, and
     * removes engineering assessment (id 6) unless true is passed. Example: with biometry
     * unavailable and no assessments, six entries remain, with ids 0, 1, 3, 4, 5 and 7. The error
     * path relies on the false default.
     */
    private fun initMenuItems(isEngineeringAssessmentAvailable: Boolean = false) {
        val defaultItems = mutableListOf(
            MenuItem(0, R.drawable.ic_help, getString(R.string.menu_item_help)),
            MenuItem(1, R.drawable.ic_star_rate, getString(R.string.menu_item_rate_us)),
            MenuItem(2, R.drawable.ic_touch_id, getString(R.string.menu_item_biometry)),
            MenuItem(3, R.drawable.ic_open_finance, getString(R.string.open_finance)),
            MenuItem(4, R.drawable.ic_policy, getString(R.string.menu_item_privacy)),
            MenuItem(5, R.drawable.ic_rules, getString(R.string.menu_item_terms_acceptances)),
            MenuItem(6, R.drawable.ic_building, getString(R.string.label_engineering_assessment)),
            MenuItem(7, R.drawable.ic_logout, getString(R.string.menu_item_logout))
        )

        // Hide the biometry entry when the device can't use it
        if (!biometricViewModel.isBiometryAvailable) {
            defaultItems.removeIf { it.id == 2 }
        }

        // Hide the engineering assessment entry when there is none
        if (!isEngineeringAssessmentAvailable) {
            defaultItems.removeIf { it.id == 6 }
        }

        // Assigning a new list, rather than mutating the old one, is what triggers recomposition.
        menuItemsState.value = defaultItems
    }

    private fun onItemClicked(itemId: Int) {
        // Ids with no branch are ignored.
        when (itemId) {
            0 -> openHelpScreen()
            1 -> openRateDialog()
            2 -> openBiometricScreen()
            3 -> openFinance()
            4 -> openPrivacyPolicies()
            5 -> openTermsAcceptances()
            6 -> engineeringAssessment()
            7 -> logout()
        }
    }

    private fun openFinance() {
        // Reads the user's current access token from UserFacade at tap time and places it in the
        // authorization query parameter.
        val url = "https://consent.bank.example/?recepcao=1&authorization=${UserFacade.instance.accessToken}"
        IntentHelper.openUrl(context, url)
    }

    private fun openPrivacyPolicies() {
        IntentHelper.openUrl(context, "https://www.bank.example/privacidade/aviso-de-privacidade/Paginas/default.aspx")
    }

    /**
     * AppRateBottomSheet calls this. Only CONFIRM opens the store page for the given package;
     * every other action just closes the sheet, which is dismissed in all cases.
     */
    override fun onOptionSelected(action: AppRateBottomSheet.Action, bottomSheet: AppRateBottomSheet) {
        when (action) {
            AppRateBottomSheet.Action.CONFIRM -> {
                IntentHelper.openAppOnGooglePlay(context, "com.example.app")
            }
            else -> {}
        }
        bottomSheet.dismiss()
    }

    private fun openHelpScreen() {
        val intent = HelpCenterActivity.create(requireContext())
        startActivity(intent)
    }

    private fun openTermsAcceptances() {
        val intent = TermsAcceptancesActivity.create(requireContext())
        startActivity(intent)
    }

    private fun openBiometricScreen() {
        val intent = Intent(context, BiometricActivity::class.java)
        startActivity(intent)
    }

    private fun engineeringAssessment() {
        // serviceOrder is null until a Success arrives. The entry itself is only added in the
        // Success branch, after the field has been set.
        val intent = EngineeringAssessmentActivity.create(context, serviceOrder)
        startActivity(intent)
    }

    private fun openRateDialog() {
        // Does nothing when the fragment has no activity. The sheet receives this fragment as its
        // listener, so the choice comes back through onOptionSelected.
        activity?.supportFragmentManager?.let {
            val appRateBottomSheet = AppRateBottomSheet(this@MenuFragment)
            appRateBottomSheet.show(it, AppRateBottomSheet::class.simpleName)
        }
    }

    private fun logout() {
        // Shows loading, then lets authUseCase run the logout through the activity's result
        // launcher. The callback dismisses loading whatever the outcome.
        DSLoading.show(context)
        authUseCase.doLogout(homeLayoutViewModel.logoutResultLauncher, requireContext()) {
            DSLoading.dismiss()
            // On success, opens login and finishes the host activity, so the menu isn't left
            // behind it.
            if (it.status == SSOStatus.SUCCESS) {
                IntentHelper.goToLoginScreen(context)
                activity?.finish()
            }
            if (it.status == SSOStatus.ERROR) {
                // Errors are recognised by comparing the message text with a string resource. Only
                // the browser-not-found error gets an alert; other errors show nothing.
                if (it.message == getString(R.string.error_authorization_browser_not_found)) {
                    IntentHelper.showBrowserNotFoundAlert(context)
                }
            }
        }
    }

    private fun getServiceOrder() {
        // The loading shown here is dismissed by the observer on Success or Error. A null login is
        // passed through as is.
        DSLoading.show(context)
        viewModel.getServiceOrder(UserFacade.instance.userModel?.login)
    }

    private fun observeServiceOrder() {
        viewModel.serviceOrderLiveData.observe(viewLifecycleOwner) { state ->
            // Consume the result so it isn't delivered again
            if (state != null) viewModel.serviceOrderLiveData.value = null
            // Only Success and Error are acted on. Both dismiss loading and build the menu, while
            // any other state changes nothing here.
            if (state is DataState.Success) {
                DSLoading.dismiss()
                val data = state.data
                this.serviceOrder = data
                // A null or empty assessment list hides the engineering entry. For example, a list
                // with one assessment passes true and keeps id 6.
                initMenuItems(!data?.assessment.isNullOrEmpty())
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                initMenuItems()
            }
        }
    }
}

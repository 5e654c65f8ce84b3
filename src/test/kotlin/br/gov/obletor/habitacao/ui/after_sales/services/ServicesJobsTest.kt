package br.gov.obletor.habitacao.ui.after_sales.services

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.debit.remote.DebitServiceImpl
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.registration.model.Cellphone
import br.gov.obletor.habitacao.data.after_sales.registration.remote.RegistrationServiceImpl
import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.sidec.di.repository.AccountsRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse
import br.gov.obletor.habitacao.data.after_sales.sidec.remote.AccountsServiceImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.siico.remote.LocalityServiceImpl
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepositoryImpl
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.CONTRACT_ID
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitActivity
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesActivity
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesMenuFragmentDirections
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel
import androidx.navigation.Navigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The contract services (J47, J49–J51): the services menu opened as the contract summary opens it, and the
 * screens it leads to, through their view models and repositories to the stand-in server and back.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest {
    private lateinit var session: DemoUserSession
    private val app get() = RuntimeEnvironment.getApplication()
    /** The demo user's current account 1234-3 / product 1 / 12345678-5 of the data file. */
    private val currentAccount = AccountResponse.Account(agency = 1234, product = 1, number = 12345678L, vd = 5, reason = 0)

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    /** The services menu, opened by the intent that the contract summary builds. */
    private fun services(): ServicesActivity =
        Robolectric.buildActivity(ServicesActivity::class.java, ServicesActivity.create(app, CONTRACT_ID)).setup().get()

    /** Taps the menu's row at the position and returns the activity it starts. */
    private fun menuItem(menu: ServicesActivity, position: Int): Intent {
        val list = await { menu.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > position } }
        await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        val shadow = shadowOf(menu)
        return await { shadow.nextStartedActivityForResult?.intent ?: shadow.nextStartedActivity }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString()).filter { root.isShown }
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dialog now showing whose texts hold the text. */
    private fun dialogWith(text: String): View = await {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { texts(it).any { t -> t.contains(text) } }
    }

    /** Taps the dialog's primary button. */
    private fun primary(dialog: View) =
        listOf(R.id.btn_primary_alert_v1, R.id.btn_primary_alert_v2).map { dialog.findViewById<View>(it) }.first { it.isShown }.performClick()

    private fun showing(screen: Activity, text: String) = try {
        await { ComposeScreen.texts(screen).firstOrNull { it.contains(text) } }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" does not show; the screen shows ${ComposeScreen.texts(screen)}")
    }

    /** Taps the Compose text once it shows. */
    private fun tap(screen: Activity, text: String) = ComposeScreen.click(screen, showing(screen, text))

    private fun debit() = DebitViewModel(DebitRepositoryImpl(DebitServiceImpl()), AccountsRepositoryImpl(AccountsServiceImpl()))

    /** J47: the menu shows the contract and its services; the debit row opens the debit screen with the contract. */
    @Test
    fun j47MenuShowsTheContractAndOpensItsServices() {
        val menu = services()
        val label = menu.getString(R.string.label_contract_id, MaskHelper.maskContractId(CONTRACT_ID))
        await { menu.findViewById<TextView>(R.id.label_contract_id)?.text?.toString()?.takeIf { it == label } }

        val debit = menuItem(menu, 2)
        assertEquals(DebitActivity::class.java.name, debit.component?.className)
        val contract = debit.getParcelableExtra<ContractDetailsResponse.Details>("contract_details")
        assertEquals(CONTRACT_ID, contract?.data?.contract?.id)
        assertEquals(RegistrationUpdateActivity::class.java.name, menuItem(menu, 0).component?.className)
    }

    /** J49: with no debit yet, the user configures it, picks an eligible account and confirms it; the contract then has it. */
    @Test
    fun j49AccountDebitIsIncludedFromTheScreens() {
        val screen = open(DebitActivity::class.java, menuItem(services(), 2))
        showing(screen, screen.getString(R.string.label_automatic_debit_not_active))
        ComposeScreen.click(screen, screen.getString(R.string.btn_configure_automatic_debit))

        // Products 1, 13 and 1288 with reason 0 or 1 are offered; the data file's product 23 is not.
        await { ComposeScreen.texts(screen).takeIf { "555000111-7" in it } }
        assertFalse("11112222-1" in ComposeScreen.texts(screen))
        ComposeScreen.click(screen, "12345678-5")
        ComposeScreen.click(screen, "CONFIRMAR")
        tap(screen, screen.getString(R.string.btn_confirm_automatic_debit))
        showing(screen, "Débito automático ativado com sucesso!")

        val saved = debit().let { vm -> (vm.debitAccountLiveData.next { vm.getDebitAccount(CONTRACT_ID) } as DataState.Success).data }
        assertEquals(12345678L, saved.account)
        assertEquals(3, saved.agencyDigit)
    }

    /** J49: an active debit is deleted through the exclusion step's confirmation; the contract is left without it. */
    @Test
    fun j49AccountDebitIsDeleted() {
        debit().let { vm -> assertTrue(vm.includeAccountStatusLiveData.next { vm.includeAccount(CONTRACT_ID, currentAccount, false) } is DataState.Success) }
        val screen = open(DebitActivity::class.java, menuItem(services(), 2))
        showing(screen, screen.getString(R.string.label_automatic_debit_active))
        ComposeScreen.click(screen, screen.getString(R.string.btn_deactivate_automatic_debit))

        // Without the rate reducer the term is skipped: the confirmation asks at once.
        primary(dialogWith(screen.getString(R.string.btn_keep_automatic_debit)))
        showing(screen, screen.getString(R.string.automatic_debit_deactivated_title))
        val vm = debit()
        assertNull((vm.debitAccountLiveData.next { vm.getDebitAccount(CONTRACT_ID) } as DataState.Success).data.account)
    }
}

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
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.common.view_model.PrintedBoletoViewModel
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

    /** J49: an active debit's account is changed to another eligible one; the current one is not offered again. */
    @Test
    fun j49AccountDebitIsChangedToAnotherAccount() {
        debit().let { vm -> assertTrue(vm.includeAccountStatusLiveData.next { vm.includeAccount(CONTRACT_ID, currentAccount, false) } is DataState.Success) }
        val screen = open(DebitActivity::class.java, menuItem(services(), 2))
        tap(screen, screen.getString(R.string.btn_change_account))
        showing(screen, "87654321-0")
        assertEquals(1, ComposeScreen.texts(screen).count { it == "12345678-5" })
        ComposeScreen.click(screen, "87654321-0")
        ComposeScreen.click(screen, "CONFIRMAR")
        tap(screen, screen.getString(R.string.btn_confirm_automatic_debit))
        showing(screen, "Débito automático ativado com sucesso!")
        val vm = debit()
        assertEquals(87654321L, (vm.debitAccountLiveData.next { vm.getDebitAccount(CONTRACT_ID) } as DataState.Success).data.account)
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

    /** The printed-boleto screen of the services graph, as the menu's directions open it for the contract. */
    private fun printedBoleto(active: Boolean): ServicesActivity {
        val menu = services()
        val label = menu.getString(R.string.label_contract_id, MaskHelper.maskContractId(CONTRACT_ID))
        await { menu.findViewById<TextView>(R.id.label_contract_id)?.text?.toString()?.takeIf { it == label } }
        Navigation.findNavController(menu, R.id.nav_host_fragment)
            .navigate(ServicesMenuFragmentDirections.actionServicesMenuFragmentToPrintedBoletoFragment(active, CONTRACT_ID, "01/12/2026"))
        await { menu.findViewById<TextView>(R.id.btn_action)?.takeIf { it.isShown } }.performClick()
        primary(dialogWith(menu.getString(R.string.label_cancel_printed_boleto).take(20)))
        return menu
    }

    /** J50: the user stops the printed boleto; the receipt tells it and the stand-in then refuses to stop it again. */
    @Test
    fun j50PrintedBoletoIsStopped() {
        val menu = printedBoleto(active = true)
        val receipt = menu.getString(R.string.label_printed_boleto_cancelled)
        await { texts(menu.window.decorView).firstOrNull { it == receipt } }
        assertEquals(R.id.printed_boleto_receipt_fragment, Navigation.findNavController(menu, R.id.nav_host_fragment).currentDestination?.id)

        val again = PrintedBoletoViewModel(DebitRepositoryImpl(DebitServiceImpl()))
        val refused = again.printedStatus.next { again.changePrintedBoletoStatus(CONTRACT_ID, "01/12/2026", true) }
        assertEquals(422, ErrorHandler.getCodeFromErrorText((refused as DataState.Error).exception.message))
    }

    /** A refused request shows the server's message: the printed boleto stopped already can't be stopped again. */
    @Test
    fun aRefusedStopShowsTheServersMessage() {
        val first = PrintedBoletoViewModel(DebitRepositoryImpl(DebitServiceImpl()))
        assertTrue(first.printedStatus.next { first.changePrintedBoletoStatus(CONTRACT_ID, "01/12/2026", true) } is DataState.Success)
        printedBoleto(active = true)
        dialogWith("O envio do boleto impresso já está suspenso.")
    }

    /** J51: the user changes the e-mail from the registration screens; the home shows the new one, which the server keeps. */
    @Test
    fun j51EmailIsUpdatedFromTheScreens() {
        val screen = open(RegistrationUpdateActivity::class.java, menuItem(services(), 0))
        await { screen.findViewById<TextView>(R.id.txt_email)?.text?.toString()?.takeIf { it == "maria.demo@example.com" } }
        assertEquals("(61) 9 9888-7766", screen.findViewById<TextView>(R.id.txt_cellphone).text.toString())
        screen.findViewById<View>(R.id.btn_update_email).performClick()

        val update = screen.findViewById<View>(R.id.btn_update)
        await { screen.findViewById<DSTextInput>(R.id.input_email) }.setText("maria.nova@example.com")
        await { update.takeIf { it.isEnabled && it.isShown } }.performClick()
        Views.click(dialogWith(screen.getString(R.string.title_registration_data_updated)), screen.getString(R.string.btn_ok))
        await { screen.findViewById<TextView>(R.id.txt_email)?.text?.toString()?.takeIf { it == "maria.nova@example.com" } }
    }

    /** The rules of a registration update: the screen keeps an invalid e-mail from being sent, the server refuses a bad phone. */
    @Test
    fun anInvalidEmailOrPhoneIsRefused() {
        val screen = open(RegistrationUpdateActivity::class.java, menuItem(services(), 0))
        await { screen.findViewById<TextView>(R.id.txt_email)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        screen.findViewById<View>(R.id.btn_update_email).performClick()
        val email = await { screen.findViewById<DSTextInput>(R.id.input_email) }
        email.setText("maria.nova@example")
        await { email.error?.takeIf { it == screen.getString(R.string.label_invalid_email) } }
        assertFalse(screen.findViewById<View>(R.id.btn_update).isEnabled)

        val update = UpdateViewModel(RegistrationRepositoryImpl(RegistrationServiceImpl()), LocalityRepositoryImpl(LocalityServiceImpl()))
        val refused = update.updateData.next { update.updateTelephoneNumbers(CONTRACT_ID, Cellphone(61, 88877766L), null, null, null) }
        assertEquals("O telefone celular informado não é válido.", ErrorHandler.getMessageFromErrorText((refused as DataState.Error).exception.message))
    }

    /** J51: a new CEP fills the delivery address from the SIICO lookup; with its number it is saved and shown. */
    @Test
    fun j51AddressIsChangedByItsCep() {
        val screen = open(RegistrationUpdateActivity::class.java, menuItem(services(), 0))
        await { screen.findViewById<TextView>(R.id.txt_address)?.text?.toString()?.takeIf { it.contains("BRASILIA") } }
        screen.findViewById<View>(R.id.btn_update_address).performClick()

        await { screen.findViewById<DSTextInput>(R.id.input_zip_code) }.setText("74000-000")
        await { screen.findViewById<DSTextInput>(R.id.input_city)?.textString?.takeIf { it == "GOIANIA" } }
        assertEquals("BRASIL", screen.findViewById<DSTextInput>(R.id.input_address).textString)
        screen.findViewById<DSTextInput>(R.id.input_number).setText("55")
        await { screen.findViewById<View>(R.id.btn_update).takeIf { it.isEnabled } }.performClick()
        Views.click(dialogWith(screen.getString(R.string.title_registration_data_updated)), screen.getString(R.string.btn_ok))
        await { screen.findViewById<TextView>(R.id.txt_address)?.text?.toString()?.takeIf { it.contains("Nº 55") && it.contains("GOIANIA/GO") } }
    }
}

package br.gov.obletor.habitacao.ui.after_sales.services

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.passTerm
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view.ChangeDueDateActivity
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitActivity
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesActivity
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardInformationsViewHolder
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The contract services (J47, J49–J51) as the signed-in demo user reaches them: Home's contract card, the
 * contract's data-use terms, its summary, "Serviços", and the screens that the services menu opens, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest {
    private lateinit var session: DemoUserSession

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString()).filter { root.isShown }
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dialog now showing whose texts hold the text. */
    private fun dialogWith(text: String): View = try {
        await { ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { texts(it).any { t -> t.contains(text) } } }
    } catch (e: AssertionError) {
        throw AssertionError("no dialog shows \"$text\"; showing: ${ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }}")
    }

    /** Taps the dialog's primary button. */
    private fun primary(dialog: View) =
        listOf(R.id.btn_primary_alert_v1, R.id.btn_primary_alert_v2).map { dialog.findViewById<View>(it) }.first { it.isShown }.let(Views::tap)

    private fun showing(screen: Activity, text: String) = try {
        await { ComposeScreen.texts(screen).firstOrNull { it.contains(text) } }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" does not show; the screen shows ${ComposeScreen.texts(screen)}")
    }

    /** Taps the Compose text once it shows. */
    private fun tap(screen: Activity, text: String) = ComposeScreen.click(screen, showing(screen, text))

    /** On the debit screen: the account chosen from the list and confirmed, up to the receipt. */
    private fun chooseAccount(screen: DebitActivity, account: String) {
        tap(screen, account)
        ComposeScreen.click(screen, "CONFIRMAR")
        tap(screen, screen.getString(R.string.btn_confirm_automatic_debit))
        showing(screen, "Débito automático ativado com sucesso!")
    }

    /** The contract's special situations as the stand-in keeps them. */
    private fun situations(contract: String) = session.server.users.first().list("contratos").map { it.asJsonObject }
        .first { it["numero"].asString + it["dv"].asString == contract.replace("-", "") }
        .getAsJsonObject("dadosContrato").getAsJsonArray("situacoesEspeciais").map { it.asJsonObject["codigo"].asInt }

    /** J47: the menu names the contract and opens its registration, due date and debit screens. */
    @Test
    fun j47MenuShowsTheContractAndOpensItsServices() {
        val menu = services("855550012345-6")
        assertTrue(texts(menu.findViewById(R.id.list)).containsAll(listOf("Cadastro", "Mudança de vencimento", "Débito em conta")))
        row(menu, 0, RegistrationUpdateActivity::class.java)
        row(menu, 1, ChangeDueDateActivity::class.java)
        val debit = row(menu, 2, DebitActivity::class.java)
        showing(debit, debit.getString(R.string.label_automatic_debit_active))
    }

    /** J49: a contract without debit gets one: the user configures it, picks an eligible account and confirms it. */
    @Test
    fun j49AccountDebitIsIncluded() {
        val menu = services("855550098765-1")
        val screen = row(menu, 2, DebitActivity::class.java)
        showing(screen, screen.getString(R.string.label_automatic_debit_not_active))
        ComposeScreen.click(screen, screen.getString(R.string.btn_configure_automatic_debit))
        // Products 1, 13 and 1288 with reason 0 or 1 are offered; the data file's product 23 is not.
        showing(screen, "555000111-7")
        assertFalse("11112222-1" in ComposeScreen.texts(screen))
        chooseAccount(screen, "12345678-5")

        Views.tap(screen.findViewById(R.id.btn_close))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(132 in situations("855550098765-1"))
        val again = row(services("855550098765-1"), 2, DebitActivity::class.java)
        showing(again, again.getString(R.string.label_automatic_debit_active))
        showing(again, "12345678-5")
    }

    /** J49: a second quick tap on "configure" while its screen opens does nothing more; the accounts show. */
    @Test
    fun j49ConfigureTappedTwiceOpensTheAccountsOnce() {
        val screen = row(services("855550098765-1"), 2, DebitActivity::class.java)
        val configure = showing(screen, screen.getString(R.string.btn_configure_automatic_debit))
        ComposeScreen.click(screen, configure)
        if (ComposeScreen.enabled(screen, configure)) ComposeScreen.click(screen, configure)
        showing(screen, "555000111-7")
        // Back on this screen, the button opens the accounts again
        Views.tap(screen.findViewById(R.id.app_bar_start_icon))
        assertTrue(ComposeScreen.enabled(screen, showing(screen, configure)))
        ComposeScreen.click(screen, configure)
        showing(screen, "555000111-7")
    }

    /** J49: the active debit's account is changed to another eligible one; the current one is not offered again. */
    @Test
    fun j49AccountDebitIsChangedToAnotherAccount() {
        val screen = row(services("855550012345-6"), 2, DebitActivity::class.java)
        tap(screen, screen.getString(R.string.btn_change_account))
        showing(screen, "87654321-0")
        assertEquals(1, ComposeScreen.texts(screen).count { it == "12345678-5" })
        chooseAccount(screen, "87654321-0")

        val again = row(services("855550012345-6"), 2, DebitActivity::class.java)
        showing(again, "87654321-0")
    }

    /** J49: the active debit is removed through the confirmation; the contract is left without it. */
    @Test
    fun j49AccountDebitIsDeleted() {
        val screen = row(services("855550012345-6"), 2, DebitActivity::class.java)
        showing(screen, screen.getString(R.string.label_automatic_debit_active))
        ComposeScreen.click(screen, screen.getString(R.string.btn_deactivate_automatic_debit))
        // Without the rate reducer the term is skipped: the confirmation asks at once.
        primary(dialogWith(screen.getString(R.string.btn_keep_automatic_debit)))
        showing(screen, screen.getString(R.string.automatic_debit_deactivated_title))

        val again = row(services("855550012345-6"), 2, DebitActivity::class.java)
        showing(again, again.getString(R.string.label_automatic_debit_not_active))
    }

    /** J50: from the new debit's receipt the user stops the printed boleto; the contract keeps situation 117. */
    @Test
    fun j50PrintedBoletoIsStoppedFromTheDebitReceipt() {
        val screen = row(services("855550098765-1"), 2, DebitActivity::class.java)
        ComposeScreen.click(screen, showing(screen, screen.getString(R.string.btn_configure_automatic_debit)))
        chooseAccount(screen, "12345678-5")
        tap(screen, screen.getString(R.string.btn_cancel_boleto_receiving))
        Views.click(dialogWith(screen.getString(R.string.label_title_printed_boleto_cancelled)), screen.getString(R.string.btn_ok))
        await { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(117 in situations("855550098765-1"))
    }

    /** The registration screens of the contract, once the home shows the user's e-mail. */
    private fun registration(): RegistrationUpdateActivity {
        val screen = row(services("855550012345-6"), 0, RegistrationUpdateActivity::class.java)
        await { screen.findViewById<TextView>(R.id.txt_email)?.text?.toString()?.takeIf { it == "maria.demo@example.com" } }
        return screen
    }

    /** Saves the change and confirms the success dialog: back on the home. */
    private fun save(screen: RegistrationUpdateActivity) {
        Views.tap(await { screen.findViewById<View>(R.id.btn_update).takeIf { it.isEnabled && it.isShown } })
        Views.click(dialogWith(screen.getString(R.string.title_registration_data_updated)), screen.getString(R.string.btn_ok))
    }

    /** Taps the home's entry, which shows its label. */
    private fun entry(screen: Activity, id: Int, label: Int) {
        val entry = screen.findViewById<View>(id)
        assertTrue(texts(entry).toString(), screen.getString(label) in texts(entry))
        Views.tap(entry)
    }

    private fun input(screen: Activity, id: Int) = await { screen.findViewById<DSTextInput>(id)?.takeIf { it.isShown } }

    /** J51: the e-mail entry changes the e-mail; the home shows the new one, which the server keeps. */
    @Test
    fun j51EmailIsUpdatedThroughItsEntry() {
        val screen = registration()
        entry(screen, R.id.btn_update_email, R.string.title_change_email)
        input(screen, R.id.input_email).setText("maria.nova@example.com")
        save(screen)
        await { screen.findViewById<TextView>(R.id.txt_email)?.text?.toString()?.takeIf { it == "maria.nova@example.com" } }
    }

    /** J51: the phones entry changes the cellphone and adds a business phone with its extension. */
    @Test
    fun j51PhonesAreUpdatedThroughTheirEntry() {
        val screen = registration()
        assertEquals("(61) 9 9888-7766", screen.findViewById<TextView>(R.id.txt_cellphone).text.toString())
        assertEquals(screen.getString(R.string.label_not_informed), screen.findViewById<TextView>(R.id.txt_commercial_phone).text.toString())
        entry(screen, R.id.btn_update_phone_numbers, R.string.title_update_contact_numbers)
        input(screen, R.id.input_cellphone).setText("61999990000")
        Views.tap(screen.findViewById<CheckBox>(R.id.checkbox_commercial_phone))
        input(screen, R.id.input_commercial_phone).setText("6132221100")
        input(screen, R.id.input_commercial_phone_branch).setText("25")
        save(screen)
        await { screen.findViewById<TextView>(R.id.txt_cellphone)?.text?.toString()?.takeIf { it == "(61) 9 9999-0000" } }
        assertEquals("(61) 3222-1100", screen.findViewById<TextView>(R.id.txt_commercial_phone).text.toString())
        assertEquals("25", screen.findViewById<TextView>(R.id.txt_commercial_phone_branch).text.toString())
    }

    /** A registration without a home phone shows it as not informed, not a masked "nullnull". */
    @Test
    fun aRegistrationWithoutAHomePhoneShowsItAsNotInformed() {
        session.server.users.first().data.getAsJsonObject("cadastro").remove("telefoneResidencial")
        val screen = registration()
        assertEquals(screen.getString(R.string.label_not_informed), screen.findViewById<TextView>(R.id.txt_home_phone).text.toString())
    }

    /** The screen keeps an invalid e-mail from being sent; the server refuses a cellphone that is not a mobile number. */
    @Test
    fun anInvalidEmailOrPhoneIsRefused() {
        val screen = registration()
        entry(screen, R.id.btn_update_email, R.string.title_change_email)
        val email = input(screen, R.id.input_email)
        email.setText("maria.nova@example")
        await { email.error?.takeIf { it == screen.getString(R.string.label_invalid_email) } }
        assertFalse(screen.findViewById<View>(R.id.btn_update).isEnabled)

        val phones = registration()
        entry(phones, R.id.btn_update_phone_numbers, R.string.title_update_contact_numbers)
        input(phones, R.id.input_cellphone).setText("61888777666")
        Views.tap(await { phones.findViewById<View>(R.id.btn_update).takeIf { it.isEnabled && it.isShown } })
        dialogWith("O telefone celular informado não é válido.")
    }

    /** J51: a new CEP fills the delivery address from the SIICO lookup; with its number it is saved and shown. */
    @Test
    fun j51AddressIsChangedThroughItsEntry() {
        val screen = registration()
        val address = screen.findViewById<TextView>(R.id.txt_address).text.toString()
        assertTrue(address, address.contains("DAS ACACIAS") && address.contains("BRASILIA") && !address.contains("null"))
        entry(screen, R.id.btn_update_address, R.string.title_change_address)
        input(screen, R.id.input_zip_code).setText("74000-000")
        await { screen.findViewById<DSTextInput>(R.id.input_city)?.textString?.takeIf { it == "GOIANIA" } }
        input(screen, R.id.input_number).setText("55")
        save(screen)
        await { screen.findViewById<TextView>(R.id.txt_address)?.text?.toString()?.takeIf { it.contains("Nº 55") && it.contains("GOIANIA/GO") } }
    }

    companion object {
        /** The next screen that the activity started of that type (the others it started, such as the onboarding, passed). */
        fun <T : Activity> next(from: Activity, type: Class<T>): Pair<Intent, T> {
            val intent = await {
                generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(from).nextStartedActivityForResult?.intent }
                    .firstOrNull { it.component?.className == type.name }
            }
            return intent to Robolectric.buildActivity(type, intent).setup().get()
        }

        /** The services menu of the contract that Home's card shows, reached through its terms and summary. */
        fun services(contract: String): ServicesActivity {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val list = await { main.findViewById<RecyclerView>(R.id.fragment_settings_recycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            var position = 0
            val card = await {
                (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is CardInformationsViewHolder }
                    .firstOrNull { it.findViewById<TextView>(R.id.label_contract_number).text.toString() == contract }
                    .also { if (it == null) list.scrollToPosition(minOf(position++, list.adapter!!.itemCount - 1)) }
            }
            Views.tap(card.findViewById(R.id.btn_see_more))
            val (terms, term) = next(main, AuthorizationTermActivity::class.java)
            passTerm(term)
            shadowOf(main).receiveResult(terms, shadowOf(term).resultCode, shadowOf(term).resultIntent)
            val summary = next(main, ContractSummaryActivity::class.java).second
            // The menu gets the contract's id from its details, which the summary shows once they have come
            await { summary.findViewById<TextView>(R.id.txt_contrato)?.text?.takeIf { contract in it } }
            Views.tap(await { summary.findViewById<View>(R.id.btn_services)?.takeIf { it.isShown } })
            val menu = next(summary, ServicesActivity::class.java).second
            await { menu.findViewById<TextView>(R.id.label_contract_id)?.text?.toString()?.takeIf { it == "Contrato $contract" } }
            return menu
        }

        /** Taps the menu's row at the position; the screen it opens. */
        fun <T : Activity> row(menu: ServicesActivity, position: Int, type: Class<T>): T {
            val list = await { menu.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > position } }
            Views.tap(await { list.findViewHolderForAdapterPosition(position) }.itemView)
            return next(menu, type).second
        }
    }
}

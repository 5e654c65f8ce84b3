package br.gov.obletor.habitacao.ui.after_sales.fgts

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsOnBoardingActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view.ExtractRequestActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsOnBoardingActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.WalletActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The FGTS jobs as the signed-in user reaches them: MainActivity's Payments tab, a contract of its list, the
 * payments center's FGTS entry and the screens that the FGTS menu opens, against the stand-in server as the demo
 * user. The demo contracts: 855550012345-6 used FGTS before, 855550098765-1 never did (its first use goes to the
 * reference wallet), 855550066666-4 owes less than the FGTS accounts hold, 855550033333-8 has an incomplete
 * property address.
 */
@RunWith(RobolectricTestRunner::class)
class FgtsScreensTest {
    /** The Home tab's screen is not in the build yet: it opens as a plain fragment. */
    private class NotYetBuilt : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
    }

    private lateinit var session: DemoUserSession
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        session = DemoUserSession()
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = NotYetBuilt()
        main = controller.setup().get()
    }

    @After
    fun stop() = session.stop()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString().contains(text) && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The showing view of the screen or of a shown dialog that shows the text. */
    private fun shown(screen: Activity, text: String): View = await {
        find(screen.window.decorView, text)
            ?: ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView, text) }
    }

    private fun tap(screen: Activity, text: String) = Views.tap(shown(screen, text))

    /** The controller of each screen opened, to recreate it (a rotation). */
    private val controllers = mutableMapOf<Activity, ActivityController<*>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).also { controllers[it.get()] = it }.setup().get()
    }

    /** The screen of that type that the app started last (Robolectric keeps the starts of the whole test in one queue). */
    private fun <T : Activity> opened(type: Class<T>): T = open(type, await {
        generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull { it.component?.className == type.name }
    })

    /** The list's row at that place, scrolled to. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        return await { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /** The payments center of the contract chosen (once). */
    private var center: View? = null

    /** The Payments tab, the contract at that place of its list, its data-use terms (agreed to or answered), and
     *  the payments center's FGTS entry: the FGTS screen of the contract. */
    private fun fgts(position: Int): FgtsActivity {
        if (center == null) center = paymentsCenter(position)
        Views.tap(main.findViewById<View>(R.id.btn_fgts))
        return opened(FgtsActivity::class.java)
    }

    private fun paymentsCenter(position: Int): View {
        Views.tap(main.findViewById<View>(R.id.home_payments_center_fragment))
        val list = await { main.findViewById<RecyclerView>(R.id.recycler_view_contract_list)?.takeIf { (it.adapter?.itemCount ?: 0) == 6 } }
        Views.tap(row(list, position))
        val terms = await { shadowOf(main).nextStartedActivityForResult }
        val screen = open(AuthorizationTermActivity::class.java, terms.intent)
        DemoUserSession.passTerm(screen)
        shadowOf(main).receiveResult(terms.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return await { main.findViewById<View>(R.id.main_layout)?.takeIf { it.isShown && main.findViewById<TextView>(R.id.txt_reference_date).text.isNotEmpty() } }
    }

    /** The FGTS menu's entries, once it shows them. */
    private fun menu(screen: FgtsActivity): RecyclerView =
        await { screen.findViewById<RecyclerView>(R.id.list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) == 5 } }

    private fun destination(screen: FragmentActivity) = Navigation.findNavController(screen, R.id.nav_host_fragment).currentDestination?.id

    /** The menu's first entry: the consultation authorized through its term, and back to the menu. */
    private fun authorize(screen: FgtsActivity) {
        Views.tap(row(menu(screen), 0))
        tap(screen, screen.getString(R.string.label_authorize_consult))
        val accept = await { screen.findViewById<View>(R.id.checkbox) }
        val send = screen.findViewById<View>(R.id.btn_action)
        assertFalse(send.isEnabled)
        Views.tap(accept)
        Views.tap(send)
        await { destination(screen).takeIf { it == R.id.fgtsAuthorizationSuccessFragment } }
        Views.tap(screen.findViewById<View>(R.id.btn_close))
        await { destination(screen).takeIf { it == R.id.fgts_menu_fragment } }
    }

    /** Picks the combo's item that shows the text, as the user does in its list, once the list holds it; the pick,
     *  to make again if the screen resets the combo (a city list that comes late). */
    private fun choose(screen: Activity, combo: Int, text: String): () -> Any? {
        val pick = {
            val input = screen.findViewById<DSComboBoxInput>(combo)
            val spinner = input.findViewById<Spinner>(R.id.spinner)
            val at = (0 until spinner.count).firstOrNull { spinner.getItemAtPosition(it).toString().contains(text) }
            if (at != null && spinner.selectedItemPosition != at) spinner.setSelection(at)
            // The combo keeps the choice once its listener, which the screen reacts to, has run
            input.takeIf { at != null && it.comboSelectedItemPosition == at }
        }
        await(pick)
        return pick
    }

    /** Types into the input; its screen checks it two seconds after the typing stops. */
    private fun type(screen: Activity, input: Int, text: String) {
        screen.findViewById<View>(input).findViewById<EditText>(R.id.input_text).setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
    }

    /** Taps the screen's action once it is enabled. */
    private fun next(screen: Activity, again: () -> Any? = {}) =
        Views.tap(await { again(); screen.findViewById<View>(R.id.btn_action)?.takeIf { it.isShown && it.isEnabled } })

    /** J32: the declaration as a single worker with no other property answers it, where she lives and works in Brasília. */
    private fun declare(screen: FragmentActivity) {
        await { destination(screen).takeIf { it == R.id.fgtsDeclarationFragment } }
        // Unanswered, the first question's "Continuar" is off (on, it ended the request as not authorized)
        assertFalse(screen.findViewById<View>(R.id.btn_action).isEnabled)
        Views.tap(screen.findViewById<View>(R.id.sb_owns_other_properties_1).findViewById<View>(R.id.btn_end))
        next(screen)
        choose(screen, R.id.combobox_marital_status, "Solteiro")
        choose(screen, R.id.combobox_is_stable_union, screen.getString(R.string.label_no))
        choose(screen, R.id.combobox_declare_income_tax, screen.getString(R.string.label_no))
        next(screen)
        choose(screen, R.id.combobox_address_state, "Distrito Federal")
        next(screen, again = choose(screen, R.id.combobox_address_city, "BRASILIA"))
        type(screen, R.id.input_occupation, "Analista de sistemas")
        type(screen, R.id.input_enterprise, "Empresa Demo")
        choose(screen, R.id.combobox_occupation_state, "Distrito Federal")
        next(screen, again = choose(screen, R.id.combobox_occupation_city, "BRASILIA"))
    }

    /** From the FGTS menu of the contract the user can settle, the liquidation's onboarding and its first step, once
     *  it shows the FGTS balance. */
    private fun liquidationFirstStep(authorized: Boolean): LiquidationFgtsActivity {
        val hub = fgts(4)
        if (!authorized) authorize(hub)
        Views.tap(row(menu(hub), 2))
        Views.tap(opened(LiquidationFgtsOnBoardingActivity::class.java).findViewById<View>(R.id.btn_action))
        val screen = opened(LiquidationFgtsActivity::class.java)
        await { screen.findViewById<TextView>(R.id.label_value_fgts_account)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        return screen
    }

    /** From the FGTS menu of the contract the user can settle, the liquidation's onboarding, its first step (the
     *  debt and the FGTS balance) and the declaration: the screen, at the PIS check. */
    private fun liquidationUpToThePis(authorized: Boolean): LiquidationFgtsActivity {
        val screen = liquidationFirstStep(authorized)
        assertEquals("23.700,50", screen.findViewById<TextView>(R.id.label_value_fgts_account).text.toString())
        // The arrow unfolds the amount's composition, folded until then
        val debt = screen.findViewById<View>(R.id.label_debit_valance_value)
        assertFalse(debt.isShown)
        Views.tap(screen.findViewById(R.id.btn_arrow))
        assertTrue(debt.isShown)
        next(screen)
        declare(screen)
        return screen
    }

    /** J37: the PIS of the registration differs from the FGTS one; the user corrects it. */
    private fun correctThePis(screen: FragmentActivity) {
        await { ComposeScreen.texts(screen).takeIf { "12056412540" in it && "12056412547" in it } }
        ComposeScreen.click(screen, screen.getString(R.string.btn_update_pis))
        await { destination(screen).takeIf { it == R.id.fgtsPisSuccessFragment } }
        await { ComposeScreen.texts(screen).takeIf { screen.getString(R.string.title_fgts_pis_divergent_updated) in it } }
    }

    /** J35 from the start: the PIS corrected on the way (which closes the request), then the liquidation again, its
     *  accounts, its terms and its protocol. */
    private fun liquidate(): String =
        sendRequest(liquidationPastThePis(), "12.500,50", R.id.liquidationFgtsSuccessFragment)

    /** The liquidation up to the PIS check, the PIS corrected (which closes the request), then again past it. */
    private fun liquidationPastThePis(): LiquidationFgtsActivity {
        val first = liquidationUpToThePis(authorized = false)
        correctThePis(first)
        ComposeScreen.click(first, first.getString(R.string.label_understand))
        return liquidationUpToThePis(authorized = true)
    }

    /** J30 and J33: past the PIS check, the accounts spread over the amount (the first one, the oldest deposit, gives
     *  [drawn]), the terms accepted and the request confirmed: its protocol. */
    private fun sendRequest(screen: FragmentActivity, drawn: String, success: Int): String {
        await { destination(screen).takeIf { it == R.id.fgtsAccountsIndicationFragment } }
        await { ComposeScreen.texts(screen).takeIf { texts -> texts.any { it.contains(drawn) } } }
        ComposeScreen.click(screen, screen.getString(R.string.btn_continue))
        await { destination(screen).takeIf { it == R.id.fgtsTermsFragment } }
        await { screen.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount?.takeIf { it > 0 } }
        Views.tap(screen.findViewById<View>(R.id.checkbox))
        next(screen)
        val confirm = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        Views.tap(listOf(R.id.btn_primary_alert_v1, R.id.btn_primary_alert_v2).map { confirm.findViewById<View>(it) }.first { it.isShown })
        await { destination(screen).takeIf { it == success } }
        val protocol = await { (screen.findViewById(R.id.txt_protocol) ?: screen.findViewById<TextView>(R.id.label_protocol))?.text?.toString()?.takeIf { it.isNotEmpty() } }
        return protocol.substringAfter(": ")
    }

    /** From the FGTS menu of the main contract, the amortization's onboarding and its first step: 1.000,00 simulated
     *  on the reduction of the term (in its toggle group), once the simulation shows. */
    private fun amortizationSimulated(authorized: Boolean): AmortizationFgtsActivity {
        val hub = fgts(0)
        if (!authorized) authorize(hub)
        Views.tap(row(menu(hub), 1))
        Views.tap(opened(AmortizationFgtsOnBoardingActivity::class.java).findViewById<View>(R.id.btn_action))
        val screen = opened(AmortizationFgtsActivity::class.java)
        val term = await { screen.findViewById<View>(R.id.sg_amortization_type)?.findViewById<View>(R.id.btn_term) }
        type(screen, R.id.input_amount, "1.000,00")
        Views.tap(await { term.takeIf { it.isEnabled } })
        await { screen.findViewById<TextView>(R.id.right_simulation_value)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        return screen
    }

    /** J34 from the main contract: the amount, the reduction of the term (in its toggle group) simulated, the
     *  simulation chosen and reviewed, the declaration, and (the PIS corrected on a first pass) the accounts and terms
     *  to the request's protocol. */
    @Test
    fun anFgtsAmortizationReducesTheTermToItsProtocol() {
        fun upToThePis(authorized: Boolean): AmortizationFgtsActivity {
            val screen = amortizationSimulated(authorized)
            next(screen)
            Views.tap(row(await { screen.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }, 0))
            await { destination(screen).takeIf { it == R.id.amortizationStep3 } }
            next(screen)
            declare(screen)
            return screen
        }
        val first = upToThePis(authorized = false)
        correctThePis(first)
        ComposeScreen.click(first, first.getString(R.string.label_understand))
        val screen = upToThePis(authorized = true)
        assertTrue(sendRequest(screen, "1.000,00", R.id.amortizationFgtsSuccessFragment).matches(Regex("\\d{10}")))
        // Its card "Mais detalhes" takes a tap and unfolds the amortization's details, folded until then
        val after = screen.findViewById<View>(R.id.txt_information_term_amortization)
        assertFalse(after.isShown)
        Views.click(screen.window.decorView, screen.getString(R.string.btn_more_details))
        assertTrue(after.isShown)
    }

    /** J34's first step: a quick second tap on its action, before the next step shows, does nothing more. */
    @Test
    fun aQuickSecondTapOnTheAmortizationsFirstStepIsIgnored() {
        val screen = amortizationSimulated(authorized = false)
        val action = await { screen.findViewById<View>(R.id.btn_action)?.takeIf { it.isShown && it.isEnabled } }
        Views.tap(action)
        Views.tap(action)
        await { destination(screen).takeIf { it == R.id.amortizationStep2 } }
    }

    /** J36: an amount of FGTS simulated on the coming installments (80% of each, as many as it covers), then the
     *  request (the PIS corrected on a first pass) to its protocol. */
    @Test
    fun anFgtsPartPaymentOfInstallmentsIsSimulatedAndRequested() {
        fun upToThePis(authorized: Boolean): PPPActivity {
            val hub = fgts(0)
            if (!authorized) authorize(hub)
            Views.tap(row(menu(hub), 3))
            val screen = opened(PPPActivity::class.java)
            next(screen)
            await { destination(screen).takeIf { it == R.id.PPPStep1Fragment } }
            type(screen, R.id.input_amount, "3.000,00")
            next(screen)
            await { destination(screen).takeIf { it == R.id.PPPStep2Fragment } }
            // 3.000,00 covers 80% of two installments of 1.250,40; the next one is paid whole
            assertEquals("1.250,40", await { screen.findViewById<TextView>(R.id.value_next_installment)?.text?.toString()?.takeIf { it.isNotEmpty() } })
            assertTrue(screen.findViewById<TextView>(R.id.value_percent_used).text.contains("80"))
            Views.tap(await { screen.findViewById<View>(R.id.btn_continue)?.takeIf { it.isEnabled } })
            declare(screen)
            return screen
        }
        val first = upToThePis(authorized = false)
        correctThePis(first)
        ComposeScreen.click(first, first.getString(R.string.label_understand))
        assertTrue(sendRequest(upToThePis(authorized = true), "3.000,00", R.id.PPPSuccessFragment).matches(Regex("\\d{10}")))
    }

    /** J31: an authorization in force is cancelled from the menu's first entry, after which the operations ask for one. */
    @Test
    fun theConsultationAuthorizationIsCancelledFromTheMenu() {
        val hub = fgts(0)
        authorize(hub)
        Views.tap(row(menu(hub), 0))
        tap(hub, hub.getString(R.string.label_cancel_authorization_alt))
        await { destination(hub).takeIf { it == R.id.fgtsCancellationSuccessFragment } }
        shown(hub, hub.getString(R.string.title_fgts_cancellation))
        Views.tap(hub.findViewById<View>(R.id.btn_close))
        Views.tap(row(menu(hub), 2))
        shown(hub, hub.getString(R.string.fgts_authorization_required_alert_message))
    }

    /** J29, J31 and J39: the consultation authorized from the menu, a contract's first FGTS use leads to the reference
     *  wallet, whose digital wallet (GC 05) sends the user to WhatsApp. */
    @Test
    fun aFirstUseOfFgtsOpensTheReferenceWalletAndLeadsToWhatsapp() {
        val hub = fgts(1)
        assertEquals(hub.getString(R.string.label_contract_id, "855550098765-1"), hub.findViewById<TextView>(R.id.label_contract_id).text.toString())
        authorize(hub)
        Views.tap(row(menu(hub), 1))
        val wallet = opened(WalletActivity::class.java)
        shown(wallet, wallet.getString(R.string.title_first_request_use_fgts))
        Views.tap(wallet.findViewById<View>(R.id.btn_continue))
        await { destination(wallet).takeIf { it == R.id.requestUseFgtsWhatsappFragment } }
        shown(wallet, wallet.getString(R.string.title_request_use_fgts_whatsapp))
    }

    /** J29: a contract whose property address lacks parts shows them as not informed, and no FGTS menu. */
    @Test
    fun anIncompletePropertyAddressShowsTheInconsistentDataScreen() {
        val hub = fgts(5)
        await { hub.findViewById<TextView>(R.id.text_address)?.text?.takeIf { it.isNotEmpty() } }
        assertEquals(R.id.fgtsInconsistentDataPropertyFragment, destination(hub))
        assertEquals("CHACARA 12", hub.findViewById<TextView>(R.id.text_address).text.toString())
        for (line in listOf(R.id.text_address_type, R.id.text_district, R.id.text_zip)) {
            assertEquals(hub.getString(R.string.label_not_informed), hub.findViewById<TextView>(line).text.toString())
        }
        assertEquals("ANAPOLIS GO", hub.findViewById<TextView>(R.id.text_city_state).text.toString())
        tap(hub, hub.getString(R.string.btn_understood))
        assertTrue(hub.isFinishing)
    }

    /** J35's first step: a liquidation on the contract's reference date owes no daily interest, so its row stays
     *  hidden while the debt's shows. */
    @Test
    fun theLiquidationsFirstStepShowsNoDailyInterestRowWhenNoneIsOwed() {
        val screen = liquidationFirstStep(authorized = false)
        Views.tap(screen.findViewById(R.id.btn_arrow))
        assertTrue(screen.findViewById<View>(R.id.label_debit_valance_value).isShown)
        assertFalse(screen.findViewById<View>(R.id.label_daily_fees_value).isShown)
    }

    /** J37: the declaration leads to the PIS check; a divergent PIS is corrected and confirmed, which ends the request. */
    @Test
    fun aDivergentPisIsCorrectedBeforeTheRequest() {
        val screen = liquidationUpToThePis(authorized = false)
        correctThePis(screen)
        ComposeScreen.click(screen, screen.getString(R.string.label_understand))
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** J30: on the liquidation's accounts, a change over the amount is warned of; with the warning shown the screen
     *  is recreated (a rotation), and the accounts changed over the amount again are warned of again. */
    @Test
    fun anAccountsChangeOverTheAmountIsWarnedOfAgainAfterTheScreenIsRecreated() {
        val screen = liquidationPastThePis()
        await { destination(screen).takeIf { it == R.id.fgtsAccountsIndicationFragment } }
        await { ComposeScreen.texts(screen).takeIf { screen.getString(R.string.label_change_fgts_accounts) in it } }
        ComposeScreen.click(screen, screen.getString(R.string.label_change_fgts_accounts))
        /** Goes on past the change's latest notice and fills every account whole (together over the amount): the warning. */
        fun overTheAmount(screen: Activity): Dialog {
            val goOn = screen.getString(R.string.btn_go_on)
            Views.tap(await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { find(it.window!!.decorView, goOn) } })
            val list = await { screen.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) == 3 } }
            for (position in 0 until 3) row(list, position).findViewById<EditText>(R.id.input_text).setText("23.700,50")
            val warning = screen.getString(R.string.message_change_fgts_accounts_error)
            return await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && find(it.window!!.decorView, warning) != null } }
        }
        val warned = overTheAmount(screen)
        val again = controllers.getValue(screen).recreate().get() as FragmentActivity
        await { destination(again).takeIf { it == R.id.changeFgtsAccountsFragment } }
        assertTrue(overTheAmount(again) !== warned)
    }

    /** J35: past a PIS that matches, back from the accounts leads to the liquidation's first step, and stays there. */
    @Test
    fun backFromTheAccountsGoesPastTheMatchingPisToTheFirstStep() {
        val screen = liquidationPastThePis()
        await { destination(screen).takeIf { it == R.id.fgtsAccountsIndicationFragment } }
        screen.onBackPressedDispatcher.onBackPressed()
        await { destination(screen).takeIf { it == R.id.fragment_liquidation_fgts_step1 } }
        assertEquals("23.700,50", await { screen.findViewById<TextView>(R.id.label_value_fgts_account)?.takeIf { it.isShown }?.text?.toString() })
        assertEquals(R.id.fragment_liquidation_fgts_step1, destination(screen))
    }

    /** J35 and J38: a contract whose debt the FGTS accounts cover is settled with them, to the request's protocol; the
     *  contract's requests list it with its kind and its date, and its details give the protocol. */
    @Test
    fun anFgtsLiquidationGetsItsProtocolAndTheExtractListsIt() {
        val protocol = liquidate()
        assertTrue(protocol.matches(Regex("\\d{10}")))
        val hub = fgts(4)
        Views.tap(row(menu(hub), 4))
        val requests = opened(ExtractRequestActivity::class.java)
        val today = LocalDate.now(ZoneId.of("America/Sao_Paulo")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        await { ComposeScreen.texts(requests).takeIf { today in it && requests.getString(R.string.label_liquidation_fgts) in it } }
        ComposeScreen.click(requests, requests.getString(R.string.label_processing))
        await { ComposeScreen.texts(requests).takeIf { protocol in it } }
    }
}

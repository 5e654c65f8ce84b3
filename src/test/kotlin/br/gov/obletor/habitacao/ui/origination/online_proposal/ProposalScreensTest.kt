/*
 * Drives the online proposal's screens under Robolectric the way a user does: each test signs in
 * through LoginActivity, reaches MainActivity, then walks Home, the proposal dashboard and the
 * step screens through ProposalPath's helpers. The server that standIn runs holds the demo user's
 * data as JSON objects that the tests change in place. A test edits kept() or mainBuyer() before
 * opening the dashboard so the screens load that state, then reads the same objects afterwards to
 * check what the app sent. Order matters throughout: signIn runs before each test, each screen is
 * awaited with reaches or waitFor before its views are touched, and stop drains pending work
 * before the server closes.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.PropositionViewHolder
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerFgtsActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.constants.GenderEnum
import br.gov.obletor.habitacao.data.origination.constants.MaritalStatusEnum
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.ShadowAppAuthConfiguration
import br.gov.obletor.habitacao.signin.ShadowDefaultConnectionBuilder
import br.gov.obletor.habitacao.signin.SignInStandIn
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.alert
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.card
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.dashboard
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.opened
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.pick
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.reaches
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.rows
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.screen
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.step
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.tap
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.type
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity
import android.hardware.biometrics.BiometricManager
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalActivity
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The online proposal's jobs as the signed-in user reaches them: MainActivity's Home, its proposals card, the
 * proposal's dashboard (J52) and the screens its steps and its "Continuar" open, against the stand-in server as
 * the demo user, on Robolectric's default screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDefaultConnectionBuilder::class, ShadowAppAuthConfiguration::class])
class ProposalScreensTest {
    /**
     * The application Robolectric built for this test, used for string resources, the cache
     * directory, the package manager and system services such as the biometric manager.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built in signIn and closed in stop, so each test gets its own server and sign-in helper.
     */
    private lateinit var standIn: SignInStandIn
    /**
     * The home screen reached at sign-in; every test starts its path from here.
     */
    private lateinit var main: MainActivity

    /** The demo user signs in on the login screen ("Acessar", the provider's round trip) and reaches MainActivity. */
    @Before
    fun signIn() {
        // Built first, because answerBrowserRequest below needs it while the login is still
        // running.
        standIn = SignInStandIn()
        // A device without biometrics: the sign-in leads straight to the home screen.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // setup() takes the login through create, start and resume, but its Compose content
        // appears later, hence the wait for any text before clicking.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor { ComposeScreen.texts(login).takeIf { it.isNotEmpty() } }
        // The login is a Compose screen, so the button is found by its string resource's text
        // through ComposeScreen rather than by an id.
        ComposeScreen.click(login, app.getString(R.string.btn_access))
        // Answers the browser request that the click started, playing the provider's part so the
        // sign-in can finish and start the next screen.
        standIn.answerBrowserRequest(login)
        // opened drains the login's queue of started intents until one names MainActivity, then
        // builds and sets that activity up.
        main = opened(login, MainActivity::class.java)
    }

    /**
     * JUnit runs this after every test, whether it passed or failed, so the server is closed even
     * when an assertion threw earlier.
     */
    @After
    fun stop() {
        // Answers still on their way reach their screens before the server stops; Compose's posts run out.
        runCatching { waitFor(1_500) { null } }
        // The waitFor above has a block that always yields null, so it runs its full course and
        // runCatching swallows its failure; only the elapsed time matters. A further second of
        // main-looper time then lets work that those answers posted run before the server goes
        // away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Closed last, once the looper has been idled, so screens are not still waiting on it.
        standIn.close()
    }

    /** The demo user's proposal in filling, as the server keeps it. */
    private fun kept(): JsonObject = standIn.server.users.find("52998224725").list("propostas")
        .map { it.asJsonObject }.single { it.get("numeroPropostaOnline").asString == "2026000123" }

    /**
     * The main buyer is taken as the first participant; tests that add a buyer append it, so index
     * 0 stays the main one. Each call goes through kept() again and so shows whatever the app has
     * saved by then.
     */
    private fun mainBuyer(): JsonObject = kept().getAsJsonArray("participantes")[0].asJsonObject

    /** J61: a CCA number that names none shows the search's own "not found"; the search stays, to do again. */
    @Test
    fun j61ACcaNumberThatNamesNoneIsNotFound() {
        // step clicks the dashboard entry whose text is that label and opens the activity that the
        // click started.
        val channel = step(dashboard(main), R.string.label_attendance, OnlineProposalAttendanceActivity::class.java)
        // The attendance screen runs a navigation graph; the CCA search must be the current
        // destination before its views are looked up.
        channel.reaches(R.id.attendanceCCASearchFragment)
        // Chooses the agency-number search before typing into its input.
        Views.tap(channel.findViewById(R.id.rb_search_cca_agency))
        // type waits 2.5 s after setText, past the input's 2 s validator, so tap's enabled check
        // sees the validated state.
        channel.type(R.id.input_cca_agency, "99999")
        channel.tap(R.id.btn_action)
        // This first alert call only waits for the not-found title to be laid out; the next one
        // finds the dialog's confirm button by its text and taps it to dismiss.
        alert(app.getString(R.string.title_cca_not_found))
        Views.tap(alert(app.getString(R.string.btn_understood)))
        // After dismissal the activity is not finishing and the destination is still the CCA
        // search, so the user can search again.
        assertFalse(channel.isFinishing)
        assertEquals(R.id.attendanceCCASearchFragment, channel.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    /**
     * J57: the main buyer, separated and born in Brasília, is edited from its details: the edit shows that status
     * and birthplace, and saving keeps them.
     */
    @Test
    fun j57AnEditedBuyerKeepsItsMaritalStatusAndBirthplace() {
        // Changes the kept main buyer before the dashboard is opened, so the buyer screens load a
        // judicial separation status, a birthplace given only by municipality code, an address
        // given only by postcode and number, and the sex, phone, income and flag fields as plain
        // strings.
        mainBuyer().apply {
            addProperty("estadoCivil", MaritalStatusEnum.SEPARADO_JUDICIALMENTE.value)
            add("naturalidade", JsonParser.parseString("{\"codigoMunicipioIBGE\": \"5300108\"}"))
            // The rest of the address is absent here; the wait on input_address further down holds
            // until the form shows one.
            add("endereco", JsonParser.parseString("{\"cep\": \"70670000\", \"numero\": \"45\"}"))
            for ((key, value) in listOf("sexo" to GenderEnum.FEMALE.value, "telefone" to "61991234567", "rendaBrutaMensal" to "8500.00", "declaraIrpf" to "S", "fatorSocial" to "N")) {
                addProperty(key, value)
            }
        }
        // Opens the buyer step from the dashboard; its navigation graph starts on the buyers list.
        val buyers = step(dashboard(main), R.string.label_buyer, OnlineProposalBuyerActivity::class.java)
        buyers.reaches(R.id.listBuyersFragment)
        val list = buyers.findViewById<RecyclerView>(R.id.list_buyers)
        // The main buyer is the only participant here, so the list's first row is theirs; waitFor
        // covers the list's first layout.
        Views.tap(waitFor { list.getChildAt(0) }.findViewById(R.id.btn_item))
        buyers.reaches(R.id.buyersDetailsFragment)
        // A non-empty title is taken as the sign that the buyer's details have loaded before edit
        // is tapped.
        waitFor { buyers.findViewById<TextView>(R.id.title_buyer)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        buyers.tap(R.id.btn_data_edit)

        // The personal edit form loads its combos asynchronously, so they are read only after the
        // waits that follow.
        buyers.reaches(R.id.buyerPersonalEditFragment)
        val status = buyers.findViewById<DSComboBoxInput>(R.id.combo_box_marital_status)
        val city = buyers.findViewById<DSComboBoxInput>(R.id.combo_box_nationality_city)
        // The city combo can only select BRASILIA once the birthplace code has been resolved into
        // a city list and a choice, so this wait comes before the status assert.
        waitFor { city.comboSelectedItem?.takeIf { it == "BRASILIA" } }
        assertEquals(MaritalStatusEnum.SEPARADO_JUDICIALMENTE.text, status.comboSelectedItem)
        // Lets the form's delayed validation settle before btn_action is tapped, as type does for
        // a single input.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        buyers.tap(R.id.btn_action)

        buyers.reaches(R.id.buyerAddressEditFragment)
        // A non-empty input_address shows that the address form has finished filling from the kept
        // data.
        waitFor { buyers.findViewById<DSTextInput>(R.id.input_address).text?.toString()?.takeIf { it.isNotEmpty() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        buyers.tap(R.id.btn_action)
        // Saving shows a confirmation alert; its button is tapped before the server's copy is
        // read.
        Views.tap(alert(app.getString(R.string.btn_understood)))
        // mainBuyer() reads the server's copy again, so these asserts fail if the save sent a
        // different status or birthplace over the values set above.
        assertEquals(MaritalStatusEnum.SEPARADO_JUDICIALMENTE.value, mainBuyer().get("estadoCivil").asString)
        assertEquals("5300108", mainBuyer().getAsJsonObject("naturalidade").get("codigoMunicipioIBGE").asString)
    }

    /**
     * J62: the proposal's summary opened from its dashboard and a new simulation begun: the FGTS questions and the
     * three others answered no, up to the modalities. The summary's screen.
     */
    private fun summaryModalities(): ActivityController<OnlineProposalSummaryActivity> {
        // Sets the kept proposal's agencia indicator to S and the main buyer's income before the
        // dashboard loads them.
        kept().getAsJsonObject("indicadores").addProperty("agencia", "S")
        mainBuyer().addProperty("rendaBrutaMensal", "12000.00")
        val dashboard = dashboard(main)
        ComposeScreen.click(dashboard, app.getString(R.string.label_proposal_summary))
        // The controller is kept and returned so a test can pause and resume the summary; get()
        // gives the activity.
        val screen = screen(dashboard, OnlineProposalSummaryActivity::class.java)
        val summary = screen.get()
        summary.reaches(R.id.onlineProposalSummaryDetailsFragment)
        // The summary opens on its details; a new simulation leads to the start questions.
        summary.tap(R.id.btn_new_simulation)
        summary.reaches(R.id.onlineProposalSummaryStartFragment)
        // Both start questions are answered with their toggle's btn_end, the no that the doc
        // comment describes.
        for (question in listOf(R.id.sg_has_three_years_fgts, R.id.sg_owns_other_property_in_city)) {
            Views.tap(summary.findViewById<MaterialButtonToggleGroup>(question).findViewById(R.id.btn_end))
        }
        summary.tap(R.id.btn_action)
        // The three question fragments come in this order and share the ids sg_yes_no_question and
        // btn_action, so each one is awaited with reaches before the lookup; looking up too early
        // could hit the previous fragment's views.
        for (question in listOf(R.id.onlineProposalSummaryQuestion1Fragment, R.id.onlineProposalSummaryQuestion2Fragment, R.id.onlineProposalSummaryQuestion3Fragment)) {
            summary.reaches(question)
            Views.tap(summary.findViewById<MaterialButtonToggleGroup>(R.id.sg_yes_no_question).findViewById(R.id.btn_end))
            summary.tap(R.id.btn_action)
        }
        // Returns once the modalities fragment is current; callers still wait for its rows through
        // rows().
        summary.reaches(R.id.onlineProposalSummaryModalitiesFragment)
        return screen
    }

    /**
     * J62 for a main buyer whose birth date is not on record, with an additional buyer who has one: the products are
     * asked for with that buyer's date, and the modalities show.
     */
    @Test
    fun j62AMainBuyerWithoutABirthDateTakesTheOtherBuyersDate() {
        // Removes the user's own birth date, so the main buyer has none on record; the participant
        // appended next, marked principal N, carries one.
        standIn.server.users.find("52998224725").data.remove("dataNascimento")
        kept().getAsJsonArray("participantes").add(JsonParser.parseString(
            """{"codigoParticipante": "202600012302", "principal": "N", "nomeCompleto": "Joao Demo", "cpfCnpj": "11144477735",
               "dataNascimento": "20/03/1970", "rendaBrutaMensal": "3000.00"}"""))
        val summary = summaryModalities().get()
        // rows waits until the list has children, so a products request that yields nothing times
        // out instead of passing this check.
        assertTrue(rows(summary, R.id.recycler_view).isNotEmpty())
    }

    /** J62: the new simulation's term typed by the user stays when the user leaves the app and comes back. */
    @Test
    fun j62TheNewSimulationKeepsItsEditsAcrossAPause() {
        // The controller is kept because the pause below drives its lifecycle.
        val screen = summaryModalities()
        val summary = screen.get()
        // Opens the first modality's simulation; rows waits for the list to fill first.
        Views.tap(rows(summary, R.id.recycler_view)[0].findViewById(R.id.btn_details))
        summary.reaches(R.id.onlineProposalSummaryPerformedSimulationFragment)
        summary.tap(R.id.btn_new_simulation)
        summary.reaches(R.id.onlineProposalSummaryNewSimulationFragment)
        val term = summary.findViewById<DSTextInput>(R.id.input_term)
        // Precondition: the term must not already read 300, or the final equality would pass
        // without the edit having been kept.
        assertTrue(term.text.toString() != "300")
        summary.type(R.id.input_term, "300")

        // Takes the same activity through pause, stop, restart and resume, as leaving the app and
        // coming back does, without recreating it.
        screen.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The term view is the same reference read before the pause, so this checks that resuming
        // did not reset its text.
        assertEquals("300", term.text.toString())
    }

    /**
     * J62: a new simulation from the proposal's summary (the FGTS questions and the three others answered no, the
     * first modality) with SULAMERICA SEGUROS chosen among the insurers: the success screen shows that insurer.
     */
    @Test
    fun j62TheSummaryKeepsTheChosenInsurer() {
        val summary = summaryModalities().get()
        Views.tap(rows(summary, R.id.recycler_view)[0].findViewById(R.id.btn_details))
        summary.reaches(R.id.onlineProposalSummaryPerformedSimulationFragment)
        // From the chosen simulation, btn_action leads on to the insurers list.
        summary.tap(R.id.btn_action)

        summary.reaches(R.id.onlineProposalSummaryInsurersFragment)
        // Picks the radio button whose text is that insurer; single fails if it is listed zero
        // times or more than once.
        Views.tap(rows(summary, R.id.recycler_view).map { it.findViewById<RadioButton>(R.id.radio_button) }
            .single { it.text == "SULAMERICA SEGUROS" })
        // 500 ms lets any dialog the pick opens appear; the wait then holds until none is showing,
        // so btn_action is not tapped mid-load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing }.takeIf { it } }
        summary.tap(R.id.btn_action)
        summary.reaches(R.id.onlineProposalSummaryInsurersSuccessFragment)
        assertEquals("SULAMERICA SEGUROS", summary.findViewById<TextView>(R.id.label_name_insurers).text.toString())
        // The kept simulation holds the insurer's code as the app sent it when saving the choice.
        assertEquals("2", kept().getAsJsonObject("simulacao").get("codigoSeguradora").asString)
    }

    /**
     * J62: the chosen simulation, and the success screen once an insurer is picked, show its amortization system
     * and its indexer.
     */
    @Test
    fun j62TheSimulationShowsItsAmortizationSystemAndIndexer() {
        val summary = summaryModalities().get()
        // A local helper that looks both labels up afresh on each call, since the simulation and
        // the success screen each hold their own views under these ids.
        fun shown() = listOf(R.id.amortization_system, R.id.indexing).map { summary.findViewById<TextView>(it).text.toString() }
        Views.tap(rows(summary, R.id.recycler_view)[0].findViewById(R.id.btn_details))
        summary.reaches(R.id.onlineProposalSummaryPerformedSimulationFragment)
        // The performed simulation shows SAC and TR; the same pair must still show on the success
        // screen after an insurer is picked.
        assertEquals(listOf("SAC", "TR"), shown())
        summary.tap(R.id.btn_action)
        summary.reaches(R.id.onlineProposalSummaryInsurersFragment)
        // Any insurer serves here, so the first row's radio button is taken.
        Views.tap(rows(summary, R.id.recycler_view)[0].findViewById(R.id.radio_button))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing }.takeIf { it } }
        summary.tap(R.id.btn_action)
        summary.reaches(R.id.onlineProposalSummaryInsurersSuccessFragment)
        assertEquals(listOf("SAC", "TR"), shown())
    }

    /**
     * J54, J55: Home's "create a proposal": the onboarding, the terms (the button waits for the box), the name, the
     * main buyer's data and address; the proposal is created with them and goes on to the buyer's FGTS.
     */
    @Test
    fun j54AProposalIsCreatedToItsBuyerStep() {
        // Home's new-proposal card; card scrolls the list row by row until a view with that holder
        // is laid out.
        Views.tap(waitFor { card(main, PropositionViewHolder::class.java) }.findViewById(R.id.btn_action))
        val creation = opened(main, OnlineProposalActivity::class.java)
        creation.reaches(R.id.onlineProposalOnboardingFragment)
        creation.tap(R.id.btn_action)
        creation.reaches(R.id.onlineProposalTermsFragment)
        // The terms button starts disabled; only ticking the checkbox enables it.
        assertFalse(creation.findViewById<View>(R.id.btn_action).isEnabled)
        Views.tap(creation.findViewById(R.id.checkbox))
        creation.tap(R.id.btn_action)
        creation.reaches(R.id.onlineProposalNameFragment)
        assertFalse(creation.findViewById<View>(R.id.btn_action).isEnabled)
        // A two-letter name leaves the button disabled even after type has let the validator run;
        // the longer name then enables it.
        creation.type(R.id.input_proposal_name, "Ca")
        assertFalse(creation.findViewById<View>(R.id.btn_action).isEnabled)
        creation.type(R.id.input_proposal_name, "Casa da praia")
        creation.tap(R.id.btn_action)

        creation.reaches(R.id.onlineProposalBuyerPersonalAddFragment)
        // The full name comes prefilled from the signed-in user's data.
        assertEquals("Maria Aparecida Demo", creation.findViewById<DSTextInput>(R.id.input_full_name).text.toString())
        creation.type(R.id.input_telephone, "61991234567")
        creation.type(R.id.input_monthly_income, "850000")
        // Each pick waits for its item to be listed, taps it as a finger does and waits for any
        // dialog to close. The state is picked before the city because pick on the city waits
        // until that item is listed.
        creation.pick(R.id.combo_box_gender, GenderEnum.FEMALE.text)
        creation.pick(R.id.combo_box_marital_status, MaritalStatusEnum.DIVORCIADO.text)
        creation.pick(R.id.combo_box_declare_income_tax, YesNoEnum.YES.text)
        creation.pick(R.id.combo_box_another_buyer, YesNoEnum.NO.text)
        creation.pick(R.id.combo_box_nationality_state, "Distrito Federal")
        creation.pick(R.id.combo_box_nationality_city, "BRASILIA")
        // Lets every input's validator settle before tap checks the button is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        creation.tap(R.id.btn_action)

        creation.reaches(R.id.onlineProposalBuyerAddressAddFragment)
        creation.type(R.id.input_zip_code, "70670000")
        // The number is typed only after the address has appeared from the postcode.
        waitFor { creation.findViewById<DSTextInput>(R.id.input_address).text?.toString()?.takeIf { it.isNotEmpty() } }
        creation.type(R.id.input_number, "45")
        creation.tap(R.id.btn_action)
        // Confirming the alert leads on; opened waits until the FGTS activity is started and fails
        // if it never is.
        Views.tap(alert(app.getString(R.string.btn_understood)))
        opened(creation, OnlineProposalBuyerFgtsActivity::class.java)
        // The new proposal is found by its name; single fails if it was saved twice or not at all.
        val created = standIn.server.users.find("52998224725").list("propostas").map { it.asJsonObject }
            .single { it.get("nomeApelidoProposta").asString == "Casa da praia" }
        val buyer = created.getAsJsonArray("participantes")[0].asJsonObject
        // These read the server's copy, so they check the status, birthplace code and postcode
        // that the app sent.
        assertEquals(MaritalStatusEnum.DIVORCIADO.value, buyer.get("estadoCivil").asString)
        assertEquals("5300108", buyer.getAsJsonObject("naturalidade").get("codigoMunicipioIBGE").asString)
        assertEquals("70670000", buyer.getAsJsonObject("endereco").get("cep").asString)
    }

    /** Scrolls the activity's Compose list (the dashboard's steps) down, as a swipe does. */
    private fun scrollDown(activity: Activity) {
        // Finds the Compose host: the first view, depth first under the content view, that
        // implements ViewRootForTest.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Depth first, the first semantics node that offers ScrollBy is taken as the steps list.
        fun scrollable(node: SemanticsNode): SemanticsNode? = node.takeIf { SemanticsActions.ScrollBy in it.config }
            ?: node.children.firstNotNullOfOrNull(::scrollable)
        val list = scrollable(root(activity.findViewById(android.R.id.content))!!.semanticsOwner.rootSemanticsNode)!!
        // Scrolls 2000 px down in one action; the 100 ms idle lets Compose lay out the lower steps
        // so they can be clicked.
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The dashboard's documents step, as far as the main buyer's identity document's screen. */
    private fun identityDocument(): OnlineProposalDocumentsActivity {
        // The same indicator as in the summary path, set before the dashboard loads it.
        kept().getAsJsonObject("indicadores").addProperty("agencia", "S")
        val dashboard = dashboard(main)
        // Scrolls first so that the documents step is on screen to be clicked by its label.
        scrollDown(dashboard)
        val documents = step(dashboard, R.string.label_sending_documents, OnlineProposalDocumentsActivity::class.java)
        documents.reaches(R.id.onlineProposalDocumentsParticipantsListFragment)
        // The first participant row is the main buyer; choosing it shows an alert that must be
        // dismissed before the types list is reached.
        Views.tap(rows(documents, R.id.list_buyers)[0])
        Views.tap(alert(app.getString(R.string.btn_understood)))
        documents.reaches(R.id.onlineProposalDocumentsTypesListFragment)
        // The first document type opens the type screen that both document tests start from.
        Views.tap(rows(documents, R.id.list_documents)[0])
        documents.reaches(R.id.onlineProposalDocumentsTypeFragment)
        return documents
    }

    /**
     * J63: the dashboard's documents step, the main buyer's identity document as a PDF picked on the device: it is
     * catalogued and uploaded to the B2B address with the sign-in's token, and the success screen shows.
     */
    @Test
    fun j63ADocumentIsSent() {
        // A small file whose content starts with a PDF header, written to the cache so that a file
        // URI can be handed back as the picked document.
        val file = java.io.File(app.cacheDir, "rg.pdf").apply { writeText("%PDF-1.4 documento de identidade") }
        // Registers a picker activity for GET_CONTENT with openable PDFs, so the app's picker
        // intent resolves on Robolectric's package manager.
        val picker = ComponentName("org.example.files", "org.example.files.Picker")
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(picker)
            addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_OPENABLE)
                addDataType("application/pdf")
            })
        }
        val documents = identityDocument()
        // The documents combo must hold a picked type before btn_sending_pdf is tapped.
        documents.pick(R.id.combo_box_documents, "RG - Carteira de identidade")
        documents.tap(R.id.btn_sending_pdf)
        // The picker is never actually run: the intent started for a result is captured here and
        // answered below.
        val pick = waitFor { shadowOf(documents).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Delivers RESULT_OK with the file's URI to the documents activity, as a picker would.
        shadowOf(documents).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        documents.reaches(R.id.onlineProposalDocumentSuccessFragment)
        // documentos on the proposal shows the upload was catalogued; the main buyer's first
        // document carries the type number that the app sent.
        assertTrue(kept().has("documentos"))
        assertEquals("11", mainBuyer().getAsJsonArray("documentos")[0].asJsonObject.get("numeroTipoDocumento").asString)
    }

    /** Back from the photo tips, the type screen lists each document type once. */
    @Test
    fun j63TheTypesAreListedOnceAfterThePhotoTips() {
        val documents = identityDocument()
        documents.pick(R.id.combo_box_documents, "RG - Carteira de identidade")
        // Taking a picture goes through the photo tips first; going back then returns to the type
        // screen.
        documents.tap(R.id.btn_take_picture)
        documents.reaches(R.id.OnlineProposalTipsPhotoDocument)
        documents.onBackPressedDispatcher.onBackPressed()
        documents.reaches(R.id.onlineProposalDocumentsTypeFragment)
        val combo = documents.findViewById<DSComboBoxInput>(R.id.combo_box_documents)
        // drop(1) skips the combo's first entry, which pick also never selects since it takes only
        // indexes above 0. Exactly these two types in order means that coming back did not append
        // the list again.
        assertEquals(listOf("RG - Carteira de identidade", "CNH - Carteira de motorista"),
            waitFor { combo.comboItems.drop(1).ifEmpty { null } })
    }

    /**
     * J64, J65: with every step done, the dashboard's "Continuar" opens the terms; the main buyer accepts them and
     * the proposal is sent to CAIXA.
     */
    @Test
    fun j64j65TheTermsAreAcceptedAndTheProposalSent() {
        // The agencia indicator and two documents for the main buyer are set before the dashboard
        // loads.
        kept().getAsJsonObject("indicadores").addProperty("agencia", "S")
        mainBuyer().add("documentos", JsonParser.parseString(
            "[{\"numeroDocumento\": \"123001\", \"numeroCategoriaDocumento\": \"1\"}, {\"numeroDocumento\": \"123002\", \"numeroCategoriaDocumento\": \"2\"}]") as JsonArray)
        val dashboard = dashboard(main)
        // Continuar is clicked only once neither 3 nor 4 is among the dashboard's texts.
        waitFor { ComposeScreen.texts(dashboard).takeIf { "3" !in it && "4" !in it } }
        // step clicks by text, so Continuar is found by the string resource it shows.
        val terms = step(dashboard, R.string.btn_continue, TermsAcceptancesOnlineProposalActivity::class.java)
        terms.reaches(R.id.termsAcceptancesOnlineProposalBoardingFragment)
        // The boarding's button is awaited until it is shown, not only present in the tree.
        Views.tap(waitFor { terms.findViewById<TextView>(R.id.btn_action).takeIf { it.isShown } })

        terms.reaches(R.id.termsAcceptancesOnlineProposalFragment)
        // The accept button starts disabled; the checkbox enables it.
        assertFalse(terms.findViewById<View>(R.id.btn_action).isEnabled)
        Views.tap(terms.findViewById(R.id.checkbox))
        terms.tap(R.id.btn_action)
        Views.tap(alert(app.getString(R.string.btn_understood)))

        // Confirming the alert starts the send activity.
        val send = opened(terms, ProposalSendActivity::class.java)
        Views.tap(waitFor { send.findViewById<View>(R.id.btn_action)?.takeIf { it.isShown } })
        // The send runs asynchronously, so the kept situation is polled until it reads 8.
        waitFor { kept().get("situacaoPropostaOnline").asString.takeIf { it == "8" } }
        // The two accepted terms are saved on the proposal.
        assertTrue(kept().getAsJsonArray("termosAceitos").size() == 2)
    }

    /** J64: the main buyer's terms accepted, an additional buyer's pending: "Continuar" asks to share the app. */
    @Test
    fun j64AnAdditionalBuyersPendingTermsOpenTheShareScreen() {
        // The proposal already has two accepted terms, and an added participant with the main
        // buyer's documents whose term 11 is PENDENTE.
        kept().getAsJsonObject("indicadores").addProperty("agencia", "S")
        kept().add("termosAceitos", JsonParser.parseString("[{\"codigoTermo\": \"11\", \"versaoTermo\": \"3\"}, {\"codigoTermo\": \"12\", \"versaoTermo\": \"1\"}]"))
        val documents = "[{\"numeroDocumento\": \"123001\", \"numeroCategoriaDocumento\": \"1\"}, {\"numeroDocumento\": \"123002\", \"numeroCategoriaDocumento\": \"2\"}]"
        mainBuyer().add("documentos", JsonParser.parseString(documents))
        kept().getAsJsonArray("participantes").add(JsonParser.parseString("{\"codigoParticipante\": \"202600012302\", " +
            "\"cpf\": \"11144477735\", \"nome\": \"Jose Demo\", \"documentos\": $documents, \"termos\": {\"termo\": " +
            "[{\"codigoTermo\": 11, \"versaoTermo\": 3, \"descricaoResultadoTermo\": \"PENDENTE\"}]}}"))
        val dashboard = dashboard(main)
        waitFor { ComposeScreen.texts(dashboard).takeIf { "3" !in it && "4" !in it } }
        // Reaching the share-app fragment instead of the terms boarding is this test's assertion;
        // reaches fails if it never becomes current.
        step(dashboard, R.string.btn_continue, TermsAcceptancesOnlineProposalActivity::class.java)
            .reaches(R.id.termsAcceptancesOnlineProposalShareAppFragment)
    }
}

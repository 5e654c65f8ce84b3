package br.gov.obletor.habitacao.ui.origination.online_proposal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardInformationsViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardNewPropositionViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.MyProposalViewHolder
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalsActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Test support: the signed-in user's way from MainActivity's Home to the online proposal's screens, as a finger goes. */
object ProposalPath {
    /** A new main screen of the signed-in user, its Home loaded (the contracts' cards come with the proposals'). */
    fun home(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { card(main, CardInformationsViewHolder::class.java) }
        return main
    }

    /** Home's card of that holder (with that text, when given), the list scrolled to it as the user does; none if not shown. */
    fun card(main: Activity, type: Class<*>, text: String? = null): View? {
        val list = main.findViewById<RecyclerView>(R.id.fragment_settings_recycler) ?: return null
        return (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                type.isInstance(list.getChildViewHolder(it)) && (text == null || find(it, text) != null)
            }
        }
    }

    /** The view under that root that shows the text. */
    fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The next screen of that class that the activity started (others of the run's one queue skipped), opened. */
    fun <T : Activity> opened(from: Activity, type: Class<T>): T = screen(from, type).get()

    /** The next screen of that class that the activity started, opened: its controller, to leave it and come back. */
    fun <T : Activity> screen(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name } }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The last dashboard opened. */
    private var shown: ActivityController<*>? = null

    /** Closes the last dashboard opened, so that a loader that turns for good ends with its test. */
    fun closeDashboard() {
        shown?.pause()?.stop()?.destroy()
        shown = null
    }

    /** Home's proposals card opened, and the proposal in filling's details: its dashboard, once its steps (or an alert in their place) show. */
    fun dashboard(main: Activity): MainScreenMyProposalsActivity {
        Views.tap(waitFor { card(main, MyProposalViewHolder::class.java) }.findViewById(R.id.btn_toogle_proposal))
        Views.tap(waitFor { card(main, CardNewPropositionViewHolder::class.java, "Apartamento no centro") }.findViewById(R.id.btn_detail))
        val dashboard = screen(main, MainScreenMyProposalsActivity::class.java).also { shown = it }.get()
        waitFor { ComposeScreen.texts(dashboard).takeIf { main.getString(R.string.label_buyer) in it }
            ?: ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it !is DSLoading } }
        return dashboard
    }

    /** Taps a step of the dashboard; the screen it opens. */
    fun <T : Activity> step(dashboard: Activity, label: Int, type: Class<T>): T {
        ComposeScreen.click(dashboard, dashboard.getString(label))
        return opened(dashboard, type)
    }

    fun Activity.reaches(destination: Int) {
        waitFor { findNavController(R.id.nav_host_fragment).currentDestination?.id?.takeIf { it == destination } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Types in an input and lets its validator (2 s after typing) run. */
    fun Activity.type(input: Int, text: String) {
        findViewById<DSTextInput>(input).setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
    }

    /**
     * Picks the combo's item as a finger does, once the combo lists it: the combo tapped, its list scrolled to the
     * item and the item's row tapped; the pick is reported to the screen once, as Android does (Robolectric's
     * spinner would report it at once and again on the next layout: a city list asked for twice, the second
     * answer undoing the city picked after the first). Then waits, as the user does, for what the pick loads.
     */
    fun Activity.pick(combo: Int, item: String) {
        val input = findViewById<DSComboBoxInput>(combo)
        val at = waitFor { input.comboItems.indexOf(item).takeIf { it > 0 } }
        Views.tap(input.findViewById(R.id.spinner_container))
        shadowOf(Looper.getMainLooper()).idle()
        val list = generateSequence(listOf(shadowOf(application).latestPopupWindow.contentView)) { views ->
            views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null }
        }.flatten().filterIsInstance<ListView>().first()
        list.setSelection(at)
        shadowOf(Looper.getMainLooper()).idle()
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            Views.tap((0 until list.childCount).map(list::getChildAt).first { find(it, item) != null })
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing }.takeIf { it } }
    }

    /** Taps the screen's button, which must be enabled (else the form's inputs tell why). */
    fun Activity.tap(id: Int) = findViewById<View>(id).run {
        assertTrue("the button is disabled: ${inputs(window.decorView)}", isEnabled)
        shadowOf(Looper.getMainLooper()).idle()
        Views.tap(this)
    }

    /** The form's inputs and what they hold, for the message of a disabled button. */
    private fun inputs(view: View): List<String> = when (view) {
        is DSTextInput -> listOf("${view.resources.getResourceEntryName(view.id)}=${view.text}/${view.error}")
        is DSComboBoxInput -> listOf("${view.resources.getResourceEntryName(view.id)}=${view.comboSelectedItemPosition}")
        is ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of a list on screen, once it has some. */
    fun rows(screen: Activity, list: Int): List<View> = waitFor {
        val view = screen.findViewById<RecyclerView>(list) ?: return@waitFor null
        (0 until view.childCount).map { view.getChildAt(it) }.ifEmpty { null }
    }

    /** The alert on screen (not the loading) that shows the text. */
    fun alert(text: String): View = waitFor {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView, text) }?.takeIf { it.isLaidOut && !it.rootView.isLayoutRequested }
    }
}

package br.gov.obletor.habitacao.ui

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsWithFragment
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * AppApplication and BaseActivity are not in the build yet, so these hosts hold the components the way
 * Hilt_AppApplication and Hilt_BaseActivity do; view models come from the root component through Hilt's
 * own factories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltComponentTest.HostApplication::class)
class HiltComponentTest {

    class HostApplication : Application(), GeneratedComponentManagerHolder {
        private val manager = ApplicationComponentManager {
            DaggerAppApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(ApplicationContextModule(this)).build()
        }

        override fun componentManager() = manager

        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    class HostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
        private val manager by lazy { ActivityComponentManager(this) }

        override fun componentManager() = manager

        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    @Test
    fun viewModelIsBuiltByItsKeyWithItsRepository() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val factory = DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory)
        val viewModel = ViewModelProvider(activity, factory)[OnlineProposalViewModel::class.java]

        // Only the component can build it (the default factory has no PrefsRepository); the repository keeps
        // the terms state under the key of this login and proposal.
        viewModel.setOnlineProposalCacheKey("u1", "42")
        viewModel.isCheckboxChecked = true
        viewModel.setSharedPreference(OnlineProposalViewModel.PropertyModel(type = 3))
        val stored = viewModel.getSharedPreference()
        assertEquals(3, stored?.type)
        assertEquals(true, stored?.isCheckboxChecked)
    }

    @Test
    fun hiltFragmentIsInjectedAndBuildsViewModelsThroughItsComponent() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Hilt_MyRequestsWithFragment injects itself on attach through the fragment component, which must
        // implement its injector.
        val fragment = MyRequestsWithFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "with").commitNow()

        // Its default factory is Hilt's: the view model comes from the fragment's own component.
        val fromFragment = ViewModelProvider(fragment)[OnlineProposalViewModel::class.java]
        val fromActivity = ViewModelProvider(
            activity, DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory)
        )[OnlineProposalViewModel::class.java]
        assertNotSame(fromActivity, fromFragment)
    }
}

package br.gov.obletor.habitacao.ui

import android.app.Application
import android.hardware.biometrics.BiometricManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import br.gov.obletor.habitacao.domain.auth.mf.challengeHandler.MFPChallengeHandlerImpl
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsWithFragment
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity
import br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The app's Hilt classes get their fields and view models from the root component. HostApplication holds the
 * component as Hilt_AppApplication does, without AppApplication's start-up.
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
    @Config(application = AppApplication::class)
    fun appAndHiltScreensAreInjectedThroughTheComponent() {
        // Hilt_AppApplication injected the application's fields from the root component before onCreate.
        val app = RuntimeEnvironment.getApplication() as AppApplication
        assertTrue(app.prefsRepository is PrefsRepositoryImpl)
        assertTrue(app.mfpChallengeHandler is MFPChallengeHandlerImpl)

        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val screen = Robolectric.buildActivity(BiometricActivity::class.java).setup().get()
        // Hilt_MyRequestsWithFragment injects itself on attach through the screen's fragment component.
        val fragment = MyRequestsWithFragment()
        screen.supportFragmentManager.beginTransaction().add(fragment, "with").commitNow()

        // Both default factories are Hilt's: the view model needs the BiometryUseCase that the component provides.
        val fromScreen = ViewModelProvider(screen)[BiometricViewModelImpl::class.java]
        val fromFragment = ViewModelProvider(fragment)[BiometricViewModelImpl::class.java]
        assertNotSame(fromScreen, fromFragment)
    }

    /**
     * A screen gets its view model from Hilt's factory, which builds from the component only the classes whose key
     * it holds: every @HiltViewModel of the build, and every view model that the default factory can't build (its
     * constructor takes the repositories), has its key.
     */
    @Test
    fun everyHiltViewModelOfTheBuildHasItsKeyInTheComponent() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val keys = (activity.generatedComponent() as AppApplication_HiltComponents.ActivityC).viewModelKeys
        val app = "br/gov/obletor/habitacao/ui/AppApplication.class"
        val classes = File(File(javaClass.classLoader.getResource(app).toURI()).path.removeSuffix(app))
        val built = File(classes, "br/gov/obletor/habitacao").walk().filter { it.name.endsWith("ViewModel.class") || it.name.endsWith("ViewModelImpl.class") }
            .map { it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .map { Class.forName(it, false, javaClass.classLoader) }
            .filter { ViewModel::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
            .filter { type ->
                val hilt = File(classes, type.name.replace('.', File.separatorChar) + ".class").readText(Charsets.ISO_8859_1)
                    .contains("Ldagger/hilt/android/lifecycle/HiltViewModel;")
                hilt || type.constructors.none { it.parameterTypes.all { p -> p == SavedStateHandle::class.java || p == Application::class.java } }
            }.toList()
        assertTrue(built.size > 40)
        assertEquals(emptyList<String>(), built.filterNot { keys.containsKey(it) }.map { it.name })
    }
}

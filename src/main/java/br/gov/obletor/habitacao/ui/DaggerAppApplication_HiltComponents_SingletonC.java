package br.gov.obletor.habitacao.ui;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Written by scripts/hilt-components.py, which the build runs, over the files in the build (see README).
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class DaggerAppApplication_HiltComponents_SingletonC {
  private DaggerAppApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements AppApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements AppApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements AppApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements AppApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements AppApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements AppApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements AppApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends AppApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final View view;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
      this.view = view;
    }
  }

  private static final class FragmentCImpl extends AppApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, this);
    }

    @Override
    public void injectMyRequestsWithFragment(br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsWithFragment instance) {
    }

    @Override
    public void injectAmortizationSimulationListFragment(br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationSimulationListFragment instance) {
    }

    @Override
    public void injectCategoryFragment(br.gov.obletor.habitacao.ui.app.help.help.view.CategoryFragment instance) {
    }

    @Override
    public void injectContentFragment(br.gov.obletor.habitacao.ui.app.help.help.view.ContentFragment instance) {
    }

    @Override
    public void injectHelpSearchFragment(br.gov.obletor.habitacao.ui.app.help.help.view.HelpSearchFragment instance) {
    }

    @Override
    public void injectStartFragment(br.gov.obletor.habitacao.ui.app.help.help.view.StartFragment instance) {
    }

    @Override
    public void injectEngineeringAssessmentBoletoFragment(br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentBoletoFragment instance) {
    }

    @Override
    public void injectEngineeringAssessmentFragment(br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentFragment instance) {
    }
  }

  private static final class ViewCImpl extends AppApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final View view;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
    }
  }

  private static final class ActivityCImpl extends AppApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The *_HiltModules keys are class names, looked up by the class the view model is asked for.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(8)
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model.WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public void injectBiometricActivity(br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity instance) {
    }

    @Override
    public void injectHelpCenterActivity(br.gov.obletor.habitacao.ui.app.help.help.view.HelpCenterActivity instance) {
    }

    @Override
    public void injectMainActivity(br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity instance) {
    }

    @Override
    public void injectEngineeringAssessmentActivity(br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentActivity instance) {
    }

    @Override
    public void injectLoginActivity(br.gov.obletor.habitacao.ui.app.login.view.LoginActivity instance) {
    }

    @Override
    public void injectStartActivity(br.gov.obletor.habitacao.ui.app.splash.view.StartActivity instance) {
    }

    @Override
    public void injectBaseActivity(br.gov.obletor.habitacao.ui.common.view.BaseActivity instance) {
    }

    @Override
    public void injectOnboardingActivity(br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity instance) {
    }

    @Override
    public void injectOnboardingHomeActivity(br.gov.obletor.habitacao.ui.onboarding.view.OnboardingHomeActivity instance) {
    }
  }

  private static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelLifecycle viewModelLifecycle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8)
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model.WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> walletViewModel())
          .put(br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> biometricViewModelImpl())
          .put(br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> homeLayoutViewModel())
          .put(br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> serviceOrderViewModel())
          .put(br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> authViewModelImpl())
          .put(br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> pushNotificationViewModel())
          .put(br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> onboardingViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> onlineProposalViewModel())
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }

    br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model.WalletViewModel walletViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model.WalletViewModel_Factory.newInstance(singletonCImpl.walletRepository());
    }

    br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl biometricViewModelImpl() {
      return br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl_Factory.newInstance(singletonCImpl.biometryUseCase());
    }

    br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel homeLayoutViewModel() {
      return br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel_Factory.newInstance();
    }

    br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel serviceOrderViewModel() {
      return br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel_Factory.newInstance(singletonCImpl.propertyCaixaRepository());
    }

    br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl authViewModelImpl() {
      return br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl_Factory.newInstance(singletonCImpl.authUseCase(), singletonCImpl.biometryUseCase(), singletonCImpl.mFPAuthUseCase());
    }

    br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel pushNotificationViewModel() {
      return br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel_Factory.newInstance(singletonCImpl.pushNotificationRepository(), singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel onboardingViewModel() {
      return br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel_Factory.newInstance(singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel onlineProposalViewModel() {
      return br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel_Factory.newInstance(singletonCImpl.prefsRepository());
    }
  }

  private static final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Scoped to this component: ActivityRetainedComponentManager clears the same instance.
     */
    private final ActivityRetainedLifecycle activityRetainedLifecycle;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedLifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle;
    }
  }

  private static final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final Service service;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
      this.service = service;
    }
  }

  private static final class SingletonCImpl extends AppApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    br.gov.obletor.habitacao.data.after_sales.wallett.remote.WalletService walletService() {
      return br.gov.obletor.habitacao.data.after_sales.wallett.di.WalletModule_ProvideWalletServiceFactory.provideWalletService();
    }

    br.gov.obletor.habitacao.data.after_sales.wallett.repository.WalletRepository walletRepository() {
      return br.gov.obletor.habitacao.data.after_sales.wallett.di.WalletModule_ProvideWalletRepositoryFactory.provideWalletRepository(walletService());
    }

    br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository prefsRepository() {
      return br.gov.obletor.habitacao.data.core.preferences.di.PrefsModule_ProvidePrefsRepositoryFactory.providePrefsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    br.gov.obletor.habitacao.data.core.push.remote.PushNotificationService pushNotificationService() {
      return br.gov.obletor.habitacao.data.core.push.di.PushNotificationModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.core.push.repository.PushNotificationRepository pushNotificationRepository() {
      return br.gov.obletor.habitacao.data.core.push.di.PushNotificationModule_ProvideRepositoryFactory.provideRepository(pushNotificationService());
    }

    br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepository propertyCaixaRepository() {
      return br.gov.obletor.habitacao.data.origination.property.caixa.di.PropertyCaixaModule_ProviderPropertyCxRepositoryFactory.providerPropertyCxRepository(propertyCaixaSevice());
    }

    br.gov.obletor.habitacao.data.origination.property.caixa.romote.PropertyCaixaSevice propertyCaixaSevice() {
      return br.gov.obletor.habitacao.data.origination.property.caixa.di.PropertyCaixaModule_ProviderPropertyCxServiceFactory.providerPropertyCxService();
    }

    br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase biometryUseCase() {
      return br.gov.obletor.habitacao.domain.auth.biometric.di.BiometricUseCaseModule_ProvidesBiometryServiceFactory.providesBiometryService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), prefsRepository());
    }

    br.gov.obletor.habitacao.domain.auth.mf.challengeHandler.MFPChallengeHandler mFPChallengeHandler() {
      return br.gov.obletor.habitacao.domain.auth.mf.di.MFPModule_ProvidesChallengeHandlerFactory.providesChallengeHandler(authUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    br.gov.obletor.habitacao.domain.auth.mf.device.DeviceIdentifier deviceIdentifier() {
      return br.gov.obletor.habitacao.domain.auth.mf.di.MFPModule_ProvidesDeviceIdentifierFactory.providesDeviceIdentifier();
    }

    br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCase mFPAuthUseCase() {
      return br.gov.obletor.habitacao.domain.auth.mf.di.MFPModule_ProvidesMFPAuthServiceFactory.providesMFPAuthService();
    }

    br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase authUseCase() {
      return br.gov.obletor.habitacao.domain.auth.sso.di.AuthDomainModule_ProvidesSSOServiceFactory.providesSSOService(deviceIdentifier(), prefsRepository());
    }

    @Override
    public void injectAppApplication(br.gov.obletor.habitacao.ui.AppApplication instance) {
      br.gov.obletor.habitacao.ui.AppApplication_MembersInjector.injectMfpChallengeHandler(instance, mFPChallengeHandler());
      br.gov.obletor.habitacao.ui.AppApplication_MembersInjector.injectPrefsRepository(instance, prefsRepository());
    }
  }
}

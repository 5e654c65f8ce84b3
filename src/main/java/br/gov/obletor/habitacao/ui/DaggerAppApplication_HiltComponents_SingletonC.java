/*
 * Wires the app's dependencies for Hilt as a tree of nested components. Builder creates the root
 * SingletonCImpl from an ApplicationContextModule. The root hands out builders for
 * activity-retained and service components; an activity-retained component builds activity
 * components, and an activity component builds fragment, view and view-model components, each
 * child keeping references to all its ancestors. Every builder rejects a null input and refuses to
 * build until its required inputs are set. Bindings are methods that ask a module or factory on
 * every call; the root keeps one instance only, the AuthUseCase, created lazily under a lock.
 */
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
  // No instance is ever created; the static builder() is the only way into the graph.
  private DaggerAppApplication_HiltComponents_SingletonC() {
  }

  // Starting point of the whole graph: set the ApplicationContextModule on the returned Builder,
  // then call build(); each build() call makes a separate root with its own AuthUseCase.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called; build() checks it before creating the
     * root.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once, so a missing module shows up at this call instead of later inside a
     * binding; returns the builder for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Refuses to build while the module is unset; otherwise the module goes into a new
     * SingletonCImpl, which every component below keeps a reference to and resolves
     * application-wide bindings through.
     */
    public AppApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Made by SingletonCImpl.retainedComponentBuilder(); it needs only a SavedStateHandleHolder
  // before build().
  private static final class ActivityRetainedCBuilder implements AppApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until the setter is called, which build() checks.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects a null holder, so an empty value cannot reach the requirement check in build().
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Fails while the holder is unset; each successful call makes a new ActivityRetainedCImpl
     * under the same root.
     */
    @Override
    public AppApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Obtained from ActivityRetainedCImpl.activityComponentBuilder(); it carries the root and the
  // retained component so the ActivityCImpl can reach application bindings and create view-model
  // builders tied to that retained component.
  private static final class ActivityCBuilder implements AppApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The only required input; null until activity(...) is called.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null and returns this builder; build() would otherwise fail on the unset value.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Each successful call yields a fresh ActivityCImpl for the given activity, sharing the two
     * ancestors this builder was made with.
     */
    @Override
    public AppApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder() with the activity component as third
  // ancestor; only the fragment must be supplied.
  private static final class FragmentCBuilder implements AppApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is called; build() checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null and returns this builder for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails while the fragment is unset; otherwise makes a FragmentCImpl holding all three
     * ancestors plus the fragment.
     */
    @Override
    public AppApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Reached from FragmentCImpl.viewWithFragmentComponentBuilder(), which passes the fragment
  // component itself, so views built here sit under a particular fragment as well as its activity.
  private static final class ViewWithFragmentCBuilder implements AppApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required input; null until view(...) is called.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null; a missing view otherwise stops build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Builds a ViewWithFragmentCImpl holding the four ancestors and the view.
     */
    @Override
    public AppApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Made by ActivityCImpl.viewComponentBuilder(); unlike ViewWithFragmentCBuilder it has no
  // fragment ancestor, so views built here hang directly off the activity component.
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

    /**
     * Rejects null and returns this builder.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails while the view is unset; otherwise returns a ViewCImpl for it.
     */
    @Override
    public AppApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // ActivityCImpl makes a new one each time getHiltInternalFactoryFactory() or
  // getViewModelComponentBuilder() runs, so one builder is never shared by two view models; both
  // setters below must run before build().
  private static final class ViewModelCBuilder implements AppApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both inputs start null; build() checks them in the order handle, then lifecycle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null and returns this builder so the lifecycle setter can be chained after it.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Rejects null; once both setters have run, build() can pass its checks.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks the handle before the lifecycle, so when both are missing the failure names
     * SavedStateHandle; on success the new ViewModelCImpl receives both plus the two ancestors.
     */
    @Override
    public AppApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Made by SingletonCImpl.serviceComponentBuilder(); a service component has the root as its only
  // ancestor.
  private static final class ServiceCBuilder implements AppApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null and returns this builder.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Fails while no service has been set; otherwise wraps it in a new ServiceCImpl.
     */
    @Override
    public AppApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestors and the view; it declares no injection methods or builders of its
  // own.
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

  // Fragment-level component: it forwards view-model factory requests to its activity component,
  // builds view-with-fragment components, and injects the fragments listed below; fifteen inject
  // methods hand over a ReviewAppHelper, injectMenuFragment hands over the AuthUseCase, and the
  // rest have empty bodies.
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

    /**
     * Delegates to the activity component, so a fragment's Hilt view models use the same 51 keys
     * and the same activity-retained component as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this as the fragment ancestor, tying the new view component to this fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, this);
    }

    /**
     * reviewAppHelper() builds a new ReviewAppHelper from prefsRepository() on every call, so each
     * fragment instance injected here gets its own helper rather than a shared one.
     */
    @Override
    public void injectMonitoringConstructionFragment(br.gov.obletor.habitacao.ui.after_sales.construction.view.MonitoringConstructionFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.construction.view.MonitoringConstructionFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * Empty body: this component fills nothing on the fragment, but the override is still needed
     * because the component type declares it.
     */
    @Override
    public void injectConstructionInProgressFragment(br.gov.obletor.habitacao.ui.after_sales.contract.view.ConstructionInProgressFragment instance) {
    }

    /**
     * Two inject methods share this name, here and for the payments center fragment further down;
     * they take different classes from different packages, so Java tells them apart by parameter
     * type.
     */
    @Override
    public void injectContractListFragment(br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractListFragment instance) {
    }

    @Override
    public void injectContractSettledPaymentFragment(br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSettledPaymentFragment instance) {
    }

    @Override
    public void injectContractSummaryFragment(br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryFragment instance) {
    }

    @Override
    public void injectExtractFragment(br.gov.obletor.habitacao.ui.after_sales.contract.view.ExtractFragment instance) {
    }

    /**
     * Gets its own ReviewAppHelper, built on this call from a fresh prefsRepository() result.
     */
    @Override
    public void injectIncomeTaxFragment(br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * The helper passed here is new to this fragment; nothing in this component keeps it after the
     * call.
     */
    @Override
    public void injectDocumentContractFragment(br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentContractFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentContractFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * The discharged-term fragment receives a fresh ReviewAppHelper; the pending-request and
     * request fragments just below receive nothing, and TermRequestSuccessFragment again receives
     * a helper.
     */
    @Override
    public void injectDischargedTermFragment(br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    @Override
    public void injectPendingTermRequestFragment(br.gov.obletor.habitacao.ui.after_sales.documents.term.view.PendingTermRequestFragment instance) {
    }

    @Override
    public void injectRequestTermFragment(br.gov.obletor.habitacao.ui.after_sales.documents.term.view.RequestTermFragment instance) {
    }

    /**
     * Like DischargedTermFragment, receives a helper of its own, made during this call.
     */
    @Override
    public void injectTermRequestSuccessFragment(br.gov.obletor.habitacao.ui.after_sales.documents.term.view.TermRequestSuccessFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.documents.term.view.TermRequestSuccessFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * The three FGTS account screens here and the amortization step 2 and step 3 screens after
     * them have empty bodies; within that amortization flow only the success fragment gets a
     * helper.
     */
    @Override
    public void injectChangeFgtsAccountsFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view.ChangeFgtsAccountsFragment instance) {
    }

    @Override
    public void injectFgtsAccountsDetailsFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view.FgtsAccountsDetailsFragment instance) {
    }

    @Override
    public void injectFgtsAccountsIndicationFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view.FgtsAccountsIndicationFragment instance) {
    }

    @Override
    public void injectAmortizationFgtsStep2Fragment(br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsStep2Fragment instance) {
    }

    @Override
    public void injectAmortizationFgtsStep3Fragment(br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsStep3Fragment instance) {
    }

    /**
     * Receives a new ReviewAppHelper; the FGTS liquidation and PPP success fragments below get
     * theirs the same way.
     */
    @Override
    public void injectAmortizationFgtsSuccessFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsSuccessFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsSuccessFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * Empty: the FGTS declaration screen receives nothing from this component.
     */
    @Override
    public void injectFgtsDeclarationFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.declaration.view.FgtsDeclarationFragment instance) {
    }

    @Override
    public void injectLiquidationFgtsStep1Fragment(br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsStep1Fragment instance) {
    }

    /**
     * Receives a helper, while LiquidationFgtsStep1Fragment just above receives nothing.
     */
    @Override
    public void injectLiquidationFgtsSuccessFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsSuccessFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsSuccessFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * From here through PPPStep2Fragment every FGTS screen has an empty body; PPPSuccessFragment
     * is the next one with an injection.
     */
    @Override
    public void injectFgtsInconsistentDataPropertyFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsInconsistentDataPropertyFragment instance) {
    }

    @Override
    public void injectFgtsMenuFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsMenuFragment instance) {
    }

    @Override
    public void injectFgtsDivergentPisFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view.FgtsDivergentPisFragment instance) {
    }

    @Override
    public void injectPPPOnboardingFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPOnboardingFragment instance) {
    }

    @Override
    public void injectPPPStep1Fragment(br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPStep1Fragment instance) {
    }

    @Override
    public void injectPPPStep2Fragment(br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPStep2Fragment instance) {
    }

    /**
     * Gets a new ReviewAppHelper built from prefsRepository() on this call.
     */
    @Override
    public void injectPPPSuccessFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPSuccessFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPSuccessFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * The FGTS terms, first-request and four my-requests screens that follow all have empty
     * bodies.
     */
    @Override
    public void injectFgtsTermsFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.terms.view.FgtsTermsFragment instance) {
    }

    @Override
    public void injectFirstRequestUseFgtsFragment(br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.FirstRequestUseFgtsFragment instance) {
    }

    @Override
    public void injectMyRequestsAttentionFragment(br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsAttentionFragment instance) {
    }

    @Override
    public void injectMyRequestsEmptyFragment(br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsEmptyFragment instance) {
    }

    /**
     * Takes MyRequestsInProgress, a class without the Fragment suffix; the inject method's name
     * follows the class name as it is.
     */
    @Override
    public void injectMyRequestsInProgress(br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsInProgress instance) {
    }

    @Override
    public void injectMyRequestsWithFragment(br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsWithFragment instance) {
    }

    /**
     * None of the payments screens from here through TermsConditionsFragment receive anything from
     * this component.
     */
    @Override
    public void injectAmortizationBoletoFragment(br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationBoletoFragment instance) {
    }

    @Override
    public void injectAmortizationSimulationFragment(br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationSimulationFragment instance) {
    }

    @Override
    public void injectAmortizationSimulationListFragment(br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationSimulationListFragment instance) {
    }

    /**
     * Second injectContractListFragment: this overload takes the payments center class and, like
     * the first, has an empty body.
     */
    @Override
    public void injectContractListFragment(br.gov.obletor.habitacao.ui.after_sales.payments.center.view.ContractListFragment instance) {
    }

    @Override
    public void injectPaymentsCenterFragment(br.gov.obletor.habitacao.ui.after_sales.payments.center.view.PaymentsCenterFragment instance) {
    }

    @Override
    public void injectLiquidationBoletoFragment(br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationBoletoFragment instance) {
    }

    @Override
    public void injectLiquidationSimulationFragment(br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationSimulationFragment instance) {
    }

    @Override
    public void injectTermsConditionsFragment(br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.TermsConditionsFragment instance) {
    }

    /**
     * Empty: the positive-ID question screen receives nothing here.
     */
    @Override
    public void injectQuestionPositiveIDFragment(br.gov.obletor.habitacao.ui.after_sales.positiveid.view.QuestionPositiveIDFragment instance) {
    }

    /**
     * The renegotiation details screen gets a new helper; CancelRenegotiationFragment just below
     * gets nothing.
     */
    @Override
    public void injectCancelRenegotiationDetailsFragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationDetailsFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationDetailsFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    @Override
    public void injectCancelRenegotiationFragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationFragment instance) {
    }

    /**
     * Gets its own helper; the incorporation step 1 and step 3 fragments after it and the
     * renegotiation menu fragment have empty bodies.
     */
    @Override
    public void injectIncorporationBoletoFragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationBoletoFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationBoletoFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    @Override
    public void injectIncorporationStep1Fragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep1Fragment instance) {
    }

    @Override
    public void injectIncorporationStep3Fragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep3Fragment instance) {
    }

    @Override
    public void injectRenegotiationMenuFragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view.RenegotiationMenuFragment instance) {
    }

    /**
     * Steps 1 to 3 of the extended pause get nothing; the success screen after them gets a
     * ReviewAppHelper.
     */
    @Override
    public void injectExtendedPauseStep1Fragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep1Fragment instance) {
    }

    @Override
    public void injectExtendedPauseStep2Fragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep2Fragment instance) {
    }

    @Override
    public void injectExtendedPauseStep3Fragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep3Fragment instance) {
    }

    /**
     * A new helper for this fragment on each injection.
     */
    @Override
    public void injectExtendedPauseSuccessFragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseSuccessFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseSuccessFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * PaymentAgreementFragment receives a fresh ReviewAppHelper as well.
     */
    @Override
    public void injectPaymentAgreementFragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * The payment-for-them onboarding and step 1 screens get nothing; step 5 gets a helper.
     */
    @Override
    public void injectPaymentForThemOnboardingFragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemOnboardingFragment instance) {
    }

    @Override
    public void injectPaymentForThemStep1Fragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep1Fragment instance) {
    }

    /**
     * Built per injection from prefsRepository(); no helper is reused between fragments.
     */
    @Override
    public void injectPaymentForThemStep5Fragment(br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep5Fragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep5Fragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * Among the services screens, only this one and DebitReceiptFragment receive a
     * ReviewAppHelper.
     */
    @Override
    public void injectChangeDueDateFragment(br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view.ChangeDueDateFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view.ChangeDueDateFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * The debit account confirmation and exclusion term screens have empty bodies.
     */
    @Override
    public void injectDebitConfirmAccountFragment(br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitConfirmAccountFragment instance) {
    }

    @Override
    public void injectDebitExclusionTermFragment(br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitExclusionTermFragment instance) {
    }

    /**
     * The debit receipt screen receives a helper; the select-account and splash screens after it
     * do not.
     */
    @Override
    public void injectDebitReceiptFragment(br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitReceiptFragment instance) {
      br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitReceiptFragment_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    @Override
    public void injectDebitSelectAccountFragment(br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitSelectAccountFragment instance) {
    }

    @Override
    public void injectDebitSplashFragment(br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitSplashFragment instance) {
    }

    /**
     * The services menu, printed boleto and four registration update fragments all have empty
     * bodies, whereas RegistrationUpdateActivity does receive a helper in ActivityCImpl.
     */
    @Override
    public void injectServicesMenuFragment(br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesMenuFragment instance) {
    }

    @Override
    public void injectPrintedBoletoFragment(br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view.PrintedBoletoFragment instance) {
    }

    @Override
    public void injectRegistrationTelephoneFragment(br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationTelephoneFragment instance) {
    }

    @Override
    public void injectRegistrationUpdateAddressFragment(br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateAddressFragment instance) {
    }

    @Override
    public void injectRegistrationUpdateEmailFragment(br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateEmailFragment instance) {
    }

    @Override
    public void injectRegistrationUpdateHomeFragment(br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateHomeFragment instance) {
    }

    /**
     * The help category, content, search and start fragments, and HomeFragment after them, receive
     * nothing.
     */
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
    public void injectHomeFragment(br.gov.obletor.habitacao.ui.app.home.home.view.HomeFragment instance) {
    }

    /**
     * Both engineering-assessment fragments have empty bodies.
     */
    @Override
    public void injectEngineeringAssessmentBoletoFragment(br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentBoletoFragment instance) {
    }

    @Override
    public void injectEngineeringAssessmentFragment(br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentFragment instance) {
    }

    /**
     * MenuFragment is the one fragment given the AuthUseCase; authUseCase() returns the instance
     * the root keeps, created on first use, so this fragment shares it with AuthViewModelImpl and
     * the challenge handler injected into the application.
     */
    @Override
    public void injectMenuFragment(br.gov.obletor.habitacao.ui.app.home.menu.menu.view.MenuFragment instance) {
      br.gov.obletor.habitacao.ui.app.home.menu.menu.view.MenuFragment_MembersInjector.injectAuthUseCase(instance, singletonCImpl.authUseCase());
    }

    /**
     * From here to the end of this class every inject method, for the online-proposal and
     * proposal-follow screens, has an empty body.
     */
    @Override
    public void injectAttendanceBaseConfirmationFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseConfirmationFragment instance) {
    }

    @Override
    public void injectAttendanceBaseSearchFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseSearchFragment instance) {
    }

    @Override
    public void injectOnlineProposalAttendanceSuccessFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.OnlineProposalAttendanceSuccessFragment instance) {
    }

    @Override
    public void injectOnlineProposalAttendanceDetailsFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceDetailsFragment instance) {
    }

    @Override
    public void injectAdditionalBuyerEditBalanceFgtsFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view.AdditionalBuyerEditBalanceFgtsFragment instance) {
    }

    @Override
    public void injectAdditionalBuyerAddressAddFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view.AdditionalBuyerAddressAddFragment instance) {
    }

    @Override
    public void injectAdditionalBuyerPersonalAddFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view.AdditionalBuyerPersonalAddFragment instance) {
    }

    @Override
    public void injectBuyerAddressEditFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view.BuyerAddressEditFragment instance) {
    }

    @Override
    public void injectBuyerPersonalEditFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view.BuyerPersonalEditFragment instance) {
    }

    @Override
    public void injectBuyerAddressFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view.BuyerAddressFragment instance) {
    }

    @Override
    public void injectBuyerPersonalFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view.BuyerPersonalFragment instance) {
    }

    @Override
    public void injectBuyerFgtsBaseBalanceFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseBalanceFragment instance) {
    }

    @Override
    public void injectBuyerFgtsBaseFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseFragment instance) {
    }

    @Override
    public void injectBuyerBalanceFgtsEditFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerBalanceFgtsEditFragment instance) {
    }

    @Override
    public void injectBuyersDetailsFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.BuyersDetailsFragment instance) {
    }

    @Override
    public void injectListBuyersFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.ListBuyersFragment instance) {
    }

    @Override
    public void injectMainBuyerAddressAddFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view.MainBuyerAddressAddFragment instance) {
    }

    @Override
    public void injectMainBuyerPersonalAddFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view.MainBuyerPersonalAddFragment instance) {
    }

    @Override
    public void injectOnlineProposalNameFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalNameFragment instance) {
    }

    @Override
    public void injectOnlineProposalTermsFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalTermsFragment instance) {
    }

    @Override
    public void injectOnlineProposalDocumentsParticipantsListFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsParticipantsListFragment instance) {
    }

    @Override
    public void injectOnlineProposalDocumentsSuccessFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsSuccessFragment instance) {
    }

    @Override
    public void injectOnlineProposalDocumentsTypeFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypeFragment instance) {
    }

    @Override
    public void injectOnlineProposalDocumentsTypesListFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypesListFragment instance) {
    }

    @Override
    public void injectDeleteProposalFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.DeleteProposalFragment instance) {
    }

    @Override
    public void injectMainScreenMyProposalFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalFragment instance) {
    }

    @Override
    public void injectPendingStepFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.PendingStepFragment instance) {
    }

    @Override
    public void injectRenameProposalFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.RenameProposalFragment instance) {
    }

    @Override
    public void injectProposalListFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.ProposalListFragment instance) {
    }

    @Override
    public void injectPropertyCaixaConfirmationFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaConfirmationFragment instance) {
    }

    @Override
    public void injectPropertyCaixaDetailsFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaDetailsFragment instance) {
    }

    @Override
    public void injectPropertyCaixaSearchFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaSearchFragment instance) {
    }

    @Override
    public void injectPropertyCaixaSuccessFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaSuccessFragment instance) {
    }

    @Override
    public void injectPropertyFillingFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertyFillingFragment instance) {
    }

    @Override
    public void injectPropertyOnBoardingFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertyOnBoardingFragment instance) {
    }

    @Override
    public void injectPropertySuccessFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertySuccessFragment instance) {
    }

    @Override
    public void injectPropertyFillingFinancingTypeFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.PropertyFillingFinancingTypeFragment instance) {
    }

    @Override
    public void injectProposalSendConfirmFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendConfirmFragment instance) {
    }

    /**
     * GenerateDemonstrativesPdf has no Fragment suffix but is injected through this fragment
     * component like the rest; its body is empty.
     */
    @Override
    public void injectGenerateDemonstrativesPdf(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.pdf.GenerateDemonstrativesPdf instance) {
    }

    @Override
    public void injectOnlineProposalSummaryComparativePdfFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryComparativePdfFragment instance) {
    }

    @Override
    public void injectOnlineProposalSummaryDetailsFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryDetailsFragment instance) {
    }

    @Override
    public void injectOnlineProposalSummaryInsurerDetailsFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurerDetailsFragment instance) {
    }

    @Override
    public void injectOnlineProposalSummaryInsurersFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersFragment instance) {
    }

    @Override
    public void injectOnlineProposalSummaryInsurersPdfFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersPdfFragment instance) {
    }

    @Override
    public void injectOnlineProposalSummaryInsurersSuccessFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersSuccessFragment instance) {
    }

    @Override
    public void injectOnlineProposalSummaryModalitiesFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryModalitiesFragment instance) {
    }

    @Override
    public void injectOnlineProposalSummaryNewSimulationFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryNewSimulationFragment instance) {
    }

    @Override
    public void injectOnlineProposalSummaryPerformedSimulationFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryPerformedSimulationFragment instance) {
    }

    @Override
    public void injectOnlineProposalSummaryStartFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryStartFragment instance) {
    }

    @Override
    public void injectOnlineProposalSummaryYesNoFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryYesNoFragment instance) {
    }

    @Override
    public void injectTermsAcceptancesOnlineProposalFragment(br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalFragment instance) {
    }

    /**
     * Last fragment injection of this component; also empty.
     */
    @Override
    public void injectProposalFollowFragment(br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowFragment instance) {
    }
  }

  // View component without a fragment: it holds its three ancestors and the view and declares
  // nothing more.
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

  // Activity-level component: it creates the builders for fragment, view and view-model components
  // below it, supplies Hilt with the view-model key set and factory, and injects activities;
  // BoletoActivity and RegistrationUpdateActivity receive a ReviewAppHelper each, and the rest
  // receive nothing.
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

    /**
     * Each call builds the key map anew and pairs it with a new ViewModelCBuilder tied to this
     * activity's retained component; FragmentCImpl calls this same method for its fragments.
     */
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
      // Holds 51 entries, matching the size given to newMapBuilder, all with value TRUE: the map
      // marks classes and carries no providers. Its keys and their order match
      // ViewModelCImpl.getHiltViewModelMap, so adding a Hilt view model means adding its key to
      // both.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(51)
          .put(br.gov.obletor.habitacao.ui.after_sales.boleto.view_model.BoletoLayoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.construction.view_model.ConstructionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ContractLayoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.contract.view_model.InstallmentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.contract.view_model.PrefsContractViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.contract.view_model.StatementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model.ExtractRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model.FgtsPisViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model.WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel.PositiveIDViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel.PaymentAgreementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.PaymentForThemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.common.contract.view_model.ContractListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.common.view_model.PrintedBoletoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.LayoutPropertyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model.ProposalFollowUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .put(br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
          .build());
    }

    /**
     * Another new ViewModelCBuilder per call; it shares nothing with the one inside
     * getHiltInternalFactoryFactory().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this as the activity ancestor so each fragment component reaches this activity's
     * view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    /**
     * Views created through this builder sit directly under the activity, without a fragment
     * ancestor.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    /**
     * BoletoActivity gets a ReviewAppHelper made on this call; the activities that follow, up to
     * RegistrationUpdateActivity, receive nothing.
     */
    @Override
    public void injectBoletoActivity(br.gov.obletor.habitacao.ui.after_sales.boleto.view.BoletoActivity instance) {
      br.gov.obletor.habitacao.ui.after_sales.boleto.view.BoletoActivity_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * Empty body: this component fills nothing on ConstructionActivity.
     */
    @Override
    public void injectConstructionActivity(br.gov.obletor.habitacao.ui.after_sales.construction.view.ConstructionActivity instance) {
    }

    @Override
    public void injectAuthorizationTermActivity(br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity instance) {
    }

    @Override
    public void injectContractActivity(br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractActivity instance) {
    }

    @Override
    public void injectContractSummaryActivity(br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryActivity instance) {
    }

    @Override
    public void injectExtractActivity(br.gov.obletor.habitacao.ui.after_sales.contract.view.ExtractActivity instance) {
    }

    @Override
    public void injectInstallmentListActivity(br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity instance) {
    }

    @Override
    public void injectIncomeTaxActivity(br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxActivity instance) {
    }

    @Override
    public void injectDocumentsActivity(br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentsActivity instance) {
    }

    @Override
    public void injectDischargedTermActivity(br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermActivity instance) {
    }

    /**
     * The FGTS amortization, extract request, liquidation, menu and PPP activities from here all
     * have empty bodies.
     */
    @Override
    public void injectAmortizationFgtsActivity(br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsActivity instance) {
    }

    @Override
    public void injectAmortizationFgtsOnBoardingActivity(br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsOnBoardingActivity instance) {
    }

    @Override
    public void injectExtractRequestActivity(br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view.ExtractRequestActivity instance) {
    }

    @Override
    public void injectLiquidationFgtsActivity(br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsActivity instance) {
    }

    @Override
    public void injectLiquidationFgtsOnBoardingActivity(br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsOnBoardingActivity instance) {
    }

    @Override
    public void injectFgtsActivity(br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsActivity instance) {
    }

    @Override
    public void injectPPPActivity(br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPActivity instance) {
    }

    @Override
    public void injectMyRequestsActivity(br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity instance) {
    }

    /**
     * The payments, positive-ID and renegotiation activities from here receive nothing.
     */
    @Override
    public void injectAmortizationActivity(br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationActivity instance) {
    }

    @Override
    public void injectLiquidationActivity(br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationActivity instance) {
    }

    @Override
    public void injectPositiveIDActivity(br.gov.obletor.habitacao.ui.after_sales.positiveid.view.PositiveIDActivity instance) {
    }

    @Override
    public void injectCancelRenegotiationActivity(br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationActivity instance) {
    }

    @Override
    public void injectIncorporationActivity(br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationActivity instance) {
    }

    @Override
    public void injectIncorporationOnBoardingActivity(br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationOnBoardingActivity instance) {
    }

    @Override
    public void injectRenegotiationActivity(br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view.RenegotiationActivity instance) {
    }

    @Override
    public void injectExtendedPauseActivity(br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseActivity instance) {
    }

    @Override
    public void injectExtendedPauseOnBoardingActivity(br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseOnBoardingActivity instance) {
    }

    @Override
    public void injectPaymentAgreementActivity(br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementActivity instance) {
    }

    /**
     * The debit and services menu activities have empty bodies.
     */
    @Override
    public void injectDebitActivity(br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitActivity instance) {
    }

    @Override
    public void injectServicesActivity(br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesActivity instance) {
    }

    /**
     * The second and last activity given a ReviewAppHelper; like every helper in this component it
     * is built fresh from prefsRepository().
     */
    @Override
    public void injectRegistrationUpdateActivity(br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity instance) {
      br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity_MembersInjector.injectReviewAppHelper(instance, singletonCImpl.reviewAppHelper());
    }

    /**
     * From the biometric activity to the end of this class, every inject method is empty.
     */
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

    /**
     * BaseActivity has an empty inject method of its own; the activities above are injected
     * through their own methods.
     */
    @Override
    public void injectBaseActivity(br.gov.obletor.habitacao.ui.common.view.BaseActivity instance) {
    }

    @Override
    public void injectOnboardingActivity(br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity instance) {
    }

    @Override
    public void injectOnboardingHomeActivity(br.gov.obletor.habitacao.ui.onboarding.view.OnboardingHomeActivity instance) {
    }

    @Override
    public void injectOnlineProposalBuyerActivity(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerActivity instance) {
    }

    @Override
    public void injectOnlineProposalBuyerFgtsActivity(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerFgtsActivity instance) {
    }

    @Override
    public void injectOnlineProposalActivity(br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalActivity instance) {
    }

    @Override
    public void injectOnlineProposalDocumentsActivity(br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsActivity instance) {
    }

    @Override
    public void injectMainScreenMyProposalsActivity(br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalsActivity instance) {
    }

    @Override
    public void injectPropertyCaixaActivity(br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaActivity instance) {
    }

    @Override
    public void injectOnlineProposalPropertyActivity(br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity instance) {
    }

    @Override
    public void injectProposalSendActivity(br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendActivity instance) {
    }

    @Override
    public void injectOnlineProposalSummaryActivity(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryActivity instance) {
    }

    @Override
    public void injectTermsAcceptancesOnlineProposalActivity(br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalActivity instance) {
    }

    @Override
    public void injectProposalFollowActivity(br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowActivity instance) {
    }

    /**
     * Last activity injection of this component; empty.
     */
    @Override
    public void injectTermsAcceptancesActivity(br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesActivity instance) {
    }
  }

  // View-model component: it maps each Hilt view-model class to a provider and builds view models
  // from root bindings; each method below asks singletonCImpl for every dependency it passes.
  private static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set from ViewModelCBuilder, which requires both this and the lifecycle before building.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelLifecycle viewModelLifecycle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * Hilt looks up the requested view-model class in this map and calls the provider found there.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Each value is a lambda, so building this map constructs no view model; a view model and
      // the repositories it needs are made only when get() is called on its entry, and each get()
      // makes a new one. The cast gives each lambda the Provider<ViewModel> type put expects.
      return LazyClassKeyMap.<Provider<ViewModel>>of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(51)
          .put(br.gov.obletor.habitacao.ui.after_sales.boleto.view_model.BoletoLayoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> boletoLayoutViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.construction.view_model.ConstructionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> constructionViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ContractLayoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> contractLayoutViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.contract.view_model.InstallmentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> installmentsViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.contract.view_model.PrefsContractViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> prefsContractViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.contract.view_model.StatementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> statementViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> documentsViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> dischargedTermViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> fgtsAuthorizationViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model.ExtractRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> extractRequestViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model.FgtsPisViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> fgtsPisViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> fgtsViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model.WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> walletViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> amortizationViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> liquidationViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel.PositiveIDViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> positiveIDViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> cancelationViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> incorporationViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> extendedPauseViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel.PaymentAgreementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> paymentAgreementViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.PaymentForThemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> paymentForThemViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> changeDueDateViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> debitViewModel())
          .put(br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> updateViewModel())
          .put(br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> biometricViewModelImpl())
          .put(br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> homeLayoutViewModel())
          .put(br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> homeViewModel())
          .put(br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> serviceOrderViewModel())
          .put(br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> authViewModelImpl())
          .put(br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> contractDetailsViewModel())
          .put(br.gov.obletor.habitacao.ui.common.contract.view_model.ContractListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> contractListViewModel())
          .put(br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> pushNotificationViewModel())
          .put(br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> boletoViewModel())
          .put(br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> localityViewModel())
          .put(br.gov.obletor.habitacao.ui.common.view_model.PrintedBoletoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> printedBoletoViewModel())
          .put(br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> onboardingViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> attendanceViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> buyerViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> onlineProposalViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> documentUploadViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> proposalMainViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> proposalValidationViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> propertyCaixaViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.LayoutPropertyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> layoutPropertyViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> propertyViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> proposalSendViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> onlineProposalSummaryViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> onlineProposalViewModel2())
          .put(br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> termsAcceptancesOnlineProposalViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model.ProposalFollowUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> proposalFollowUpViewModel())
          .put(br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider<ViewModel>) () -> termsAcceptancesViewModel())
          .build());
    }

    /**
     * Empty: no view model in this component has an assisted entry.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }

    /**
     * Needs four repositories, each obtained through its own singletonCImpl method on this call,
     * so none of them is held by the component.
     */
    br.gov.obletor.habitacao.ui.after_sales.boleto.view_model.BoletoLayoutViewModel boletoLayoutViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.boleto.view_model.BoletoLayoutViewModel_Factory.newInstance(singletonCImpl.boletoRepository(), singletonCImpl.pendingRepository(), singletonCImpl.liquidationRepository(), singletonCImpl.amortizationRepository());
    }

    /**
     * The factory's newInstance passes the construction repository straight to the view model's
     * constructor.
     */
    br.gov.obletor.habitacao.ui.after_sales.construction.view_model.ConstructionViewModel constructionViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.construction.view_model.ConstructionViewModel_Factory.newInstance(singletonCImpl.constructionRepository());
    }

    /**
     * Not built through a _Factory but through ContractModule's own method, which takes no
     * arguments.
     */
    br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ContractLayoutViewModel contractLayoutViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.contract.di.ContractModule_ContractLayoutViewModelFactory.contractLayoutViewModel();
    }

    /**
     * Uses the boleto repository, as do BoletoLayoutViewModel, BoletoViewModel and
     * PaymentAgreementViewModel; each gets its own call to boletoRepository().
     */
    br.gov.obletor.habitacao.ui.after_sales.contract.view_model.InstallmentsViewModel installmentsViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.contract.view_model.InstallmentsViewModel_Factory.newInstance(singletonCImpl.boletoRepository());
    }

    /**
     * Takes only the preferences repository, created from the application context.
     */
    br.gov.obletor.habitacao.ui.after_sales.contract.view_model.PrefsContractViewModel prefsContractViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.contract.view_model.PrefsContractViewModel_Factory.newInstance(singletonCImpl.prefsRepository());
    }

    /**
     * Takes two repositories, the operations one first; the order follows the factory's
     * parameters.
     */
    br.gov.obletor.habitacao.ui.after_sales.contract.view_model.StatementViewModel statementViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.contract.view_model.StatementViewModel_Factory.newInstance(singletonCImpl.operationsRepository(), singletonCImpl.installmentsRepository());
    }

    br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsViewModel documentsViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsViewModel_Factory.newInstance(singletonCImpl.documentRepository());
    }

    /**
     * Takes the discharged-term repository, obtained through DischargedTermModule.
     */
    br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermViewModel dischargedTermViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermViewModel_Factory.newInstance(singletonCImpl.dischargedTermRepository());
    }

    /**
     * FgtsAuthorizationViewModel and FgtsViewModel both take fgtsRepository(), each through a
     * separate call.
     */
    br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel fgtsAuthorizationViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel_Factory.newInstance(singletonCImpl.fgtsRepository());
    }

    /**
     * Takes the FGTS requests repository, from FgtsRequestsModule's providesRepository.
     */
    br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model.ExtractRequestViewModel extractRequestViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model.ExtractRequestViewModel_Factory.newInstance(singletonCImpl.fgtsRequestsRepository());
    }

    /**
     * The PIS view model uses the registration repository, the same binding UpdateViewModel
     * receives.
     */
    br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model.FgtsPisViewModel fgtsPisViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model.FgtsPisViewModel_Factory.newInstance(singletonCImpl.registrationRepository());
    }

    br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel fgtsViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel_Factory.newInstance(singletonCImpl.fgtsRepository());
    }

    /**
     * Takes the wallet repository, from WalletModule.
     */
    br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model.WalletViewModel walletViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view_model.WalletViewModel_Factory.newInstance(singletonCImpl.walletRepository());
    }

    /**
     * Same amortization repository binding that BoletoLayoutViewModel uses, fetched anew here.
     */
    br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationViewModel amortizationViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationViewModel_Factory.newInstance(singletonCImpl.amortizationRepository());
    }

    /**
     * Liquidation repository, a binding also passed to BoletoLayoutViewModel.
     */
    br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationViewModel liquidationViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationViewModel_Factory.newInstance(singletonCImpl.liquidationRepository());
    }

    /**
     * Built by PositiveIDModule's provideViewModel rather than a _Factory, with the preferences
     * repository as its one argument.
     */
    br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel.PositiveIDViewModel positiveIDViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.positiveid.di.PositiveIDModule_ProvideViewModelFactory.provideViewModel(singletonCImpl.prefsRepository());
    }

    /**
     * CancelationViewModel and ExtendedPauseViewModel both take negotiationRepository().
     */
    br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationViewModel cancelationViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationViewModel_Factory.newInstance(singletonCImpl.negotiationRepository());
    }

    br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel incorporationViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel_Factory.newInstance(singletonCImpl.incorporationRepository());
    }

    br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel extendedPauseViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel_Factory.newInstance(singletonCImpl.negotiationRepository());
    }

    br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel.PaymentAgreementViewModel paymentAgreementViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel.PaymentAgreementViewModel_Factory.newInstance(singletonCImpl.boletoRepository());
    }

    /**
     * Takes the payment-for-them repository, from PaymentForThemModule.
     */
    br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.PaymentForThemViewModel paymentForThemViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.PaymentForThemViewModel_Factory.newInstance(singletonCImpl.paymentForThemRepository());
    }

    /**
     * Takes the due-date repository, from DueDateModule.
     */
    br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateViewModel changeDueDateViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateViewModel_Factory.newInstance(singletonCImpl.dueDateRepository());
    }

    /**
     * Debit and accounts repositories; accountsRepository() in turn calls accountsService().
     */
    br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel debitViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel_Factory.newInstance(singletonCImpl.debitRepository(), singletonCImpl.accountsRepository());
    }

    /**
     * Registration and locality repositories, in that order.
     */
    br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel updateViewModel() {
      return br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel_Factory.newInstance(singletonCImpl.registrationRepository(), singletonCImpl.localityRepository());
    }

    /**
     * Takes the biometry use case, built on this call from the application context and
     * prefsRepository().
     */
    br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl biometricViewModelImpl() {
      return br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl_Factory.newInstance(singletonCImpl.biometryUseCase());
    }

    br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel homeLayoutViewModel() {
      // No dependencies: the factory's newInstance takes no arguments.
      return br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel_Factory.newInstance();
    }

    br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel homeViewModel() {
      // Made by HomeModule with the proposal, contract and preferences repositories; the contract
      // repository brings its cache service with it.
      return br.gov.obletor.habitacao.ui.app.home.home.di.HomeModule_ProvideViewModelFactory.provideViewModel(singletonCImpl.proposalRepository(), singletonCImpl.contractRepository(), singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel serviceOrderViewModel() {
      // ServiceOrderViewModel uses the property caixa repository, the same binding as
      // PropertyCaixaViewModel.
      return br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel_Factory.newInstance(singletonCImpl.propertyCaixaRepository());
    }

    br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl authViewModelImpl() {
      // The AuthUseCase passed here is the one instance kept by the root; the biometry and MFP use
      // cases are obtained anew for each view model.
      return br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl_Factory.newInstance(singletonCImpl.authUseCase(), singletonCImpl.biometryUseCase(), singletonCImpl.mFPAuthUseCase());
    }

    br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel contractDetailsViewModel() {
      // ContractDetailsViewModel and ContractListViewModel each get their own contractRepository()
      // call.
      return br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel_Factory.newInstance(singletonCImpl.contractRepository());
    }

    br.gov.obletor.habitacao.ui.common.contract.view_model.ContractListViewModel contractListViewModel() {
      return br.gov.obletor.habitacao.ui.common.contract.view_model.ContractListViewModel_Factory.newInstance(singletonCImpl.contractRepository());
    }

    br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel pushNotificationViewModel() {
      // Push-notification repository plus the preferences repository.
      return br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel_Factory.newInstance(singletonCImpl.pushNotificationRepository(), singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel boletoViewModel() {
      // Boleto and pending repositories, in that order.
      return br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel_Factory.newInstance(singletonCImpl.boletoRepository(), singletonCImpl.pendingRepository());
    }

    br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel localityViewModel() {
      return br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel_Factory.newInstance(singletonCImpl.localityRepository());
    }

    br.gov.obletor.habitacao.ui.common.view_model.PrintedBoletoViewModel printedBoletoViewModel() {
      // PrintedBoletoViewModel takes the debit repository, not a boleto one.
      return br.gov.obletor.habitacao.ui.common.view_model.PrintedBoletoViewModel_Factory.newInstance(singletonCImpl.debitRepository());
    }

    br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel onboardingViewModel() {
      // Takes only the preferences repository.
      return br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel_Factory.newInstance(singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceViewModel attendanceViewModel() {
      // Attendance, proposal and channel repositories, the channel one through ChanelModule.
      return br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceViewModel_Factory.newInstance(singletonCImpl.attendanceRepository(), singletonCImpl.proposalRepository(), singletonCImpl.chanelRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel buyerViewModel() {
      // Participants repository plus the preferences repository.
      return br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel_Factory.newInstance(singletonCImpl.participantsRepository(), singletonCImpl.prefsRepository());
    }

    /**
     * This is the creation-flow OnlineProposalViewModel; a class with the same simple name in
     * terms_acceptances_online_proposal is built by onlineProposalViewModel2, which keeps the two
     * method names apart.
     */
    br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalViewModel onlineProposalViewModel() {
      return br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalViewModel_Factory.newInstance(singletonCImpl.proposalRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel documentUploadViewModel() {
      // Besides two repositories and the preferences repository, this view model receives
      // apiService() directly, the one view model here that does.
      return br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel_Factory.newInstance(singletonCImpl.documentProposalRepository(), singletonCImpl.proposalRepository(), singletonCImpl.apiService(), singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel proposalMainViewModel() {
      // Proposal and channel repositories.
      return br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel_Factory.newInstance(singletonCImpl.proposalRepository(), singletonCImpl.chanelRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel proposalValidationViewModel() {
      return br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel_Factory.newInstance(singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel propertyCaixaViewModel() {
      // Property caixa, registry and preferences repositories.
      return br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel_Factory.newInstance(singletonCImpl.propertyCaixaRepository(), singletonCImpl.registryRepository(), singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.LayoutPropertyViewModel layoutPropertyViewModel() {
      // No arguments, like HomeLayoutViewModel.
      return br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.LayoutPropertyViewModel_Factory.newInstance();
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel propertyViewModel() {
      // Both arguments come from prefsRepository(), which is called once for each, so the factory
      // receives two separate results of the provider.
      return br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel_Factory.newInstance(singletonCImpl.prefsRepository(), singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendViewModel proposalSendViewModel() {
      return br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendViewModel_Factory.newInstance(singletonCImpl.proposalRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel onlineProposalSummaryViewModel() {
      // Simulation repository first, then the proposal repository.
      return br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel_Factory.newInstance(singletonCImpl.simulationRepository(), singletonCImpl.proposalRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel onlineProposalViewModel2() {
      // The terms-acceptance OnlineProposalViewModel; unlike its namesake above, it takes only the
      // preferences repository.
      return br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.OnlineProposalViewModel_Factory.newInstance(singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel termsAcceptancesOnlineProposalViewModel() {
      // Terms-acceptances repository plus preferences; TermsAcceptancesViewModel below gets the
      // same repository alone.
      return br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel_Factory.newInstance(singletonCImpl.termsAcceptancesRepository(), singletonCImpl.prefsRepository());
    }

    br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model.ProposalFollowUpViewModel proposalFollowUpViewModel() {
      // Proposal and SIOPI proposal repositories.
      return br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model.ProposalFollowUpViewModel_Factory.newInstance(singletonCImpl.proposalRepository(), singletonCImpl.proposalSiopiRepository());
    }

    br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesViewModel termsAcceptancesViewModel() {
      // Last view-model method; it ends the 51 mapped in getHiltViewModelMap.
      return br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesViewModel_Factory.newInstance(singletonCImpl.termsAcceptancesRepository());
    }
  }

  // Component Hilt keeps across an activity's configuration changes; it hands out activity
  // builders and exposes its lifecycle.
  private static final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference, passed to each ActivityCBuilder so the activity components point back at
     * this instance.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Scoped to this component: ActivityRetainedComponentManager clears the same instance.
     */
    private final ActivityRetainedLifecycle activityRetainedLifecycle;

    /**
     * The lifecycle is fetched once here, so getActivityRetainedLifecycle() returns that same
     * object for this component's lifetime.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedLifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }

    /**
     * Each call makes a new ActivityCBuilder; every activity component built from it has this
     * retained component as ancestor.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle;
    }
  }

  // Service component: it keeps the root and the service and declares nothing more.
  private static final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final Service service;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
      this.service = service;
    }
  }

  // Root component: it holds the application context module and exposes each application-wide
  // binding as a method. Only authUseCase() keeps its result; every other method asks its module
  // again whenever it is called.
  private static final class SingletonCImpl extends AppApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to child builders so they all point at this root.
     */
    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    /**
     * A new ActivityRetainedCBuilder per call, tied to this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new ServiceCBuilder per call, tied to this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns an empty set, so no value is contributed to this multibinding here.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Obtained through AmortizationModule's provideDebitService; amortizationRepository() below is
     * its one caller.
     */
    br.gov.obletor.habitacao.data.after_sales.amortization.remote.AmortizationService amortizationService() {
      return br.gov.obletor.habitacao.data.after_sales.amortization.di.AmortizationModule_ProvideDebitServiceFactory.provideDebitService();
    }

    /**
     * Each call also calls amortizationService(), so the repository and its service are fetched
     * together every time.
     */
    br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepository amortizationRepository() {
      return br.gov.obletor.habitacao.data.after_sales.amortization.di.AmortizationModule_ProvideDebitRepositoryFactory.provideDebitRepository(amortizationService());
    }

    /**
     * Boleto service; each of the four view models that take the boleto repository triggers this
     * call anew through boletoRepository().
     */
    br.gov.obletor.habitacao.data.after_sales.boleto.remote.BoletoService boletoService() {
      return br.gov.obletor.habitacao.data.after_sales.boleto.di.BoletoModule_ProvideBoletoServiceFactory.provideBoletoService();
    }

    br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository boletoRepository() {
      return br.gov.obletor.habitacao.data.after_sales.boleto.di.BoletoModule_ProvideBoletoRepositoryFactory.provideBoletoRepository(boletoService());
    }

    /**
     * Construction service and repository follow the same pattern: the repository method fetches
     * the service on each call.
     */
    br.gov.obletor.habitacao.data.after_sales.construction.remote.ConstructionService constructionService() {
      return br.gov.obletor.habitacao.data.after_sales.construction.di.ConstructionModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.after_sales.construction.repository.ConstructionRepository constructionRepository() {
      return br.gov.obletor.habitacao.data.after_sales.construction.di.ConstructionModule_ProvideRepositoryFactory.provideRepository(constructionService());
    }

    /**
     * Remote source for the contract repository below.
     */
    br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractService contractService() {
      return br.gov.obletor.habitacao.data.after_sales.contract.di.ContractModule_ProvideServiceFactory.provideService();
    }

    /**
     * The contract repository is the one repository here that also takes a local cache service,
     * built from cacheDao() on each call.
     */
    br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepository contractRepository() {
      return br.gov.obletor.habitacao.data.after_sales.contract.di.ContractModule_ProvideRepoFactory.provideRepo(contractService(), cacheLocalService());
    }

    /**
     * Debit service; debitRepository() serves DebitViewModel and PrintedBoletoViewModel.
     */
    br.gov.obletor.habitacao.data.after_sales.debit.remote.DebitService debitService() {
      return br.gov.obletor.habitacao.data.after_sales.debit.di.DebitModule_ProvideDebitServiceFactory.provideDebitService();
    }

    br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepository debitRepository() {
      return br.gov.obletor.habitacao.data.after_sales.debit.di.DebitModule_ProvideDebitRepositoryFactory.provideDebitRepository(debitService());
    }

    br.gov.obletor.habitacao.data.after_sales.discharged_term.remote.DischargedTermService dischargedTermService() {
      return br.gov.obletor.habitacao.data.after_sales.discharged_term.di.DischargedTermModule_ProvideDischargedTermServiceFactory.provideDischargedTermService();
    }

    br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepository dischargedTermRepository() {
      return br.gov.obletor.habitacao.data.after_sales.discharged_term.di.DischargedTermModule_ProvideDischargedTermRepositoryFactory.provideDischargedTermRepository(dischargedTermService());
    }

    br.gov.obletor.habitacao.data.after_sales.document.remote.DocumentService documentService() {
      return br.gov.obletor.habitacao.data.after_sales.document.di.DocumentModule_ProvideDocumentServiceFactory.provideDocumentService();
    }

    br.gov.obletor.habitacao.data.after_sales.document.repository.DocumentRepository documentRepository() {
      return br.gov.obletor.habitacao.data.after_sales.document.di.DocumentModule_ProvideDocumentRepositoryFactory.provideDocumentRepository(documentService());
    }

    br.gov.obletor.habitacao.data.after_sales.due_date.remote.DueDateService dueDateService() {
      return br.gov.obletor.habitacao.data.after_sales.due_date.di.DueDateModule_ProvideDueDateServiceFactory.provideDueDateService();
    }

    br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepository dueDateRepository() {
      return br.gov.obletor.habitacao.data.after_sales.due_date.di.DueDateModule_ProvideDueDateRepositoryFactory.provideDueDateRepository(dueDateService());
    }

    /**
     * FGTS service; its repository goes to two view models.
     */
    br.gov.obletor.habitacao.data.after_sales.fgts.remote.FgtsService fgtsService() {
      return br.gov.obletor.habitacao.data.after_sales.fgts.di.FgtsModule_ProvideFgtsServiceFactory.provideFgtsService();
    }

    br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepository fgtsRepository() {
      return br.gov.obletor.habitacao.data.after_sales.fgts.di.FgtsModule_ProvideFgtsRepositoryFactory.provideFgtsRepository(fgtsService());
    }

    /**
     * FgtsRequestsModule names its methods providesService and providesRepository.
     */
    br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote.FgtsRequestsService fgtsRequestsService() {
      return br.gov.obletor.habitacao.data.after_sales.fgts_requests.di.FgtsRequestsModule_ProvidesServiceFactory.providesService();
    }

    br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository.FgtsRequestsRepository fgtsRequestsRepository() {
      return br.gov.obletor.habitacao.data.after_sales.fgts_requests.di.FgtsRequestsModule_ProvidesRepositoryFactory.providesRepository(fgtsRequestsService());
    }

    br.gov.obletor.habitacao.data.after_sales.incorporation.remote.IncorporationService incorporationService() {
      return br.gov.obletor.habitacao.data.after_sales.incorporation.di.IncorporationModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepository incorporationRepository() {
      return br.gov.obletor.habitacao.data.after_sales.incorporation.di.IncorporationModule_ProvideRepositoryFactory.provideRepository(incorporationService());
    }

    /**
     * The installments repository goes to StatementViewModel together with the operations
     * repository.
     */
    br.gov.obletor.habitacao.data.after_sales.installments.remote.InstallmentsService installmentsService() {
      return br.gov.obletor.habitacao.data.after_sales.installments.di.InstallmentsModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepository installmentsRepository() {
      return br.gov.obletor.habitacao.data.after_sales.installments.di.InstallmentsModule_ProvideRepositoryFactory.provideRepository(installmentsService());
    }

    /**
     * LiquidationServie comes from LiquidationModule's provideBoletoService; the repository below
     * comes from provideBoletoRepository in the same module.
     */
    br.gov.obletor.habitacao.data.after_sales.liquidation.remote.LiquidationServie liquidationServie() {
      return br.gov.obletor.habitacao.data.after_sales.liquidation.di.LiquidationModule_ProvideBoletoServiceFactory.provideBoletoService();
    }

    br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepository liquidationRepository() {
      return br.gov.obletor.habitacao.data.after_sales.liquidation.di.LiquidationModule_ProvideBoletoRepositoryFactory.provideBoletoRepository(liquidationServie());
    }

    br.gov.obletor.habitacao.data.after_sales.negotiation.remote.NegotiationService negotiationService() {
      return br.gov.obletor.habitacao.data.after_sales.negotiation.di.NegotiationModule_ProvideNegotiationServiceFactory.provideNegotiationService();
    }

    br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepository negotiationRepository() {
      return br.gov.obletor.habitacao.data.after_sales.negotiation.di.NegotiationModule_ProvideNegotiationRepositoryFactory.provideNegotiationRepository(negotiationService());
    }

    /**
     * OperationsModule names its repository method provideRepo, as several other modules here do.
     */
    br.gov.obletor.habitacao.data.after_sales.operations.remote.OperationsService operationsService() {
      return br.gov.obletor.habitacao.data.after_sales.operations.di.OperationsModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepository operationsRepository() {
      return br.gov.obletor.habitacao.data.after_sales.operations.di.OperationsModule_ProvideRepoFactory.provideRepo(operationsService());
    }

    /**
     * PendingModule's methods are also named provideBoletoService and provideBoletoRepository;
     * they give the pending service and repository.
     */
    br.gov.obletor.habitacao.data.after_sales.pending.remote.PendingService pendingService() {
      return br.gov.obletor.habitacao.data.after_sales.pending.di.PendingModule_ProvideBoletoServiceFactory.provideBoletoService();
    }

    br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepository pendingRepository() {
      return br.gov.obletor.habitacao.data.after_sales.pending.di.PendingModule_ProvideBoletoRepositoryFactory.provideBoletoRepository(pendingService());
    }

    /**
     * Registration service; its repository is shared as a binding by FgtsPisViewModel and
     * UpdateViewModel.
     */
    br.gov.obletor.habitacao.data.after_sales.registration.remote.RegistrationService registrationService() {
      return br.gov.obletor.habitacao.data.after_sales.registration.di.RegistrationModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepository registrationRepository() {
      return br.gov.obletor.habitacao.data.after_sales.registration.di.RegistrationModule_ProvideRepoFactory.provideRepo(registrationService());
    }

    br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.remote.PaymentForThemService paymentForThemService() {
      return br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.di.PaymentForThemModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepository paymentForThemRepository() {
      return br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.di.PaymentForThemModule_ProvideRepoFactory.provideRepo(paymentForThemService());
    }

    /**
     * Declared before accountsService(); the order of these methods does not matter, since each
     * runs only when called.
     */
    br.gov.obletor.habitacao.data.after_sales.sidec.di.repository.AccountsRepository accountsRepository() {
      return br.gov.obletor.habitacao.data.after_sales.sidec.di.AccountsModule_ProvideRepositoryFactory.provideRepository(accountsService());
    }

    br.gov.obletor.habitacao.data.after_sales.sidec.remote.AccountsService accountsService() {
      return br.gov.obletor.habitacao.data.after_sales.sidec.di.AccountsModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.after_sales.wallett.remote.WalletService walletService() {
      return br.gov.obletor.habitacao.data.after_sales.wallett.di.WalletModule_ProvideWalletServiceFactory.provideWalletService();
    }

    br.gov.obletor.habitacao.data.after_sales.wallett.repository.WalletRepository walletRepository() {
      return br.gov.obletor.habitacao.data.after_sales.wallett.di.WalletModule_ProvideWalletRepositoryFactory.provideWalletRepository(walletService());
    }

    /**
     * NetworkModule's ApiService; DocumentUploadViewModel receives it directly, without a
     * repository around it.
     */
    br.gov.obletor.habitacao.data.common.remote.ApiService apiService() {
      return br.gov.obletor.habitacao.data.common.remote.NetworkModule_ProvideApiServiceFactory.provideApiService();
    }

    /**
     * Locality service; its repository is used by LocalityViewModel and UpdateViewModel.
     */
    br.gov.obletor.habitacao.data.common.siico.remote.LocalityService localityService() {
      return br.gov.obletor.habitacao.data.common.siico.di.LocalityModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepository localityRepository() {
      return br.gov.obletor.habitacao.data.common.siico.di.LocalityModule_ProvideRepoFactory.provideRepo(localityService());
    }

    /**
     * The cache DAO feeds cacheLocalService(), which in turn feeds only contractRepository().
     */
    br.gov.obletor.habitacao.data.core.cache.db.CacheDao cacheDao() {
      return br.gov.obletor.habitacao.data.core.cache.di.CacheModule_ProvideDaoFactory.provideDao();
    }

    br.gov.obletor.habitacao.data.core.cache.local.CacheLocalService cacheLocalService() {
      return br.gov.obletor.habitacao.data.core.cache.di.CacheModule_ProvideServiceFactory.provideService(cacheDao());
    }

    /**
     * Built from the application context the module provides and requested from many places: view
     * models, the biometry and auth use cases, ReviewAppHelper and the application. Nothing here
     * keeps the result, so each request goes to PrefsModule again.
     */
    br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository prefsRepository() {
      return br.gov.obletor.habitacao.data.core.preferences.di.PrefsModule_ProvidePrefsRepositoryFactory.providePrefsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    br.gov.obletor.habitacao.data.core.push.remote.PushNotificationService pushNotificationService() {
      return br.gov.obletor.habitacao.data.core.push.di.PushNotificationModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.core.push.repository.PushNotificationRepository pushNotificationRepository() {
      return br.gov.obletor.habitacao.data.core.push.di.PushNotificationModule_ProvideRepositoryFactory.provideRepository(pushNotificationService());
    }

    /**
     * Attendance service; the origination bindings below follow the same service-then-repository
     * pattern, some modules naming their methods provider... instead of provide....
     */
    br.gov.obletor.habitacao.data.origination.attendance.remote.AttendanceService attendanceService() {
      return br.gov.obletor.habitacao.data.origination.attendance.di.AttendanceModule_ProvideAttendanceServiceFactory.provideAttendanceService();
    }

    br.gov.obletor.habitacao.data.origination.attendance.repository.AttendanceRepository attendanceRepository() {
      return br.gov.obletor.habitacao.data.origination.attendance.di.AttendanceModule_ProvideAttendanceRepositoryFactory.provideAttendanceRepository(attendanceService());
    }

    br.gov.obletor.habitacao.data.origination.documents.remote.DocumentProposalService documentProposalService() {
      return br.gov.obletor.habitacao.data.origination.documents.di.DocumentProposalModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepository documentProposalRepository() {
      return br.gov.obletor.habitacao.data.origination.documents.di.DocumentProposalModule_ProvideRepoFactory.provideRepo(documentProposalService());
    }

    br.gov.obletor.habitacao.data.origination.participants.remote.ParticipantsService participantsService() {
      return br.gov.obletor.habitacao.data.origination.participants.di.ParticipantsModule_ProvideParticipantsServiceFactory.provideParticipantsService();
    }

    br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepository participantsRepository() {
      return br.gov.obletor.habitacao.data.origination.participants.di.ParticipantsModule_ProvideParticipantsRepositoryFactory.provideParticipantsRepository(participantsService());
    }

    /**
     * The repository method comes before its service method and calls propertyCaixaSevice() on
     * each call.
     */
    br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepository propertyCaixaRepository() {
      return br.gov.obletor.habitacao.data.origination.property.caixa.di.PropertyCaixaModule_ProviderPropertyCxRepositoryFactory.providerPropertyCxRepository(propertyCaixaSevice());
    }

    br.gov.obletor.habitacao.data.origination.property.caixa.romote.PropertyCaixaSevice propertyCaixaSevice() {
      return br.gov.obletor.habitacao.data.origination.property.caixa.di.PropertyCaixaModule_ProviderPropertyCxServiceFactory.providerPropertyCxService();
    }

    /**
     * The proposal repository is passed to eight view models: home, attendance, online proposal
     * creation, document upload, proposal main, send, summary and follow-up.
     */
    br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalService proposalService() {
      return br.gov.obletor.habitacao.data.origination.proposal.di.ProposalModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository proposalRepository() {
      return br.gov.obletor.habitacao.data.origination.proposal.di.ProposalModule_ProvideRepoFactory.provideRepo(proposalService());
    }

    br.gov.obletor.habitacao.data.origination.proposal_siopi.remote.ProposalSiopiService proposalSiopiService() {
      return br.gov.obletor.habitacao.data.origination.proposal_siopi.di.ProposalSiopiModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.origination.proposal_siopi.repository.ProposalSiopiRepository proposalSiopiRepository() {
      return br.gov.obletor.habitacao.data.origination.proposal_siopi.di.ProposalSiopiModule_ProvideRepositoryFactory.provideRepository(proposalSiopiService());
    }

    /**
     * Registry service; its repository goes only to PropertyCaixaViewModel.
     */
    br.gov.obletor.habitacao.data.origination.registry.remote.RegistryService registryService() {
      return br.gov.obletor.habitacao.data.origination.registry.di.RegistryModule_ProviderRegistryServiceFactory.providerRegistryService();
    }

    br.gov.obletor.habitacao.data.origination.registry.repository.RegistryRepository registryRepository() {
      return br.gov.obletor.habitacao.data.origination.registry.di.RegistryModule_ProviderRegistryRepositoryFactory.providerRegistryRepository(registryService());
    }

    br.gov.obletor.habitacao.data.origination.service_channel.remote.ChanelService chanelService() {
      return br.gov.obletor.habitacao.data.origination.service_channel.di.ChanelModule_ProviderChanelServiceFactory.providerChanelService();
    }

    br.gov.obletor.habitacao.data.origination.service_channel.repository.ChanelRepository chanelRepository() {
      return br.gov.obletor.habitacao.data.origination.service_channel.di.ChanelModule_ProviderChanelRepositoryFactory.providerChanelRepository(chanelService());
    }

    /**
     * Simulation service; its repository goes only to OnlineProposalSummaryViewModel.
     */
    br.gov.obletor.habitacao.data.origination.simulation.remote.SimulationService simulationService() {
      return br.gov.obletor.habitacao.data.origination.simulation.di.SimulationModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepository simulationRepository() {
      return br.gov.obletor.habitacao.data.origination.simulation.di.SimulationModule_ProvideRepositoryFactory.provideRepository(simulationService());
    }

    /**
     * The service type here is TermsAcceptances, without a Service suffix;
     * termsAcceptancesRepository() wraps it.
     */
    br.gov.obletor.habitacao.data.origination.terms_acceptances.remote.TermsAcceptances termsAcceptances() {
      return br.gov.obletor.habitacao.data.origination.terms_acceptances.di.TermsAcceptancesModule_ProvideServiceFactory.provideService();
    }

    br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepository termsAcceptancesRepository() {
      return br.gov.obletor.habitacao.data.origination.terms_acceptances.di.TermsAcceptancesModule_ProvideRepositoryFactory.provideRepository(termsAcceptances());
    }

    /**
     * Takes the application context and the preferences repository; requested by
     * BiometricViewModelImpl and AuthViewModelImpl, anew each time.
     */
    br.gov.obletor.habitacao.domain.auth.biometric.useCase.BiometryUseCase biometryUseCase() {
      return br.gov.obletor.habitacao.domain.auth.biometric.di.BiometricUseCaseModule_ProvidesBiometryServiceFactory.providesBiometryService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), prefsRepository());
    }

    /**
     * Calls authUseCase(), so creating the challenge handler also creates the shared AuthUseCase
     * when no caller has done so yet.
     */
    br.gov.obletor.habitacao.domain.auth.mf.challengeHandler.MFPChallengeHandler mFPChallengeHandler() {
      return br.gov.obletor.habitacao.domain.auth.mf.di.MFPModule_ProvidesChallengeHandlerFactory.providesChallengeHandler(authUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Called only inside authUseCase(), while its field is still null.
     */
    br.gov.obletor.habitacao.domain.auth.mf.device.DeviceIdentifier deviceIdentifier() {
      return br.gov.obletor.habitacao.domain.auth.mf.di.MFPModule_ProvidesDeviceIdentifierFactory.providesDeviceIdentifier();
    }

    /**
     * No arguments; AuthViewModelImpl gets a fresh result per view model.
     */
    br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCase mFPAuthUseCase() {
      return br.gov.obletor.habitacao.domain.auth.mf.di.MFPModule_ProvidesMFPAuthServiceFactory.providesMFPAuthService();
    }

    /**
     * Null until the first authUseCase() call; afterwards every caller gets this one instance.
     */
    private br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase authUseCase;

    /**
     * synchronized on this root makes the null check and the assignment one step, so two threads
     * asking at once cannot each create an AuthUseCase. Trace: injectAppApplication calls
     * mFPChallengeHandler(), which calls this with the field null, so it builds the use case from
     * deviceIdentifier() and prefsRepository() and stores it; MenuFragment and AuthViewModelImpl
     * later receive that same object.
     */
    synchronized br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCase authUseCase() {
      if (authUseCase == null) {
        authUseCase = br.gov.obletor.habitacao.domain.auth.sso.di.AuthDomainModule_ProvidesSSOServiceFactory.providesSSOService(deviceIdentifier(), prefsRepository());
      }
      return authUseCase;
    }

    /**
     * Built anew through ReviewAppHelper_Factory on every call; the fifteen fragments and two
     * activities that inject it each get their own.
     */
    br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper reviewAppHelper() {
      return br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper_Factory.newInstance(prefsRepository());
    }

    /**
     * Fills the application's two members: the challenge handler first, which brings the
     * AuthUseCase into being, then a preferences repository obtained on this call.
     */
    @Override
    public void injectAppApplication(br.gov.obletor.habitacao.ui.AppApplication instance) {
      br.gov.obletor.habitacao.ui.AppApplication_MembersInjector.injectMfpChallengeHandler(instance, mFPChallengeHandler());
      br.gov.obletor.habitacao.ui.AppApplication_MembersInjector.injectPrefsRepository(instance, prefsRepository());
    }
  }
}

/*
 * Declares the nested component types of the app's Hilt dependency graph, arranged as a tree
 * rooted at SingletonC. Control flows downward through builder getters. SingletonC hands out the
 * retained-component builder, ActivityRetainedC hands out the activity builder, ActivityC hands
 * out fragment, view and view-model builders, and FragmentC hands out the view-with-fragment
 * builder, while ServiceC hangs directly off the root. Every Builder except ActivityRetainedC's
 * takes a seed object (an Activity, Fragment, View, Service or SavedStateHandle) before build() is
 * called. ActivityC and FragmentC mix in one injector interface per screen, so a single component
 * type can inject any of those screens, and the *BuilderModule interfaces pair each concrete
 * Builder with the library builder type that the getters return.
 */
package br.gov.obletor.habitacao.ui;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import br.gov.obletor.habitacao.ui.after_sales.boleto.view.BoletoActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.construction.view.ConstructionActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.construction.view.MonitoringConstructionFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ConstructionInProgressFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractListFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSettledPaymentFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ExtractActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ExtractFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentContractFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentsActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.PendingTermRequestFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.RequestTermFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.TermRequestSuccessFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view.ChangeFgtsAccountsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view.FgtsAccountsDetailsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view.FgtsAccountsIndicationFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsOnBoardingActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsStep2Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsStep3Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsSuccessFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.declaration.view.FgtsDeclarationFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view.ExtractRequestActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsOnBoardingActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsStep1Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsSuccessFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsInconsistentDataPropertyFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsMenuFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view.FgtsDivergentPisFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPOnboardingFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPStep1Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPStep2Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view.PPPSuccessFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.terms.view.FgtsTermsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.FirstRequestUseFgtsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsAttentionFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsEmptyFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsInProgress_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsWithFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationBoletoFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationSimulationFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationSimulationListFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view.PaymentsCenterFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationBoletoFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationSimulationFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.TermsConditionsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.positiveid.view.PositiveIDActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.positiveid.view.QuestionPositiveIDFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationDetailsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationBoletoFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationOnBoardingActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep1Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationStep3Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view.RenegotiationActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view.RenegotiationMenuFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseOnBoardingActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep1Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep2Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseStep3Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseSuccessFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemOnboardingFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep1Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep5Fragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view.ChangeDueDateFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitConfirmAccountFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitExclusionTermFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitReceiptFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitSelectAccountFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view.DebitSplashFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesMenuFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view.PrintedBoletoFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationTelephoneFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateAddressFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateEmailFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view.RegistrationUpdateHomeFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.help.help.view.CategoryFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.help.help.view.ContentFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.help.help.view.HelpCenterActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.help.help.view.HelpSearchFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.help.help.view.StartFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.home.home.view.HomeFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentBoletoFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.home.menu.menu.view.MenuFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.app.splash.view.StartActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.common.view.BaseActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingHomeActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseConfirmationFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.AttendanceBaseSearchFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.view.OnlineProposalAttendanceSuccessFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceDetailsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view.AdditionalBuyerEditBalanceFgtsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view.AdditionalBuyerAddressAddFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.view.AdditionalBuyerPersonalAddFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view.BuyerAddressEditFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view.BuyerPersonalEditFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view.BuyerAddressFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view.BuyerPersonalFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseBalanceFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerBalanceFgtsEditFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.BuyersDetailsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.ListBuyersFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view.MainBuyerAddressAddFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view.MainBuyerPersonalAddFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerFgtsActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalNameFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalTermsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsParticipantsListFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsSuccessFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypeFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypesListFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.DeleteProposalFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalsActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.PendingStepFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.RenameProposalFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.ProposalListFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaConfirmationFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaDetailsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaSearchFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaSuccessFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertyFillingFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertyOnBoardingFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertySuccessFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.PropertyFillingFinancingTypeFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendConfirmFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.pdf.GenerateDemonstrativesPdf_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryComparativePdfFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryDetailsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurerDetailsFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersPdfFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersSuccessFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryModalitiesFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryNewSimulationFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryPerformedSimulationFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryStartFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryYesNoFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowActivity_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowFragment_GeneratedInjector;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesActivity_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

/**
 * Component hierarchy of the application's Hilt dependency graph.
 */
public final class AppApplication_HiltComponents {
  /**
   * The private constructor keeps the outer class from being instantiated. It only serves as a
   * namespace for the static nested component, builder and module types, which are reached as
   * AppApplication_HiltComponents.X.
   */
  private AppApplication_HiltComponents() {
  }

  /**
   * Child of FragmentC, the only component shown that hands out the ViewWithFragmentComponentBuilder builder creating it.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * view(...) supplies the View and returns the builder for chaining. Call it before build(),
     * which returns ViewWithFragmentComponent, the interface this component implements.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * The declared return type is the library interface, not ViewWithFragmentC.
       * ViewWithFragmentC adds no methods of its own, so code receiving the built component
       * reaches nothing beyond what ViewWithFragmentComponent and GeneratedComponent declare.
       */
      ViewWithFragmentComponent build();

      /**
       * This is the builder's only input method, so the View is the one value supplied from
       * outside at this level. Returning the builder type lets build() follow in the same call
       * chain.
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-level component, created through the builder that
   * ActivityC.fragmentComponentBuilder() returns. Each *_GeneratedInjector listed contributes an
   * inject method for one type, mostly fragments plus GenerateDemonstrativesPdf, so one FragmentC
   * type can inject any of them. An injectable fragment whose injector is absent from this list
   * has no inject method here. Two ContractListFragment injectors appear: the imported one comes
   * from contract.view and the fully qualified one from payments.center.view. They share a simple
   * name, so only one of them can be imported.
   */
  public abstract static class FragmentC implements
  MonitoringConstructionFragment_GeneratedInjector,
  ConstructionInProgressFragment_GeneratedInjector,
  ContractListFragment_GeneratedInjector,
  ContractSettledPaymentFragment_GeneratedInjector,
  ContractSummaryFragment_GeneratedInjector,
  ExtractFragment_GeneratedInjector,
  IncomeTaxFragment_GeneratedInjector,
  DocumentContractFragment_GeneratedInjector,
  DischargedTermFragment_GeneratedInjector,
  PendingTermRequestFragment_GeneratedInjector,
  RequestTermFragment_GeneratedInjector,
  TermRequestSuccessFragment_GeneratedInjector,
  ChangeFgtsAccountsFragment_GeneratedInjector,
  FgtsAccountsDetailsFragment_GeneratedInjector,
  FgtsAccountsIndicationFragment_GeneratedInjector,
  AmortizationFgtsStep2Fragment_GeneratedInjector,
  AmortizationFgtsStep3Fragment_GeneratedInjector,
  AmortizationFgtsSuccessFragment_GeneratedInjector,
  FgtsDeclarationFragment_GeneratedInjector,
  LiquidationFgtsStep1Fragment_GeneratedInjector,
  LiquidationFgtsSuccessFragment_GeneratedInjector,
  FgtsInconsistentDataPropertyFragment_GeneratedInjector,
  FgtsMenuFragment_GeneratedInjector,
  FgtsDivergentPisFragment_GeneratedInjector,
  PPPOnboardingFragment_GeneratedInjector,
  PPPStep1Fragment_GeneratedInjector,
  PPPStep2Fragment_GeneratedInjector,
  PPPSuccessFragment_GeneratedInjector,
  FgtsTermsFragment_GeneratedInjector,
  FirstRequestUseFgtsFragment_GeneratedInjector,
  MyRequestsAttentionFragment_GeneratedInjector,
  MyRequestsEmptyFragment_GeneratedInjector,
  MyRequestsInProgress_GeneratedInjector,
  MyRequestsWithFragment_GeneratedInjector,
  AmortizationBoletoFragment_GeneratedInjector,
  AmortizationSimulationFragment_GeneratedInjector,
  AmortizationSimulationListFragment_GeneratedInjector,
  br.gov.obletor.habitacao.ui.after_sales.payments.center.view.ContractListFragment_GeneratedInjector,
  PaymentsCenterFragment_GeneratedInjector,
  LiquidationBoletoFragment_GeneratedInjector,
  LiquidationSimulationFragment_GeneratedInjector,
  TermsConditionsFragment_GeneratedInjector,
  QuestionPositiveIDFragment_GeneratedInjector,
  CancelRenegotiationDetailsFragment_GeneratedInjector,
  CancelRenegotiationFragment_GeneratedInjector,
  IncorporationBoletoFragment_GeneratedInjector,
  IncorporationStep1Fragment_GeneratedInjector,
  IncorporationStep3Fragment_GeneratedInjector,
  RenegotiationMenuFragment_GeneratedInjector,
  ExtendedPauseStep1Fragment_GeneratedInjector,
  ExtendedPauseStep2Fragment_GeneratedInjector,
  ExtendedPauseStep3Fragment_GeneratedInjector,
  ExtendedPauseSuccessFragment_GeneratedInjector,
  PaymentAgreementFragment_GeneratedInjector,
  PaymentForThemOnboardingFragment_GeneratedInjector,
  PaymentForThemStep1Fragment_GeneratedInjector,
  PaymentForThemStep5Fragment_GeneratedInjector,
  ChangeDueDateFragment_GeneratedInjector,
  DebitConfirmAccountFragment_GeneratedInjector,
  DebitExclusionTermFragment_GeneratedInjector,
  DebitReceiptFragment_GeneratedInjector,
  DebitSelectAccountFragment_GeneratedInjector,
  DebitSplashFragment_GeneratedInjector,
  ServicesMenuFragment_GeneratedInjector,
  PrintedBoletoFragment_GeneratedInjector,
  RegistrationTelephoneFragment_GeneratedInjector,
  RegistrationUpdateAddressFragment_GeneratedInjector,
  RegistrationUpdateEmailFragment_GeneratedInjector,
  RegistrationUpdateHomeFragment_GeneratedInjector,
  CategoryFragment_GeneratedInjector,
  ContentFragment_GeneratedInjector,
  HelpSearchFragment_GeneratedInjector,
  StartFragment_GeneratedInjector,
  HomeFragment_GeneratedInjector,
  EngineeringAssessmentBoletoFragment_GeneratedInjector,
  EngineeringAssessmentFragment_GeneratedInjector,
  MenuFragment_GeneratedInjector,
  AttendanceBaseConfirmationFragment_GeneratedInjector,
  AttendanceBaseSearchFragment_GeneratedInjector,
  OnlineProposalAttendanceSuccessFragment_GeneratedInjector,
  OnlineProposalAttendanceDetailsFragment_GeneratedInjector,
  AdditionalBuyerEditBalanceFgtsFragment_GeneratedInjector,
  AdditionalBuyerAddressAddFragment_GeneratedInjector,
  AdditionalBuyerPersonalAddFragment_GeneratedInjector,
  BuyerAddressEditFragment_GeneratedInjector,
  BuyerPersonalEditFragment_GeneratedInjector,
  BuyerAddressFragment_GeneratedInjector,
  BuyerPersonalFragment_GeneratedInjector,
  BuyerFgtsBaseBalanceFragment_GeneratedInjector,
  BuyerFgtsBaseFragment_GeneratedInjector,
  BuyerBalanceFgtsEditFragment_GeneratedInjector,
  BuyersDetailsFragment_GeneratedInjector,
  ListBuyersFragment_GeneratedInjector,
  MainBuyerAddressAddFragment_GeneratedInjector,
  MainBuyerPersonalAddFragment_GeneratedInjector,
  OnlineProposalNameFragment_GeneratedInjector,
  OnlineProposalTermsFragment_GeneratedInjector,
  OnlineProposalDocumentsParticipantsListFragment_GeneratedInjector,
  OnlineProposalDocumentsSuccessFragment_GeneratedInjector,
  OnlineProposalDocumentsTypeFragment_GeneratedInjector,
  OnlineProposalDocumentsTypesListFragment_GeneratedInjector,
  DeleteProposalFragment_GeneratedInjector,
  MainScreenMyProposalFragment_GeneratedInjector,
  PendingStepFragment_GeneratedInjector,
  RenameProposalFragment_GeneratedInjector,
  ProposalListFragment_GeneratedInjector,
  PropertyCaixaConfirmationFragment_GeneratedInjector,
  PropertyCaixaDetailsFragment_GeneratedInjector,
  PropertyCaixaSearchFragment_GeneratedInjector,
  PropertyCaixaSuccessFragment_GeneratedInjector,
  PropertyFillingFragment_GeneratedInjector,
  PropertyOnBoardingFragment_GeneratedInjector,
  PropertySuccessFragment_GeneratedInjector,
  PropertyFillingFinancingTypeFragment_GeneratedInjector,
  ProposalSendConfirmFragment_GeneratedInjector,
  GenerateDemonstrativesPdf_GeneratedInjector,
  OnlineProposalSummaryComparativePdfFragment_GeneratedInjector,
  OnlineProposalSummaryDetailsFragment_GeneratedInjector,
  OnlineProposalSummaryInsurerDetailsFragment_GeneratedInjector,
  OnlineProposalSummaryInsurersFragment_GeneratedInjector,
  OnlineProposalSummaryInsurersPdfFragment_GeneratedInjector,
  OnlineProposalSummaryInsurersSuccessFragment_GeneratedInjector,
  OnlineProposalSummaryModalitiesFragment_GeneratedInjector,
  OnlineProposalSummaryNewSimulationFragment_GeneratedInjector,
  OnlineProposalSummaryPerformedSimulationFragment_GeneratedInjector,
  OnlineProposalSummaryStartFragment_GeneratedInjector,
  OnlineProposalSummaryYesNoFragment_GeneratedInjector,
  TermsAcceptancesOnlineProposalFragment_GeneratedInjector,
  ProposalFollowFragment_GeneratedInjector,
  FragmentComponent,
  DefaultViewModelFactories.FragmentEntryPoint,
  GeneratedComponent {
    // Concrete builder for FragmentC. FragmentCBuilderModule pairs it with
    // FragmentComponentBuilder, the type that ActivityC.fragmentComponentBuilder() returns. Calls
    // go fragment(...) first and build() last, since fragment(...) is where the owning Fragment
    // enters the new component.
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Returns the library FragmentComponent interface, which declares no inject methods. Code
       * holding the result must treat it as FragmentC or as one fragment's injector interface
       * before it can inject.
       */
      @Override
      FragmentComponent build();

      /**
       * The Fragment passed here ties the new component to that one fragment. The builder return
       * type lets the call chain straight into build().
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }

    // Required by DefaultViewModelFactories.FragmentEntryPoint. Hilt reads it when it builds a
    // fragment's default ViewModelProvider.Factory, so Hilt view models are created through the
    // view-model component while other view models fall through to the fragment's own delegate
    // factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Returns ViewWithFragmentComponentBuilder, the supertype of ViewWithFragmentC.Builder. No other component shown returns
    // this type, so ViewWithFragmentC can only be built below a fragment.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  }

  /**
   * View-level component for views reached from an activity without fragment context, created
   * through ActivityC.viewComponentBuilder(). Like ViewWithFragmentC, it declares no methods of
   * its own, so it offers only what ViewComponent and GeneratedComponent declare.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * view(...) supplies the View and returns the builder for chaining. Call it before build(),
     * which returns ViewComponent, the interface this component implements.
     */
    public interface Builder extends ViewComponentBuilder {
      /**
       * Declared as the library ViewComponent type. Holders of the result see only that interface
       * unless they treat it as ViewC.
       */
      ViewComponent build();

      /**
       * This is the builder's sole input, the View that the new component is built around.
       * Returning the builder type lets build() follow in the same chain.
       */
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Per-view-model component, created through the builder returned by
   * ActivityC.getViewModelComponentBuilder(). Implementing
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint is what lets Hilt's view-model factory read
   * the provider map from a freshly built instance and pick the Provider for the requested class.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
  HiltViewModelFactory.ViewModelFactoriesEntryPoint,
  GeneratedComponent {
    /**
     * ViewModelCBuilderModule pairs this builder with ViewModelComponentBuilder. Call
     * savedStateHandle(...) before build(), so that the handle of the view model being created
     * enters the new component.
     */
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Returns the library interface. The provider-map getter below is reached by treating the
       * result as the entry-point interface that ViewModelC implements.
       */
      @Override
      ViewModelComponent build();

      /**
       * The SavedStateHandle is this builder's only input. It is the per-view-model value the new
       * component is built around, so each build starts from the handle passed to that call.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    }

    /**
     * Maps view-model classes, keyed by their class names, to Provider values typed on ViewModel. A key absent from the map has no entry
     * for this component to return.
     */
    @Override
    public abstract Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap();
  }

  public abstract static class ActivityC implements
  BoletoActivity_GeneratedInjector,
  ConstructionActivity_GeneratedInjector,
  AuthorizationTermActivity_GeneratedInjector,
  ContractActivity_GeneratedInjector,
  ContractSummaryActivity_GeneratedInjector,
  ExtractActivity_GeneratedInjector,
  InstallmentListActivity_GeneratedInjector,
  IncomeTaxActivity_GeneratedInjector,
  DocumentsActivity_GeneratedInjector,
  DischargedTermActivity_GeneratedInjector,
  AmortizationFgtsActivity_GeneratedInjector,
  AmortizationFgtsOnBoardingActivity_GeneratedInjector,
  ExtractRequestActivity_GeneratedInjector,
  LiquidationFgtsActivity_GeneratedInjector,
  LiquidationFgtsOnBoardingActivity_GeneratedInjector,
  FgtsActivity_GeneratedInjector,
  PPPActivity_GeneratedInjector,
  MyRequestsActivity_GeneratedInjector,
  AmortizationActivity_GeneratedInjector,
  LiquidationActivity_GeneratedInjector,
  PositiveIDActivity_GeneratedInjector,
  CancelRenegotiationActivity_GeneratedInjector,
  IncorporationActivity_GeneratedInjector,
  IncorporationOnBoardingActivity_GeneratedInjector,
  RenegotiationActivity_GeneratedInjector,
  ExtendedPauseActivity_GeneratedInjector,
  ExtendedPauseOnBoardingActivity_GeneratedInjector,
  PaymentAgreementActivity_GeneratedInjector,
  DebitActivity_GeneratedInjector,
  ServicesActivity_GeneratedInjector,
  RegistrationUpdateActivity_GeneratedInjector,
  BiometricActivity_GeneratedInjector,
  HelpCenterActivity_GeneratedInjector,
  MainActivity_GeneratedInjector,
  EngineeringAssessmentActivity_GeneratedInjector,
  LoginActivity_GeneratedInjector,
  StartActivity_GeneratedInjector,
  BaseActivity_GeneratedInjector,
  OnboardingActivity_GeneratedInjector,
  OnboardingHomeActivity_GeneratedInjector,
  OnlineProposalBuyerActivity_GeneratedInjector,
  OnlineProposalBuyerFgtsActivity_GeneratedInjector,
  OnlineProposalActivity_GeneratedInjector,
  OnlineProposalDocumentsActivity_GeneratedInjector,
  MainScreenMyProposalsActivity_GeneratedInjector,
  PropertyCaixaActivity_GeneratedInjector,
  OnlineProposalPropertyActivity_GeneratedInjector,
  ProposalSendActivity_GeneratedInjector,
  OnlineProposalSummaryActivity_GeneratedInjector,
  TermsAcceptancesOnlineProposalActivity_GeneratedInjector,
  ProposalFollowActivity_GeneratedInjector,
  TermsAcceptancesActivity_GeneratedInjector,
  ActivityComponent,
  DefaultViewModelFactories.ActivityEntryPoint,
  FragmentComponentManager.FragmentComponentBuilderEntryPoint,
  GeneratedComponent {
    // ActivityCBuilderModule pairs this builder with ActivityComponentBuilder, the return type of
    // ActivityRetainedC.activityComponentBuilder(). The activity must be supplied through
    // activity(...) before build() is called.
    public interface Builder extends ActivityComponentBuilder {
      /**
       * ActivityComponent declares no inject methods. As at the fragment level, code treats the
       * result as ActivityC or as one activity's injector interface in order to inject.
       */
      @Override
      ActivityComponent build();

      /**
       * The Activity passed here is the seed of the new component. Returning the builder type lets
       * build() follow in the same chain.
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);
    }

    // Keys are view-model classes, the same keys as in ViewModelC.getHiltViewModelMap.
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    // Same return type as FragmentC's override, so the activity and fragment levels both expose a
    // factory of type DefaultViewModelFactories.InternalFactoryFactory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Returns ViewModelComponentBuilder, the supertype of ViewModelC.Builder. In this graph the view-model component
    // is obtained through ActivityC.
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns FragmentComponentBuilder, the supertype of FragmentC.Builder. This is the only getter shown that leads
    // to FragmentC.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Returns ViewComponentBuilder, the supertype of ViewC.Builder. Views under an activity use this path. Views
    // that need fragment-level bindings go through FragmentC's builder instead.
    public abstract ViewComponentBuilder viewComponentBuilder();
  }

  /**
   * Middle level between SingletonC and ActivityC. Like every component in this class, it also
   * implements GeneratedComponent.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
  ActivityComponentManager.ActivityComponentBuilderEntryPoint,
  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
  GeneratedComponent {
    /**
     * The only builder shown with no seed method, so the retained component takes nothing from the
     * caller. SingletonC.retainedComponentBuilder() is the getter that reaches it, through the
     * pairing in ActivityRetainedCBuilderModule.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * build() is this builder's only method, so a retained component can be created as soon as
       * the builder is obtained, with no setup call first.
       */
      @Override
      ActivityRetainedComponent build();
    }

    /**
     * Declared by the retained-lifecycle entry point. The returned ActivityRetainedLifecycle
     * belongs to the retained scope, which in Hilt outlives a single activity instance across
     * configuration changes, so anything registered on it follows that longer scope.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Returns ActivityComponentBuilder, the supertype of ActivityC.Builder. Activity components are therefore
     * created beneath the retained component, not directly from the root.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();
  }

  /**
   * Service-level component, created through SingletonC.serviceComponentBuilder(). It declares no
   * methods of its own, so it offers only what ServiceComponent and GeneratedComponent declare.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * service(...) supplies the Service and returns the builder for chaining. Call it before
     * build(), which returns ServiceComponent, the interface this component implements.
     */
    public interface Builder extends ServiceComponentBuilder {
      /**
       * Returns the library ServiceComponent interface rather than ServiceC, so callers see only
       * that interface unless they treat the result as ServiceC.
       */
      ServiceComponent build();

      /**
       * The Service given here is the only value this builder takes from outside. The returned
       * builder type allows chaining into build().
       */
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Pairs ViewWithFragmentC.Builder with ViewWithFragmentComponentBuilder. bind takes the concrete
   * builder and returns it as that library supertype, which is the type
   * FragmentC.viewWithFragmentComponentBuilder() hands out.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Pairs FragmentC.Builder with FragmentComponentBuilder. bind takes the concrete builder and
   * returns it as the library type that ActivityC.fragmentComponentBuilder() hands out.
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Pairs ViewC.Builder with ViewComponentBuilder. bind takes the concrete builder and returns it
   * as the library type that ActivityC.viewComponentBuilder() hands out.
   */
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Pairs ViewModelC.Builder with ViewModelComponentBuilder. bind takes the concrete builder and
   * returns it as the library type that ActivityC.getViewModelComponentBuilder() hands out.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Pairs ActivityC.Builder with ActivityComponentBuilder. bind takes the concrete builder and
   * returns it as the library type that ActivityRetainedC.activityComponentBuilder() hands out.
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Pairs ActivityRetainedC.Builder with ActivityRetainedComponentBuilder. bind takes the concrete
   * builder and returns it as the library type that SingletonC.retainedComponentBuilder() hands
   * out.
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Pairs ServiceC.Builder with ServiceComponentBuilder. bind takes the concrete builder and
   * returns it as the library type that SingletonC.serviceComponentBuilder() hands out.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root of the tree; no builder is declared for it among the types shown.
   * AppApplication_GeneratedInjector adds the inject method for the application class, so this is
   * the component that injects AppApplication. The other two entry points expose the
   * fragment-context flag set and the retained-component builder, which is the first step down
   * toward activities, fragments and view models.
   */
  public abstract static class SingletonC implements
  AppApplication_GeneratedInjector,
  FragmentGetContextFix.FragmentGetContextFixEntryPoint,
  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
  GeneratedComponent {
    /**
     * Returns ActivityRetainedComponentBuilder, the type ActivityRetainedC.Builder extends. This is the only getter shown
     * that leads to ActivityRetainedC.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Returns ServiceComponentBuilder, the type ServiceC.Builder extends. Services get their component straight
     * from the root, with no activity or retained level in between.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Required by FragmentGetContextFix.FragmentGetContextFixEntryPoint. Hilt reads this set of
     * Boolean flags to decide whether its FragmentGetContextFix behaviour is switched off for the
     * app's fragments.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();
  }
}

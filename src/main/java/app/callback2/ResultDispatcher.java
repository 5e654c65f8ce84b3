/*
 * Serves as one adapter object for four callback interfaces. Each instance holds a target object
 * and a kind code. Whichever interface method is called casts the target to the class that kind
 * implies and calls a static handler on that class with the argument. execute matches kind 0,
 * onActivityResult matches 7, 14, 16, 22 and 27, and invoke matches twenty other values between 2
 * and 26. Each switch sends unmatched values to its default branch, while handleReviewInfo ignores
 * kind.
 */
package app.callback2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationSimulationResponse;
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse;
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EffectivePauseResponse;
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse;
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.model.PaymentForThemResponse;
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyResponse;
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentProposalListResponse;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalCreateResponse;
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCaseImpl;
import br.gov.obletor.habitacao.ui.after_sales.boleto.view_model.BoletoLayoutViewModel;
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.StatementViewModel;
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel;
import br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model.FgtsPisViewModel;
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationViewModel;
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view.PaymentsCenterFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationViewModel;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationViewModel;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.PaymentForThemViewModel;
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateViewModel;
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesMenuFragment;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel;
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity;
import br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;
import br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel;
import br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel;
import br.gov.obletor.habitacao.ui.common.view_model.PrintedBoletoViewModel;
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingHomeActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceViewModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalViewModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model.DocumentUploadViewModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel;

import org.json.JSONException;

import functions.Callback;

import review.ResultHandler;
import review.ReviewInfo;

import request.FailureCallback;
import request.RequestCallback;

/**
 * Generic callback adapter that redirects callbacks to the target operation.
 */
public final class ResultDispatcher implements FailureCallback, Callback, ActivityResultCallback, ResultHandler {

    /**
     * Kind and target must agree. Each case casts target to one specific class, so a target of
     * another class makes that cast throw ClassCastException when the callback fires, not at
     * construction.
     */
    public final int kind;
    /**
     * Typed as Object because the same field holds view models, fragments, activities, the FGTS
     * repository, the login use case or the review helper, depending on kind.
     */
    public final Object target;

    /**
     * Stores kind and target as given; the constructor checks neither, so a mismatch only surfaces
     * when an interface method casts target.
     */
    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object arg) {
        // Most cases cast arg to Throwable or to a response model, so arg must match the type that
        // kind's handler expects; kind 2 is the exception and passes arg uncast.
        switch (kind) {
            case 2:
                // Only this case passes arg through as Object, so BoletoLayoutViewModel receives
                // whatever type the caller supplied.
                BoletoLayoutViewModel.onBoletoLayoutResult((BoletoLayoutViewModel) target, arg);
                return;
            case 3:
                StatementViewModel.onStatementError((StatementViewModel) target, (Throwable) arg);
                return;
            case 4:
                FgtsAuthorizationViewModel.onAuthorizationError((FgtsAuthorizationViewModel) target, (Throwable) arg);
                return;
            case 5:
                FgtsPisViewModel.onRegistrationResponse((FgtsPisViewModel) target, (RegistrationResponse) arg);
                return;
            case 6:
                AmortizationViewModel.onSimulationResponse((AmortizationViewModel) target,
                        (AmortizationSimulationResponse) arg);
                return;
            case 8:
                LiquidationViewModel.onLiquidationResponse((LiquidationViewModel) target, (LiquidationResponse) arg);
                return;
            case 9:
                CancelationViewModel.onCancelationError((CancelationViewModel) target, (Throwable) arg);
                return;
            case 10:
                IncorporationViewModel.onIncorporationError((IncorporationViewModel) target, (Throwable) arg);
                return;
            case 11:
                ExtendedPauseViewModel.onEffectivePauseResponse((ExtendedPauseViewModel) target,
                        (EffectivePauseResponse) arg);
                return;
            // Kinds 12, 17, 23, 24 and 25 cast to a nested type, such as
            // PaymentForThemResponse.Body, rather than the outer response class, so the caller
            // must deliver the inner object.
            case 12:
                PaymentForThemViewModel.onPaymentForThemResponse((PaymentForThemViewModel) target,
                        (PaymentForThemResponse.Body) arg);
                return;
            case 13:
                ChangeDueDateViewModel.onChangeDueDateError((ChangeDueDateViewModel) target, (Throwable) arg);
                return;
            case 15:
                UpdateViewModel.onUpdateError((UpdateViewModel) target, (Throwable) arg);
                return;
            case 17:
                ContractDetailsViewModel.onContractDetailsResponse((ContractDetailsViewModel) target,
                        (ContractDetailsResponse.Details) arg);
                return;
            case 19:
                BoletoViewModel.onBoletoError((BoletoViewModel) target, (Throwable) arg);
                return;
            case 20:
                LocalityViewModel.onLocalityError((LocalityViewModel) target, (Throwable) arg);
                return;
            case 21:
                PrintedBoletoViewModel.onPrintedBoletoError((PrintedBoletoViewModel) target, (Throwable) arg);
                return;
            case 23:
                AttendanceViewModel.onAgencyResponse((AttendanceViewModel) target, (AgencyResponse.Main) arg);
                return;
            case 24:
                OnlineProposalViewModel.onProposalCreateResponse((OnlineProposalViewModel) target,
                        (ProposalCreateResponse.Body) arg);
                return;
            case 25:
                DocumentUploadViewModel.onDocumentProposal((DocumentUploadViewModel) target,
                        (DocumentProposalListResponse.DocumentProposal) arg);
                return;
            case 26:
                OnlineProposalSummaryViewModel.onSummaryError((OnlineProposalSummaryViewModel) target, (Throwable) arg);
                return;
            // Any kind without its own case here, such as 18 or a value above 26, is treated as a
            // terms-acceptance error: target is cast to TermsAcceptancesOnlineProposalViewModel
            // and arg to Throwable.
            default:
                TermsAcceptancesOnlineProposalViewModel.onTermsAcceptanceError(
                        (TermsAcceptancesOnlineProposalViewModel) target, (Throwable) arg);
        }
    }

    /**
     * Does not consult kind. Every call casts target to ReviewAppHelper and passes the ReviewInfo
     * to saveRatingExpiry, so it only works on instances whose target is a ReviewAppHelper.
     */
    @Override
    public void handleReviewInfo(ReviewInfo arg) {
        ReviewAppHelper.saveRatingExpiry((ReviewAppHelper) target, arg);
    }

    @Override
    public void onActivityResult(Object arg) {
        // Each case casts arg to ActivityResult, and kind chooses the activity or fragment class;
        // for example, kind 16 calls LoginActivity.onLogoutResult on target.
        switch (kind) {
            case 7:
                PaymentsCenterFragment.onAmortizationResult((PaymentsCenterFragment) target, (ActivityResult) arg);
                return;
            case 14:
                ServicesMenuFragment.onResultReceived((ServicesMenuFragment) target, (ActivityResult) arg);
                return;
            case 16:
                LoginActivity.onLogoutResult((LoginActivity) target, (ActivityResult) arg);
                return;
            case 22:
                OnboardingHomeActivity.onLauncherResult((OnboardingHomeActivity) target, (ActivityResult) arg);
                return;
            case 27:
                // Kind 27 is matched explicitly for the activity, while the related fragment
                // handles the default, so the two terms-acceptance screens use separate handlers.
                TermsAcceptancesOnlineProposalActivity.handleActivityResult(
                        (TermsAcceptancesOnlineProposalActivity) target, (ActivityResult) arg);
                return;
            // Unmatched kinds, 28 for instance, go to
            // TermsAcceptancesOnlineProposalFragment.onSendProposalResult, so that fragment is the
            // fallback target type for activity results.
            default:
                TermsAcceptancesOnlineProposalFragment.onSendProposalResult(
                        (TermsAcceptancesOnlineProposalFragment) target, (ActivityResult) arg);
        }
    }

    /**
     * Starts a request on behalf of the target. Kind 0 casts target to FgtsRepositoryImpl and
     * calls invokeGetFgtsAccounts, and any other kind casts it to MFPAuthUseCaseImpl and calls
     * dispatchLogin. The declared JSONException is not caught here and reaches the caller.
     */
    @Override
    public void execute(RequestCallback callback) throws JSONException {
        switch (kind) {
            case 0:
                FgtsRepositoryImpl.invokeGetFgtsAccounts((FgtsRepositoryImpl) target, callback);
                return;
            default:
                MFPAuthUseCaseImpl.dispatchLogin((MFPAuthUseCaseImpl) target, callback);
        }
    }
}

/*
 * Routes callbacks to view-model and screen handlers through one class that serves two callback
 * interfaces. Each instance pairs a target with a case index. The b method passes either a
 * Throwable or a response object to static handlers on view models. The onActivityResult method
 * passes ActivityResult values to activities and fragments. In both methods the switch casts the
 * target, and usually the value, to the types the chosen handler expects, then calls it with the
 * target first. The explicit case labels of the two switches do not overlap, and the fixed target
 * and index pair is the only state.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view_model;

import ad.b_2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse;
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoResponse;
import br.gov.obletor.habitacao.data.after_sales.due_date.model.DueDateResponse;
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationResponse;
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.CancelPartialBreakResponse;
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse;
import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel;
import br.gov.obletor.habitacao.data.common.siico.model.CityDetail;
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFollowResponse;
import br.gov.obletor.habitacao.ui.after_sales.construction.view_model.ConstructionViewModel;
import br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity;
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.StatementViewModel;
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsViewModel;
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermViewModel;
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel;
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model.ExtractRequestViewModel;
import br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view.LiquidationFgtsOnBoardingActivity;
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view.PaymentsCenterFragment;
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationBoletoFragment;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationViewModel;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.PaymentForThemViewModel;
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateViewModel;
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel;
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel;
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity;
import br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel;
import br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel;
import br.gov.obletor.habitacao.ui.common.view_model.PrintedBoletoViewModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceViewModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendViewModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel;
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model.ProposalFollowUpViewModel;

/**
 * Implements b_2 through b and ActivityResultCallback through onActivityResult.
 * ActivityResultCallback is used in raw form, so its value arrives as Object and is cast in each
 * branch.
 */
public final class ViewModelCallback implements b_2, ActivityResultCallback {

    /**
     * Read by both methods. The labels listed in b are 0, 1, 3 to 5, 7, 8, 12 to 18 and 20 to 27,
     * and those in onActivityResult are 2, 6 and 9 to 11; each method's default takes every other
     * value.
     */
    public final int caseIndex;
    /**
     * Must be an instance of the class named in the branch chosen by caseIndex, or the cast throws
     * ClassCastException when the callback fires.
     */
    public final Object target;

    /**
     * Takes the target first and the index second; nothing is validated until a callback is
     * delivered.
     */
    public ViewModelCallback(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Throwable values reach the handlers in indexes 0, 1, 4, 5, 8, 14, 15, 17, 23 and 25, and
     * other branches cast to a response or model type. Example: with caseIndex 16, b(dueDate)
     * calls ChangeDueDateViewModel.onGetDueDateSuccess(target, dueDate).
     */
    @Override
    public final void b(Object p0) {
        switch(this.caseIndex){
            case 0 :
                BoletoLayoutViewModel.onGenerateBoletoError((BoletoLayoutViewModel)target, (Throwable)p0);
                break;
            case 1 :
                ConstructionViewModel.onScheduleDataError((ConstructionViewModel)target, (Throwable)p0);
                break;
            case 3 :
                StatementViewModel.onOperationDetailsLoaded((StatementViewModel)target, (StatementItemDetailsModel)p0);
                break;
            case 4 :
                DocumentsViewModel.onDocumentError((DocumentsViewModel)target, (Throwable)p0);
                break;
            case 5 :
                DischargedTermViewModel.onRegisterDocumentIssueError((DischargedTermViewModel)target, (Throwable)p0);
                break;
            case 7 :
                // Indexes 7, 24 and 26 pass the value as plain Object, so only the target is cast
                // and a value of any type reaches the handler.
                FgtsAuthorizationViewModel.onAuthorizeFgtsSucceeded((FgtsAuthorizationViewModel)target, p0);
                break;
            case 8 :
                ExtractRequestViewModel.onRequestsFailed((ExtractRequestViewModel)target, (Throwable)p0);
                break;
            case 12 :
                CancelationViewModel.onCancelPartialSuccess((CancelationViewModel)target, (CancelPartialBreakResponse)p0);
                break;
            case 13 :
                // Expects the nested IncorporationResponse.Boleto type, not the whole response, so
                // the value must already be that inner object.
                IncorporationViewModel.onBoletoSuccess((IncorporationViewModel)target,(IncorporationResponse.Boleto)p0);
                break;
            case 14 :
                ExtendedPauseViewModel.onSimulationPauseError((ExtendedPauseViewModel)target, (Throwable)p0);
                break;
            case 15 :
                PaymentForThemViewModel.onPaymentForThemError((PaymentForThemViewModel)target, (Throwable)p0);
                break;
            case 16 :
                ChangeDueDateViewModel.onGetDueDateSuccess((ChangeDueDateViewModel)target, (DueDateResponse.DueDate)p0);
                break;
            case 17 :
                DebitViewModel.onDeleteAccountError((DebitViewModel)target, (Throwable)p0);
                break;
            case 18 :
                UpdateViewModel.onRegistrationSuccess((UpdateViewModel)target, (RegistrationResponse) p0);
                break;
            case 20:
                BoletoViewModel.onDuplicateSuccess((BoletoViewModel)target, (DuplicateTicketResponse.Data)p0);
                break;
            case 21 :
                LocalityViewModel.onOccupationCityLoaded((LocalityViewModel)target, (CityDetail) p0);
                break;
            case 22 :
                PrintedBoletoViewModel.onPrintedStatusChanged((PrintedBoletoViewModel)target, (PrintedBoletoResponse.Response)p0);
                break;
            case 23 :
                AttendanceViewModel.onConfirmCcaAgencyError((AttendanceViewModel)target, (Throwable)p0);
                break;
            case 24 :
                BuyerViewModel.handleDeleteParticipantSuccess((BuyerViewModel)target, p0);
                break;
            case 25 :
                ProposalSendViewModel.onValidateError((ProposalSendViewModel) target, (Throwable) p0);
                break;
            case 26 :
                OnlineProposalSummaryViewModel.onSummaryResult((OnlineProposalSummaryViewModel)target, p0);
                break;
            case 27 :
                TermsAcceptancesOnlineProposalViewModel.onAfterAcceptedChecklistLoaded((TermsAcceptancesOnlineProposalViewModel)target, (CheckListResponse.Checklist)p0);
                break;
            default :
                // Reached by every index not listed above. The value must be a
                // ProposalFollowResponse.Data and the target a ProposalFollowUpViewModel.
                ProposalFollowUpViewModel.onFollowUpProposalSuccess((ProposalFollowUpViewModel)target, (ProposalFollowResponse.Data) p0);
                break;
        }
    }

    /**
     * The target cast runs before the value cast, and a null value passes through to the handler.
     */
    @Override
    public void onActivityResult(Object p0) {
        switch(this.caseIndex){
            case 2 :
                // Indexes 2, 6, 9, 10 and 11 all receive an ActivityResult; they differ only in
                // which activity or fragment class handles it.
                InstallmentListActivity.onInstallmentResult((InstallmentListActivity)target, (ActivityResult)p0);
                break;
            case 6 :
                AmortizationFgtsOnBoardingActivity.onActivityResult((AmortizationFgtsOnBoardingActivity)target, (ActivityResult)p0);
                break;
            case 9 :
                LiquidationFgtsOnBoardingActivity.onActivityResultReceived((LiquidationFgtsOnBoardingActivity)target, (ActivityResult)p0);
                break;
            case 10 :
                PaymentsCenterFragment.onInstallmentListResult((PaymentsCenterFragment)target, (ActivityResult)p0);
                break;
            case 11 :
                LiquidationBoletoFragment.onPendingResult((LiquidationBoletoFragment)target, (ActivityResult)p0);
                break;
            default :
                // Reached by every index other than 2, 6, 9, 10 and 11, so the target must be a
                // LoginActivity for any such instance used as an ActivityResultCallback.
                LoginActivity.onLoginResult((LoginActivity)target, (ActivityResult)p0);
                break;
        }
    }
}

/*
 * Routes callbacks from several interfaces to static repository and helper methods, using one
 * object that holds two untyped values and a selector. Calls to b deliver a response and calls to
 * f deliver an emitter to subscribe with. Both pick a handler by switchingField and cast target
 * and argument to the types that handler takes. The explicit case numbers in b and in f don't
 * overlap, so one selector value names one handler across the class. Calls to e and c ignore the
 * selector and always treat target and argument as a fixed pair of types.
 */
package app.callbacks;

import android.content.Intent;

import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepositoryImpl;
import br.gov.obletor.habitacao.data.common.model.CommonRequest;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.attendance.model.AgencyRequest;
import br.gov.obletor.habitacao.data.origination.attendance.repository.AttendanceRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.proposal_siopi.repository.ProposalSiopiRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.service_channel.repository.ChanelRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepositoryImpl;

import g6.r_2;

import m6.j_2;

import t7.i_2;

// Two captured values; switchingField selects which handler receives them.
public final class RepositoryCallbackRouter
        implements ad.b_2, xc.g_2, o6.b_2.a_2, t7.d_2 {
    /**
     * Selects the handler. Its value must match the types stored in target and argument, because
     * every branch casts them without checking.
     */
    public final int switchingField;

    /**
     * Holds the repository or other receiver that the chosen handler runs on. Its type is fixed
     * only by the cast in each branch.
     */
    public final Object target;

    /**
     * Holds the second value passed on: an emitter in b, a URL or query in f, a request in e, and
     * an Intent in c.
     */
    public final Object argument;

    public RepositoryCallbackRouter(Object target, Object argument, int switchingField) {
        this.switchingField = switchingField;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void b(Object value) {
        // Each branch passes target, argument and the received value on. If the selector and the
        // stored types don't match, a ClassCastException is thrown at the cast and no handler is
        // called. Numbers not listed here, including 1, 4, 8 and 10, fall to the terms-acceptance
        // branch.
        switch (this.switchingField) {
            case 0:
                AmortizationRepositoryImpl.onSimulateAmortizationResponse((AmortizationRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 2:
                DischargedTermRepositoryImpl.handleExportDocumentResponse((DischargedTermRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 3:
                IncorporationRepositoryImpl.forwardSimulateResponse((IncorporationRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 5:
                InstallmentsRepositoryImpl.onInstallmentDetailsSuccess((InstallmentsRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 6:
                LiquidationRepositoryImpl.onLiquidationBoletoResponse((LiquidationRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 7:
                PendingRepositoryImpl.handleGetResponse((PendingRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 9:
                LocalityRepositoryImpl.onCityDetailsResponse((LocalityRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 11:
                DocumentProposalRepositoryImpl.handleUploadDocumentResponse((DocumentProposalRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 12:
                ParticipantsRepositoryImpl.onCreateParticipantResponse((ParticipantsRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 13:
                ProposalRepositoryImpl.onPendencyResponse((ProposalRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 14:
                ProposalSiopiRepositoryImpl.onFollowUpResult((ProposalSiopiRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            case 16:
                SimulationRepositoryImpl.onLinkSimulationResponse((SimulationRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
                break;
            default:
                TermsAcceptancesRepositoryImpl.onPutTermsResponse((TermsAcceptancesRepositoryImpl) this.target, (xc.e_2) this.argument, (CallBackRequest) value);
        }
    }

    @Override
    public Object e() {
        // Ignores switchingField, so an instance used here must have been built with a j_2 target
        // and an r_2 argument. The result comes straight from calling g on the target's c field
        // with that request.
        j_2 source = (j_2) this.target;
        r_2 request = (r_2) this.argument;
        return source.c.g(request);
    }

    @Override
    public void c(i_2 result) {
        // Also ignores switchingField. The target must be a pa.i_2, and the argument is the Intent
        // handed to its static a method together with the result.
        pa.i_2.a((pa.i_2) this.target, (Intent) this.argument, result);
    }

    @Override
    public void f(xc.e_2 emitter) {
        // Subscription side: each branch hands the emitter to a static method, with target as the
        // repository and argument as its URL, or the agency query for case 10. Other numbers fall
        // to the channel proposal branch.
        switch (this.switchingField) {
            case 1:
                DebitRepositoryImpl.subscribeGetAccount((DebitRepositoryImpl) this.target, (CommonRequest.Url) this.argument, emitter);
                break;
            case 4:
                IncorporationRepositoryImpl.subscribeEligibility((IncorporationRepositoryImpl) this.target, (CommonRequest.Url) this.argument, emitter);
                break;
            case 8:
                PaymentForThemRepositoryImpl.subscribeEligibilityCheck((PaymentForThemRepositoryImpl) this.target, (CommonRequest.Url) this.argument, emitter);
                break;
            case 10:
                AttendanceRepositoryImpl.fetchAgencies((AttendanceRepositoryImpl) this.target, (AgencyRequest.Query) this.argument, emitter);
                break;
            default:
                ChanelRepositoryImpl.subscribeProposal((ChanelRepositoryImpl) this.target, (CommonRequest.Url) this.argument, emitter);
        }
    }
}

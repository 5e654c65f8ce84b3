/*
 * Routes a failure to one of twenty static error handlers, forming a second table with the same
 * shape as the other error router. Each instance captures the emitter and a selector. On b, the
 * received value is cast to Throwable and handed with the emitter to the handler picked by
 * switchingField. Selectors 0 to 18 each pick one handler, and every other value, including
 * negative ones, reaches the terms-acceptance error handler.
 */
package app.callbacks;

import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepositoryImpl;
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.proposal_siopi.repository.ProposalSiopiRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepositoryImpl;

// Passes a received error to the repository handler chosen by switchingField.
public final class SecondaryErrorHandler
        implements ad.b_2 {
    /**
     * Fixed at construction. The same number means a different handler here than in the other
     * error router (0 is the simulate error here, the boleto-fetch error there), so selectors
     * can't be shared between the two classes.
     */
    public final int switchingField;

    /**
     * Handed unchanged to the chosen handler as its first argument.
     */
    public final xc.e_2 emitter;

    /**
     * Accepts any selector without checking; the choice only happens when b runs.
     */
    public SecondaryErrorHandler(xc.e_2 emitter, int switchingField) {
        this.switchingField = switchingField;
        this.emitter = emitter;
    }

    @Override
    public final void b(Object value) {
        // A value that isn't a Throwable fails the cast before any handler is entered, so the
        // ClassCastException reaches the caller of b.
        switch (this.switchingField) {
            case 0:
                AmortizationRepositoryImpl.onSimulateAmortizationError(this.emitter, (Throwable) value);
                break;
            case 1:
                DischargedTermRepositoryImpl.onExportDocumentError(this.emitter, (Throwable) value);
                break;
            case 2:
                FgtsRepositoryImpl.onGetListDataError(this.emitter, (Throwable) value);
                break;
            // Cases 2 and 3 both reach the FGTS repository, one for list data and one for deleting
            // an authorization, so only the number separates them.
            case 3:
                FgtsRepositoryImpl.onDeleteAuthorizationFgtsError(this.emitter, (Throwable) value);
                break;
            case 4:
                IncorporationRepositoryImpl.onSimulateError(this.emitter, (Throwable) value);
                break;
            case 5:
                InstallmentsRepositoryImpl.onInstallmentDetailsError(this.emitter, (Throwable) value);
                break;
            case 6:
                LiquidationRepositoryImpl.onLiquidationBoletoFailure(this.emitter, (Throwable) value);
                break;
            // Cases 7 and 8 both use the negotiation repository: 7 for an effective-pause failure
            // and 8 for deleting a negotiation.
            case 7:
                NegotiationRepositoryImpl.onEffectivePauseError(this.emitter, (Throwable) value);
                break;
            case 8:
                NegotiationRepositoryImpl.onDeleteNegotiationError(this.emitter, (Throwable) value);
                break;
            // Cases 9 through 11 all target the operations repository, for refund, payment and
            // transfer errors.
            case 9:
                OperationsRepositoryImpl.onRefundError(this.emitter, (Throwable) value);
                break;
            case 10:
                OperationsRepositoryImpl.onPaymentError(this.emitter, (Throwable) value);
                break;
            case 11:
                OperationsRepositoryImpl.onTransferError(this.emitter, (Throwable) value);
                break;
            case 12:
                PendingRepositoryImpl.handleGetError(this.emitter, (Throwable) value);
                break;
            case 13:
                LocalityRepositoryImpl.onCityDetailsError(this.emitter, (Throwable) value);
                break;
            case 14:
                DocumentProposalRepositoryImpl.onUploadDocumentError(this.emitter, (Throwable) value);
                break;
            case 15:
                ParticipantsRepositoryImpl.onCreateParticipantError(this.emitter, (Throwable) value);
                break;
            case 16:
                ProposalRepositoryImpl.onPendencyError(this.emitter, (Throwable) value);
                break;
            case 17:
                ProposalSiopiRepositoryImpl.onFollowUpError(this.emitter, (Throwable) value);
                break;
            // Case 18 is the last explicit selector. 19, any larger number and any negative number
            // take the default branch below.
            case 18:
                SimulationRepositoryImpl.onLinkSimulationError(this.emitter, (Throwable) value);
                break;
            default:
                TermsAcceptancesRepositoryImpl.onPutTermsError(this.emitter, (Throwable) value);
        }
    }
}

/*
 * Routes a failure to one of twenty static error handlers across the repository classes. An
 * instance captures only the emitter and a selector, so the same object shape serves every
 * handler. On b, the received value is cast to Throwable and passed with the emitter to the
 * handler picked by switchingField. Selectors 0 to 18 each map to one handler, and any other value
 * reaches the validation-error handler of the proposal repository.
 */
package app.callbacks;

import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepositoryImpl;
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl;

// Passes a received error to the repository handler chosen by switchingField.
public final class RepositoryErrorHandler
        implements ad.b_2 {
    /**
     * Chooses the handler in b. It is fixed at construction, so each instance reports errors for
     * one operation only.
     */
    public final int switchingField;

    /**
     * Passed unchanged to whichever handler is chosen, which receives the Throwable alongside it.
     */
    public final xc.e_2 emitter;

    /**
     * Stores both values as given. A negative or out-of-range selector is accepted here and is
     * later routed to the default branch.
     */
    public RepositoryErrorHandler(xc.e_2 emitter, int switchingField) {
        this.switchingField = switchingField;
        this.emitter = emitter;
    }

    @Override
    public final void b(Object value) {
        // The cast to Throwable throws ClassCastException if the delivered value is anything else.
        // The cast is done while building the call's arguments, so no handler runs in that case.
        switch (this.switchingField) {
            case 0:
                AmortizationRepositoryImpl.onGetAmortizationBoletoError(this.emitter, (Throwable) value);
                break;
            case 1:
                AmortizationRepositoryImpl.onExportBoletoError(this.emitter, (Throwable) value);
                break;
            case 2:
                ContractRepositoryImpl.reportDetailError(this.emitter, (Throwable) value);
                break;
            case 3:
                DebitRepositoryImpl.onIncludeAccountError(this.emitter, (Throwable) value);
                break;
            case 4:
                DischargedTermRepositoryImpl.onRequestTermError(this.emitter, (Throwable) value);
                break;
            case 5:
                FgtsRepositoryImpl.onPerformLiquidationFgtsError(this.emitter, (Throwable) value);
                break;
            case 6:
                IncorporationRepositoryImpl.onPerformError(this.emitter, (Throwable) value);
                break;
            case 7:
                InstallmentsRepositoryImpl.onInstallmentsError(this.emitter, (Throwable) value);
                break;
            case 8:
                LiquidationRepositoryImpl.onLiquidationSimulationFailure(this.emitter, (Throwable) value);
                break;
            case 9:
                NegotiationRepositoryImpl.onEligibilityPauseError(this.emitter, (Throwable) value);
                break;
            // Cases 10 and 11 both target the operations repository, for balance and statement
            // errors, so the selector rather than the class decides which one runs.
            case 10:
                OperationsRepositoryImpl.onBalanceError(this.emitter, (Throwable) value);
                break;
            case 11:
                OperationsRepositoryImpl.onStatementError(this.emitter, (Throwable) value);
                break;
            case 12:
                LocalityRepositoryImpl.onCityByStateError(this.emitter, (Throwable) value);
                break;
            case 13:
                DocumentProposalRepositoryImpl.onListDocumentsProposalError(this.emitter, (Throwable) value);
                break;
            case 14:
                DocumentProposalRepositoryImpl.onGetDocumentsTypeError(this.emitter, (Throwable) value);
                break;
            case 15:
                ParticipantsRepositoryImpl.onDeleteParticipantError(this.emitter, (Throwable) value);
                break;
            case 16:
                ProposalRepositoryImpl.onChecklistError(this.emitter, (Throwable) value);
                break;
            // Cases 16 through 18 and the default all go to the proposal repository, each for a
            // different operation: checklist, update and create, with validation for every
            // unlisted number such as 19 or -1.
            case 17:
                ProposalRepositoryImpl.onUpdateProposalError(this.emitter, (Throwable) value);
                break;
            case 18:
                ProposalRepositoryImpl.onCreateProposalError(this.emitter, (Throwable) value);
                break;
            default:
                ProposalRepositoryImpl.onValidateError(this.emitter, (Throwable) value);
        }
    }
}

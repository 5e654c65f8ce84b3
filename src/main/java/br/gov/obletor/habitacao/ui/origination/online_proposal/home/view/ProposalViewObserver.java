/*
 * Routes a value observed from an androidx.lifecycle LiveData-style source to one screen's
 * handler, so a single Observer class can serve many screens. Each instance is fixed at
 * construction to a handler number (kind) and the screen object (target) it works for. When
 * onChanged fires, the value is cast to the type that handler expects and handed, together with
 * the target, to a static method on the screen's class. The handlers cover proposal models, data
 * states, proposal lists, boolean flags and accepted-situation responses across the proposal,
 * property, send, summary, terms and follow screens.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view;

import androidx.lifecycle.Observer;

import br.gov.obletor.habitacao.data.common.DataState;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.AcceptedSituationResponse;
import br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.ProposalListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaSearchFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendConfirmFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurersFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryModalitiesFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalFragment;
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowFragment;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesFragment;

import java.util.List;

public final class ProposalViewObserver implements Observer {
    // Selects which screen handler receives the observed value.
    public final int kind;
    /**
     * The screen passed as the first argument to the chosen handler; its runtime class must match
     * the cast in the branch that kind selects, otherwise onChanged throws ClassCastException.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind. Both fields are final, so one instance routes
     * every value it sees to the same handler for its whole life.
     */
    public ProposalViewObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds 0 to 12 each select one named handler; every other int, negatives included, falls
        // to the default branch. For example, kind 2 casts the value to a raw List and passes it
        // to ProposalListFragment.storeProposalList with the target cast to ProposalListFragment.
        switch (this.kind) {
            case 0:
                // Each handler is a static method that takes the screen explicitly as its first
                // parameter, which is why the target is stored as a plain Object and cast per
                // branch.
                DeleteProposalFragment.onProposalModelObserved((DeleteProposalFragment) this.target, (ProposalModel) obj);
                return;
            case 1:
                MainScreenMyProposalFragment.onProposalPendencyChanged((MainScreenMyProposalFragment) this.target, (DataState) obj);
                return;
            case 2:
                ProposalListFragment.storeProposalList((ProposalListFragment) this.target, (List) obj);
                return;
            case 3:
                // Kinds 3, 5 and 11 expect a boxed Boolean, while 1, 4, 8 and 10 expect a
                // DataState; passing the wrong value type for the kind fails at this cast.
                PropertyCaixaActivity.onStepFinishedChanged((PropertyCaixaActivity) this.target, (Boolean) obj);
                return;
            case 4:
                PropertyCaixaSearchFragment.handleRegistryListResult((PropertyCaixaSearchFragment) this.target, (DataState) obj);
                return;
            case 5:
                OnlineProposalPropertyActivity.openCaixaProperty((OnlineProposalPropertyActivity) this.target, (Boolean) obj);
                return;
            case 6:
                ProposalSendConfirmFragment.onProposalModelLoaded((ProposalSendConfirmFragment) this.target, (ProposalModel) obj);
                return;
            case 7:
                ProposalSendSuccessFragment.onProposalLoaded((ProposalSendSuccessFragment) this.target, (ProposalModel) obj);
                return;
            case 8:
                OnlineProposalSummaryInsurersFragment.onLinkingState((OnlineProposalSummaryInsurersFragment) this.target, (DataState) obj);
                return;
            case 9:
                OnlineProposalSummaryModalitiesFragment.onProposalModelChanged((OnlineProposalSummaryModalitiesFragment) this.target, (ProposalModel) obj);
                return;
            case 10:
                TermsAcceptancesOnlineProposalActivity.handleProposalTermsState((TermsAcceptancesOnlineProposalActivity) this.target, (DataState) obj);
                return;
            case 11:
                TermsAcceptancesOnlineProposalFragment.setHasPendency((TermsAcceptancesOnlineProposalFragment) this.target, (Boolean) obj);
                return;
            case 12:
                ProposalFollowFragment.handleProposalModel((ProposalFollowFragment) this.target, (ProposalModel) obj);
                return;
            default:
                // Reached for any kind other than 0 to 12, so a kind chosen outside that range is
                // not ignored: it is treated as the TermsAcceptancesFragment case and fails if the
                // target or value is of another type.
                TermsAcceptancesFragment.onAcceptedSituationChanged((TermsAcceptancesFragment) this.target, (AcceptedSituationResponse.Main) obj);
                return;
        }
    }
}

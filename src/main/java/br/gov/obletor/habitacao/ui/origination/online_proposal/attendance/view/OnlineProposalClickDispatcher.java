/*
 * Routes clicks from many screens through one View.OnClickListener class. Each instance pairs a
 * target object with an integer id. On a click, the switch casts the target to the class chosen by
 * the id and calls that class's static handleClick with the target and the clicked view. The id
 * and the target must agree; the code checks this only at click time, by the cast.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view;

import android.view.View;

import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.additional.fgts.view.AdditionalBuyerEditBalanceFgtsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.edit.view.BuyerPersonalEditFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view.BuyerFgtsErrorFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.BuyersDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.list_details.view.ListBuyersFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.main.view.MainBuyerAddressAddFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerFgtsActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalTermsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDashboardCameraFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsCameraFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsSuccessFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view.OnlineProposalDocumentsTypeFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.DeleteProposalFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.ProposalListFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view.PropertyOnBoardingFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view.ProposalSendConfirmFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryConsiderationsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryInsurerDetailsFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryModalitiesFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryNewSimulationFragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalActivity;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalFragment;
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowActivity;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesFragment;

// Shared click listener; the id selects which screen's handler receives the click.
public final class OnlineProposalClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 26 each name one class, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int id;
    /**
     * Held as Object and cast only when a click arrives. Its runtime type must match the class
     * that the id selects.
     */
    public final Object target;

    /**
     * Nothing is validated here. For example, new OnlineProposalClickDispatcher(fragment, 14) with
     * fragment being a DeleteProposalFragment constructs fine, but the first click throws
     * ClassCastException, because id 14 casts to ProposalListFragment.
     */
    public OnlineProposalClickDispatcher(Object target, int i) {
        this.id = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Example: with id 0 and target an OnlineProposalAttendanceDetailsFragment, a click calls
        // OnlineProposalAttendanceDetailsFragment.handleClick(target, view) and returns. Every
        // branch returns right after its single call, so exactly one handler runs per click.
        switch (this.id) {
            case 0:
                OnlineProposalAttendanceDetailsFragment.handleClick((OnlineProposalAttendanceDetailsFragment) this.target, view);
                return;
            // Ids 1 to 7 route to classes from the buyer packages. Ids 1 to 6 are fragments and id
            // 7 is an activity.
            case 1:
                AdditionalBuyerEditBalanceFgtsFragment.handleClick((AdditionalBuyerEditBalanceFgtsFragment) this.target, view);
                return;
            case 2:
                BuyerPersonalEditFragment.handleClick((BuyerPersonalEditFragment) this.target, view);
                return;
            case 3:
                BuyerFgtsErrorFragment.handleClick((BuyerFgtsErrorFragment) this.target, view);
                return;
            case 4:
                BuyersDetailsFragment.handleClick((BuyersDetailsFragment) this.target, view);
                return;
            case 5:
                ListBuyersFragment.handleClick((ListBuyersFragment) this.target, view);
                return;
            case 6:
                MainBuyerAddressAddFragment.handleClick((MainBuyerAddressAddFragment) this.target, view);
                return;
            case 7:
                OnlineProposalBuyerFgtsActivity.handleClick((OnlineProposalBuyerFgtsActivity) this.target, view);
                return;
            // Ids 9 to 12 route to the four classes from the documents package.
            case 8:
                OnlineProposalTermsFragment.handleClick((OnlineProposalTermsFragment) this.target, view);
                return;
            case 9:
                OnlineProposalDashboardCameraFragment.handleClick((OnlineProposalDashboardCameraFragment) this.target, view);
                return;
            case 10:
                OnlineProposalDocumentsCameraFragment.handleClick((OnlineProposalDocumentsCameraFragment) this.target, view);
                return;
            case 11:
                OnlineProposalDocumentsSuccessFragment.handleClick((OnlineProposalDocumentsSuccessFragment) this.target, view);
                return;
            case 12:
                OnlineProposalDocumentsTypeFragment.handleClick((OnlineProposalDocumentsTypeFragment) this.target, view);
                return;
            case 13:
                DeleteProposalFragment.handleClick((DeleteProposalFragment) this.target, view);
                return;
            case 14:
                ProposalListFragment.handleClick((ProposalListFragment) this.target, view);
                return;
            // Ids 15 to 17 route to classes from the property packages. Ids 15 and 17 are
            // activities and id 16 is a fragment.
            case 15:
                PropertyCaixaActivity.handleClick((PropertyCaixaActivity) this.target, view);
                return;
            case 16:
                PropertyOnBoardingFragment.handleClick((PropertyOnBoardingFragment) this.target, view);
                return;
            case 17:
                OnlineProposalPropertyActivity.handleClick((OnlineProposalPropertyActivity) this.target, view);
                return;
            // Ids 18 and 19 route to the activity and the fragment from the send package.
            case 18:
                ProposalSendActivity.handleClick((ProposalSendActivity) this.target, view);
                return;
            case 19:
                ProposalSendConfirmFragment.handleClick((ProposalSendConfirmFragment) this.target, view);
                return;
            // Ids 20 to 23 route to the four fragments from the summary package.
            case 20:
                OnlineProposalSummaryConsiderationsFragment.handleClick((OnlineProposalSummaryConsiderationsFragment) this.target, view);
                return;
            case 21:
                OnlineProposalSummaryInsurerDetailsFragment.handleClick((OnlineProposalSummaryInsurerDetailsFragment) this.target, view);
                return;
            case 22:
                OnlineProposalSummaryModalitiesFragment.handleClick((OnlineProposalSummaryModalitiesFragment) this.target, view);
                return;
            case 23:
                OnlineProposalSummaryNewSimulationFragment.handleClick((OnlineProposalSummaryNewSimulationFragment) this.target, view);
                return;
            // Ids 24 to 26 are the terms-acceptance activity and fragment, then the
            // proposal-follow activity.
            case 24:
                TermsAcceptancesOnlineProposalActivity.handleClick((TermsAcceptancesOnlineProposalActivity) this.target, view);
                return;
            case 25:
                TermsAcceptancesOnlineProposalFragment.handleClick((TermsAcceptancesOnlineProposalFragment) this.target, view);
                return;
            case 26:
                ProposalFollowActivity.handleClick((ProposalFollowActivity) this.target, view);
                return;
            // The catch-all branch. Id 27 lands here, and so does any unlisted value such as 99 or
            // -1, so a mistyped id reaches TermsAcceptancesFragment and fails only if the target's
            // type differs.
            default:
                TermsAcceptancesFragment.handleClick((TermsAcceptancesFragment) this.target, view);
                return;
        }
    }
}

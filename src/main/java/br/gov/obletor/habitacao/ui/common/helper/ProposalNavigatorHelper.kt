/*
 * Opens the screen that matches a proposal's situation, either through an ActivityResultLauncher
 * or directly from a Context.
 */
package br.gov.obletor.habitacao.ui.common.helper

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import br.gov.obletor.habitacao.data.origination.constants.ProposalSituationEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.CommonProposalResponse
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalsActivity
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowActivity

object ProposalNavigatorHelper {

	fun goToProposalDetails(
		context: Context?,
		proposal: CommonProposalResponse.Proposal?,
		launcher: ActivityResultLauncher<Intent>? = null
	) {
		// Built even when proposal is null, with every field null; the intent then ends up null,
		// so nothing opens.
		val proposalModel = ProposalModel(
			proposal?.proposalName,
			proposal?.proposalNumber,
			proposal?.proposalSituation,
			proposal?.siopiProposalNumberUnformatted,
			proposal?.siopiProposalSituation
		)
		// The situation decides first: SENT_TO_CAIXA or FINISHED go to ProposalFollowActivity, and
		// IN_FILLING or PENDING go to MainScreenMyProposalsActivity. Any other or null situation
		// falls through the elvis to the SIOPI check.
		val intent = when (proposal?.proposalSituationEnum) {
			ProposalSituationEnum.SENT_TO_CAIXA, ProposalSituationEnum.FINISHED -> {
				ProposalFollowActivity.create(context, proposalModel)
			}
			ProposalSituationEnum.IN_FILLING, ProposalSituationEnum.PENDING -> {
				MainScreenMyProposalsActivity.create(context, proposalModel)
			}
			else -> null
		} ?: if (proposal?.siopiProposalSituationEnum != null) {
			// A proposal with a null situation but a set SIOPI situation still opens follow-up.
			ProposalFollowActivity.create(context, proposalModel)
		} else {
			null
		}
		// The launcher takes priority over the context. With no route, or with no launcher and a
		// null context, nothing happens.
		if (intent != null) {
			if (launcher != null) {
				launcher.launch(intent, null)
			} else if (context != null) {
				context.startActivity(intent)
			}
		}
	}

	fun goToCreateProposal(context: Context?) {
		// A null context skips the start.
		context?.let {
			it.startActivity(OnlineProposalActivity.create(context))
		}
	}

}

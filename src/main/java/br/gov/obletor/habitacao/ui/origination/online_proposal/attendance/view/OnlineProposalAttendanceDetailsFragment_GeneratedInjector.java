/*
 * Contract that the fragment component implements to fill the fragment's injected members.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view;

public interface OnlineProposalAttendanceDetailsFragment_GeneratedInjector {
    void injectOnlineProposalAttendanceDetailsFragment(OnlineProposalAttendanceDetailsFragment onlineProposalAttendanceDetailsFragment);
}

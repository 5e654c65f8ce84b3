/*
 * Provider that builds AttendanceViewModel from three repository providers. Each get() asks every
 * provider for a value and passes the three values to the constructor, so each call returns a new
 * view model.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model;

import br.gov.obletor.habitacao.data.origination.attendance.repository.AttendanceRepository;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;
import br.gov.obletor.habitacao.data.origination.service_channel.repository.ChanelRepository;

import javax.inject.Provider;

public final class AttendanceViewModel_Factory implements Provider<AttendanceViewModel> {
    private final Provider<AttendanceRepository> attendanceRepositoryProvider;
    private final Provider<ChanelRepository> chanelRepositoryProvider;
    private final Provider<ProposalRepository> proposalRepositoryProvider;

    /**
     * The parameter order is attendance, proposal, channel. It matches create and newInstance but
     * not the field declaration order, so keep the calls aligned when editing.
     */
    public AttendanceViewModel_Factory(Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<ProposalRepository> proposalRepositoryProvider, Provider<ChanelRepository> chanelRepositoryProvider) {
        this.attendanceRepositoryProvider = attendanceRepositoryProvider;
        this.proposalRepositoryProvider = proposalRepositoryProvider;
        this.chanelRepositoryProvider = chanelRepositoryProvider;
    }

    /**
     * Static entry point that only forwards to the constructor with the same argument order.
     */
    public static AttendanceViewModel_Factory create(Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<ProposalRepository> proposalRepositoryProvider, Provider<ChanelRepository> chanelRepositoryProvider) {
        return new AttendanceViewModel_Factory(attendanceRepositoryProvider, proposalRepositoryProvider, chanelRepositoryProvider);
    }

    /**
     * Lets callers that already hold repository instances build the view model without going
     * through any providers.
     */
    public static AttendanceViewModel newInstance(AttendanceRepository attendanceRepository, ProposalRepository proposalRepository, ChanelRepository chanelRepository) {
        return new AttendanceViewModel(attendanceRepository, proposalRepository, chanelRepository);
    }

    @Override
    public AttendanceViewModel get() {
        // The providers are queried on every call, so whether the repositories are shared depends
        // on each provider's scoping.
        return newInstance(this.attendanceRepositoryProvider.get(), this.proposalRepositoryProvider.get(), this.chanelRepositoryProvider.get());
    }
}

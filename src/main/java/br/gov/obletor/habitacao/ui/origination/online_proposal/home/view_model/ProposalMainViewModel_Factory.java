/*
 * Builds ProposalMainViewModel instances for dependency injection from two javax.inject Providers,
 * one for the proposal repository and one for the channel repository. get pulls a fresh value from
 * each provider on every call and passes both to the constructor in that fixed order.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;
import br.gov.obletor.habitacao.data.origination.service_channel.repository.ChanelRepository;

import javax.inject.Provider;

public final class ProposalMainViewModel_Factory implements Provider {
    /**
     * Supplies the second constructor argument; read only when get runs.
     */
    private final Provider<ChanelRepository> chanelRepositoryProvider;
    private final Provider<ProposalRepository> repositoryProvider;

    public ProposalMainViewModel_Factory(Provider<ProposalRepository> provider, Provider<ChanelRepository> provider2) {
        this.repositoryProvider = provider;
        this.chanelRepositoryProvider = provider2;
    }

    public static ProposalMainViewModel_Factory create(Provider<ProposalRepository> provider, Provider<ChanelRepository> provider2) {
        return new ProposalMainViewModel_Factory(provider, provider2);
    }

    /**
     * Builds the view model directly from already-resolved repositories, bypassing the providers;
     * create and get rely on this ordering of proposal repository first, then channel repository.
     */
    public static ProposalMainViewModel newInstance(ProposalRepository proposalRepository, ChanelRepository chanelRepository) {
        return new ProposalMainViewModel(proposalRepository, chanelRepository);
    }

    @Override
    public ProposalMainViewModel get() {
        // Each call asks both providers again, so whether the repositories are shared between view
        // models depends on how those providers are scoped, not on this factory.
        return newInstance(this.repositoryProvider.get(), this.chanelRepositoryProvider.get());
    }
}

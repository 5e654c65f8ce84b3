/*
 * Builds ProposalValidationViewModel instances for dependency injection from a Provider of the
 * preferences repository; get resolves the repository and passes it to the constructor.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;

import javax.inject.Provider;

public final class ProposalValidationViewModel_Factory implements Provider {
    private final Provider<PrefsRepository> repositoryProvider;

    public ProposalValidationViewModel_Factory(Provider<PrefsRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static ProposalValidationViewModel_Factory create(Provider<PrefsRepository> provider) {
        return new ProposalValidationViewModel_Factory(provider);
    }

    /**
     * Constructs the view model from an already-resolved repository without consulting the
     * provider.
     */
    public static ProposalValidationViewModel newInstance(PrefsRepository prefsRepository) {
        return new ProposalValidationViewModel(prefsRepository);
    }

    @Override
    public ProposalValidationViewModel get() {
        // The provider is queried on every call, so instance sharing of the repository depends on
        // the provider's scope.
        return newInstance(this.repositoryProvider.get());
    }
}

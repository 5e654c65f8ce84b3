/*
 * Builds PropertyViewModel instances for dependency injection. Each get() takes one
 * PrefsRepository from each of the two providers and passes them, in that order, to the
 * constructor through newInstance. create is a static wrapper around the constructor, and
 * newInstance builds the view model from repositories a caller already holds.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;

import javax.inject.Provider;

public final class PropertyViewModel_Factory implements Provider {
    private final Provider<PrefsRepository> repositoryProvider;
    private final Provider<PrefsRepository> repositoryPrefsProvider;

    public PropertyViewModel_Factory(Provider<PrefsRepository> provider,
            Provider<PrefsRepository> provider2) {
        this.repositoryProvider = provider;
        this.repositoryPrefsProvider = provider2;
    }

    @Override
    public PropertyViewModel get() {
        // Both providers are asked again on every call, so whether the two arguments are the same
        // object depends only on how the providers are bound.
        return newInstance(repositoryProvider.get(), repositoryPrefsProvider.get());
    }

    public static PropertyViewModel_Factory create(
            Provider<PrefsRepository> provider,
            Provider<PrefsRepository> provider2) {
        return new PropertyViewModel_Factory(provider, provider2);
    }

    public static PropertyViewModel newInstance(PrefsRepository prefsRepository,
            PrefsRepository prefsRepository2) {
        return new PropertyViewModel(prefsRepository, prefsRepository2);
    }
}

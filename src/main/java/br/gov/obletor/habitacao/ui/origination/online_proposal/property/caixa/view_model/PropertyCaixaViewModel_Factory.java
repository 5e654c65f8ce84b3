/*
 * Supplies PropertyCaixaViewModel instances through the javax.inject Provider contract. It holds
 * one provider per constructor dependency, and each get() pulls a value from each provider and
 * hands them to the view model constructor. create builds the factory from the three providers,
 * and newInstance builds a view model directly from dependencies that are already resolved.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model;

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepository;
import br.gov.obletor.habitacao.data.origination.registry.repository.RegistryRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyCaixaViewModel_Factory implements Provider<PropertyCaixaViewModel> {
  private final Provider<PropertyCaixaRepository> propertyRepositoryProvider;

  private final Provider<RegistryRepository> registryRepositoryProvider;

  private final Provider<PrefsRepository> repositoryPrefsProvider;

  public PropertyCaixaViewModel_Factory(
      Provider<PropertyCaixaRepository> propertyRepositoryProvider,
      Provider<RegistryRepository> registryRepositoryProvider,
      Provider<PrefsRepository> repositoryPrefsProvider) {
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.registryRepositoryProvider = registryRepositoryProvider;
    this.repositoryPrefsProvider = repositoryPrefsProvider;
  }

  @Override
  public PropertyCaixaViewModel get() {
    // The providers are read in constructor-parameter order on every call, and newInstance always
    // uses new, so each get() returns a different view model; whether the repositories are shared
    // depends on how their own providers are scoped.
    return newInstance(propertyRepositoryProvider.get(), registryRepositoryProvider.get(), repositoryPrefsProvider.get());
  }

  public static PropertyCaixaViewModel_Factory create(
      Provider<PropertyCaixaRepository> propertyRepositoryProvider,
      Provider<RegistryRepository> registryRepositoryProvider,
      Provider<PrefsRepository> repositoryPrefsProvider) {
    return new PropertyCaixaViewModel_Factory(propertyRepositoryProvider, registryRepositoryProvider, repositoryPrefsProvider);
  }

  public static PropertyCaixaViewModel newInstance(PropertyCaixaRepository propertyRepository,
      RegistryRepository registryRepository, PrefsRepository repositoryPrefs) {
    return new PropertyCaixaViewModel(propertyRepository, registryRepository, repositoryPrefs);
  }
}

/*
 * Builds DocumentUploadViewModel instances from four providers. get pulls one value from each
 * provider, in the order document repository, proposal repository, API service, preferences
 * repository. It passes them to newInstance, which calls the view model constructor. create is a
 * static shortcut for the constructor, so callers need not use new.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view_model;

import javax.inject.Provider;
import br.gov.obletor.habitacao.data.common.remote.ApiService;
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository;
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepository;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepository;

public final class DocumentUploadViewModel_Factory implements Provider<DocumentUploadViewModel> {
  private final Provider<DocumentProposalRepository> repositoryDocumentProvider;

  private final Provider<ProposalRepository> repositoryProposalProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PrefsRepository> repositoryPrefsProvider;

  public DocumentUploadViewModel_Factory(
      Provider<DocumentProposalRepository> repositoryDocumentProvider,
      Provider<ProposalRepository> repositoryProposalProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PrefsRepository> repositoryPrefsProvider) {
    this.repositoryDocumentProvider = repositoryDocumentProvider;
    this.repositoryProposalProvider = repositoryProposalProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryPrefsProvider = repositoryPrefsProvider;
  }

  @Override
  public DocumentUploadViewModel get() {
    // Every call asks each provider again, so whether repositories are shared across view models
    // depends on how those providers behave, not on this factory.
    return newInstance(repositoryDocumentProvider.get(), repositoryProposalProvider.get(), apiServiceProvider.get(), repositoryPrefsProvider.get());
  }

  public static DocumentUploadViewModel_Factory create(
      Provider<DocumentProposalRepository> repositoryDocumentProvider,
      Provider<ProposalRepository> repositoryProposalProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PrefsRepository> repositoryPrefsProvider) {
    return new DocumentUploadViewModel_Factory(repositoryDocumentProvider, repositoryProposalProvider, apiServiceProvider, repositoryPrefsProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without
   * wrapping them in providers. The argument order here must match the view model constructor.
   */
  public static DocumentUploadViewModel newInstance(
      DocumentProposalRepository repositoryDocument, ProposalRepository repositoryProposal,
      ApiService apiService, PrefsRepository repositoryPrefs) {
    return new DocumentUploadViewModel(repositoryDocument, repositoryProposal, apiService, repositoryPrefs);
  }
}

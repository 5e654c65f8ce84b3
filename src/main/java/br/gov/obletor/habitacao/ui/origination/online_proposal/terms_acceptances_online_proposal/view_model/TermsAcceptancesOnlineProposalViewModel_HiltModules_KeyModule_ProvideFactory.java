/*
 * Wraps the TermsAcceptancesOnlineProposalViewModel name string as a provider. create returns one
 * shared instance, and both get and the static provide return the checked value of
 * KeyModule.provide.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class TermsAcceptancesOnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsAcceptancesOnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException with this message if the key method returns null.
    return Objects.requireNonNull(TermsAcceptancesOnlineProposalViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on first access of InstanceHolder, with thread safety from class
     * initialisation.
     */
    private static final TermsAcceptancesOnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAcceptancesOnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes the OnlineProposalViewModel name string as a provider through one shared stateless
 * instance, checking that the value is not null before returning it.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // requireNonNull throws NullPointerException with this message if KeyModule.provide ever
    // returns null.
    return Objects.requireNonNull(OnlineProposalViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the instance is created only when create first touches InstanceHolder, and
     * class initialisation makes that thread-safe.
     */
    private static final OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

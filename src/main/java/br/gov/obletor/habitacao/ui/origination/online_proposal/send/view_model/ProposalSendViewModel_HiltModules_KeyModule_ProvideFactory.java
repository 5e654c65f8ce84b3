/*
 * Wraps KeyModule.provide() as a stateless Provider<String>. Both get() and the static provide()
 * return the view model's class-name key after a null check, and create() hands out one shared
 * instance held in InstanceHolder.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class ProposalSendViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = ProposalSendViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module ever yields null, because a non-@Nullable provider
    // must not return null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static ProposalSendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so the single instance is built lazily and
     * only once.
     */
    private static final ProposalSendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProposalSendViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

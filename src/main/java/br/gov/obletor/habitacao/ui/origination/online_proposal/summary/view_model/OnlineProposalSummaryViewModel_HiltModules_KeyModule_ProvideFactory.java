/*
 * Exposes the KeyModule class-name string as a Provider<String>. get and the static provide both
 * read KeyModule.provide and reject a null result, and create returns a single shared instance
 * kept in InstanceHolder.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class OnlineProposalSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineProposalSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = OnlineProposalSummaryViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key is null, so callers never receive a
    // null key.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The JVM initialises INSTANCE only when create first touches this holder, and class
   * initialisation is thread-safe, so every caller gets the same factory.
   */
  public static final class InstanceHolder {
    private static final OnlineProposalSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineProposalSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

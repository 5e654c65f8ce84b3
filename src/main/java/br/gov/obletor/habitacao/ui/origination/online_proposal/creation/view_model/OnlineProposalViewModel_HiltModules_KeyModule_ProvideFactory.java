/*
 * Provider of OnlineProposalViewModel's key string. get() and the static provide() both return
 * KeyModule.provide() after a non-null check, and create() returns one shared instance.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model;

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
    // requireNonNull turns a null key into an immediate NullPointerException with this message
    // instead of a null that fails later.
    return Objects.requireNonNull(OnlineProposalViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder's static field is initialized on first use of create(), so the single instance is
   * made lazily and exactly once by class-loading rules.
   */
  public static final class InstanceHolder {
    private static final OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineProposalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes the ProposalFollowUpViewModel key string through Provider<String>, with one shared
 * instance held in InstanceHolder.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProposalFollowUpViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProposalFollowUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so every create() call returns the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ProposalFollowUpViewModel_HiltModules.KeyModule.provide();
    // A null key here raises NullPointerException with this message instead of letting null flow
    // to the caller.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final ProposalFollowUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProposalFollowUpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}

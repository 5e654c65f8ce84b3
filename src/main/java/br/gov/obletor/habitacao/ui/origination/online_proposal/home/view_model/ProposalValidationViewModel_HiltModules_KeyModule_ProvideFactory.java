/*
 * Exposes the ProposalValidationViewModel key string as a javax.inject Provider. create always
 * returns one shared instance, and get delegates to a null-checked read of KeyModule's key.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class ProposalValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * Created lazily on the first create call through the nested holder class, using JVM class
         * initialization to guarantee one instance across threads.
         */
        private static final ProposalValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProposalValidationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ProposalValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // A null key from KeyModule makes this throw a NullPointerException carrying the message,
        // so the failure shows at the provider rather than at lookup.
        String str = Objects.requireNonNull(ProposalValidationViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    @Override
    public String get() {
        return provide();
    }
}

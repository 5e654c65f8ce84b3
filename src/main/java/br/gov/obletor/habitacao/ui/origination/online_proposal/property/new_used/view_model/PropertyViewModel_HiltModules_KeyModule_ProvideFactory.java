/*
 * Exposes KeyModule.provide as a Provider of the view model's key string. create always returns
 * the one shared instance from the nested holder, and get delegates to the static provide.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class PropertyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * Initialized when InstanceHolder is first touched, which is the first create() call.
         */
        private static final PropertyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PropertyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static PropertyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = PropertyViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException if the key method ever returns null, because the binding is
        // not declared nullable.
        Objects.requireNonNull(provide, "Cannot return null from a non-@Nullable @Provides method");
        return provide;
    }
}

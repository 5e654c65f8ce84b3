/*
 * Provider for the AttendanceViewModel key string. It uses a single shared instance held in a
 * nested holder class, which is created only when create() first touches InstanceHolder.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model;

import java.util.Objects;

import javax.inject.Provider;

public final class AttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    public static AttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = AttendanceViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException with this message if KeyModule.provide() ever returns null.
        // With the present constant, the check always passes.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    @Override
    public String get() {
        // Every call delegates to the static provide, so each call returns the same constant
        // string.
        return provide();
    }

    public static final class InstanceHolder {
        private static final AttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}

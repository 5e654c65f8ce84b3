/*
 * Holds two modules for AttendanceViewModel: an abstract binding that exposes it as a ViewModel,
 * and a key whose value is the view model's fully qualified class name.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model;

import androidx.lifecycle.ViewModel;

public final class AttendanceViewModel_HiltModules {

    /**
     * Abstract, with a private constructor, so it can never be instantiated or subclassed outside
     * this class.
     */
    public static abstract class BindsModule {
        public abstract ViewModel binds(AttendanceViewModel viewmodel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static String provide() {
            return "br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view_model.AttendanceViewModel";
        }

        private KeyModule() {
        }
    }

    private AttendanceViewModel_HiltModules() {
    }
}

/*
 * Holds the two Hilt module shapes for PropertyViewModel. BindsModule maps the view model to the
 * ViewModel type, and KeyModule supplies its string key.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model;

import androidx.lifecycle.ViewModel;

public final class PropertyViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PropertyViewModel propertyViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key is the package name followed by the class name PropertyViewModel.
            return "br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel";
        }
    }

    private PropertyViewModel_HiltModules() {
    }
}

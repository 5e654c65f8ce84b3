/*
 * Holds the binding that exposes ProposalValidationViewModel as an androidx ViewModel and the
 * module supplying its string key; private constructors prevent instantiation of the holders.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import androidx.lifecycle.ViewModel;

public final class ProposalValidationViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(ProposalValidationViewModel proposalValidationViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {}

        /**
         * Returns the view model's fully qualified class name as its key, which has to stay in
         * step with that class's actual name and package.
         */
        public static String provide() {
            return "br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalValidationViewModel";
        }
    }

    private ProposalValidationViewModel_HiltModules() {
    }
}

/*
 * Groups the binding that exposes ProposalMainViewModel as an androidx ViewModel and the module
 * that supplies the string key naming it. Private constructors keep these holders from being
 * instantiated.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model;

import androidx.lifecycle.ViewModel;

public final class ProposalMainViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(ProposalMainViewModel proposalMainViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {}

        /**
         * The key is the view model's fully qualified class name, so it must track any rename or
         * package move of that class.
         */
        public static String provide() {
            return "br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalMainViewModel";
        }
    }

    private ProposalMainViewModel_HiltModules() {
    }
}

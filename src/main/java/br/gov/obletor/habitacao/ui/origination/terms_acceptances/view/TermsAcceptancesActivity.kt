/*
 * Hosts the terms-acceptance flow. On creation it shows a loading dialog, asks the ViewModel for
 * the logged-in user's terms, and copies a successful list into the layout ViewModel. It also
 * listens to the navigation host so the app bar is set up on each destination change.
 */
package br.gov.obletor.habitacao.ui.origination.terms_acceptances.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.ActivityTermsAcceptancesBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAcceptancesActivity : Hilt_TermsAcceptancesActivity(), OnDestinationChangedListener {

    companion object {
        fun create(context: Context): Intent {
            return Intent(context, TermsAcceptancesActivity::class.java)
        }
    }

    /**
     * The binding is inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityTermsAcceptancesBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<TermsAcceptancesViewModel>()
    private val layoutViewModel by viewModels<TermsAcceptancesLayoutViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        getListTerms()

        // Any result dismisses the loading dialog. On Error, ErrorHandler gets one callback that
        // repeats the request and one that closes the activity.
        viewModel.listTermsLiveData.observe(this) { listTermsResource ->
            DSLoading.dismiss()

            if (listTermsResource is DataState.Success) {
                layoutViewModel.listTermsRequestedLiveData.value = listTermsResource.data
            }
            if (listTermsResource is DataState.Error) {
                ErrorHandler.handleError(this, listTermsResource, { getListTerms() }, { finish() })
            }
        }

        // Registers this activity so that onDestinationChanged runs for each destination of the
        // nav host.
        findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (destination.id) {
            R.id.termsAcceptancesSuccessFragment -> with(binding.appBar) {
                visibility = View.GONE
            }
        }

        // This runs for every destination, so the title and the back action are set again on each
        // change.
        with(binding.appBar) {
            setTitleText(getString(R.string.menu_item_terms_acceptances))
            setStartButtonOnClickListener { onBackPressed() }
        }
    }

    private fun getListTerms() {
        DSLoading.show(this)
        // This is null when there is no user model or it has no login, and the value is passed on
        // unchecked.
        val acceptedTermCpf = UserFacade.instance.userModel?.login
        viewModel.getListTerms(acceptedTermCpf)
    }
}

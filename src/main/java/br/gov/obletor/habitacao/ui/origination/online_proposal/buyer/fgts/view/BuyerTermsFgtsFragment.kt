/*
 * Shows the FGTS authorization terms, parsed from a bundled JSON asset into a list, and lets the
 * user authorize them once a checkbox is ticked. Tapping the button shows a loading overlay and
 * asks the activity-scoped view model to authorize. The outcome comes back through the view
 * model's LiveData, which dismisses the overlay and then either moves to the success screen or
 * passes the error to the base fragment's handler.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentFgtsAuthorizationTermBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.adapter.TermAdapter
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.model.ItemTermModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view.BuyerFgtsBaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BuyerTermsFgtsFragment: BuyerFgtsBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding may only be read while the view
     * exists; the getter throws outside that window.
     */
    private var _binding: FragmentFgtsAuthorizationTermBinding? = null
    private val binding: FragmentFgtsAuthorizationTermBinding
        get() = _binding!!

    /**
     * Scoped to the host activity, so this instance and its LiveData outlive the fragment's view.
     */
    private val fgtsViewModel: FgtsAuthorizationViewModel by activityViewModels()

    @Suppress("UNUSED_PARAMETER")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentFgtsAuthorizationTermBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayouts()
        configActionButton()
        observeCallbacks()

    }

    private fun observeCallbacks() {
        fgtsViewModel.authorizeFgtsLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) fgtsViewModel.authorizeFgtsLiveData.value = null // CONSUMING EVENTS
            if (state is DataState.Success) {
                DSLoading.dismiss()
                findNavController().navigate(R.id.action_buyerTermsFgtsFragment_to_buyerAutorizationSuccessFgtsFragment)

            }
            if (state is DataState.Error) {
                DSLoading.dismiss()
                handleFgtsError(state)
            }
        }
    }


    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            authorizeFgts()
        }
    }



    private fun initLayouts() {

        binding.apply {
            recyclerView.adapter = TermAdapter().apply {
                submitList(getItemsFgtsTerm(context))
            }

            // The action button's enabled state follows the checkbox on every toggle.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                btnAction.isEnabled = isChecked
            }

        }
    }

    private fun authorizeFgts() {
        // The overlay stays up until observeCallbacks receives Success or Error.
        DSLoading.show(context)
        fgtsViewModel.authorizeFgts()
    }



    private fun getItemsFgtsTerm(context: Context?): List<ItemTermModel> {
        // The anonymous TypeToken keeps the List<ItemTermModel> element type, which Gson cannot
        // get from a plain class reference.
        return Gson().fromJson(
            IntentHelper.getFromAssets(context, "fgts-authorization-terms.json"),
            object : TypeToken<List<ItemTermModel>>() {}.type
        )
    }

}

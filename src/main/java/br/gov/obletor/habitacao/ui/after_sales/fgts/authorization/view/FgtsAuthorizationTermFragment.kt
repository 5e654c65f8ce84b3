/*
 * Shows the FGTS authorization terms from a bundled JSON asset and lets the user submit the
 * authorization once a checkbox is ticked. Tapping the button shows a loading dialog and asks the
 * activity-scoped view model to authorize. The LiveData result then either opens the success
 * screen or goes to the shared error handler.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentFgtsAuthorizationTermBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.adapter.TermAdapter
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.model.ItemTermModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FgtsAuthorizationTermFragment : Fragment() {

    private var _binding: FragmentFgtsAuthorizationTermBinding? = null

    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same instance and its last LiveData value outlive this
     * fragment.
     */
    private val authorizationViewModel: FgtsAuthorizationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFgtsAuthorizationTermBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // LiveData replays its latest value to new observers, and clearing it stops a stale
        // Success or Error from firing again when this screen is next opened.
        authorizationViewModel.authorizeFgtsLiveData.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayouts()
        configActionButton()
        observeCallbacks()
    }

    private fun initLayouts() {
        binding.run {
            recyclerView.adapter = TermAdapter().apply {
                submitList(
                    getItemsFgtsTerm(context = context)
                )
            }
            // The button's enabled state follows the checkbox on every change, so authorizing
            // needs the box ticked.
            checkbox.setOnCheckedChangeListener { _, checked ->
                btnAction.isEnabled = checked
            }
        }
    }

    private fun configActionButton() = with(binding) {
        btnAction.setOnClickListener { view ->
            authorizeFgts()
        }
    }

    private fun getItemsFgtsTerm(context: Context?): List<ItemTermModel> {
        return IntentHelper.getFromAssets(context, "fgts-authorization-terms.json").let {
            // The anonymous TypeToken subclass keeps the List<ItemTermModel> element type that
            // generic erasure would otherwise drop, so Gson builds ItemTermModel objects.
            val typeToken = object : TypeToken<List<ItemTermModel>>() {}.type
            Gson().fromJson(it, typeToken)
        }
    }

    private fun observeCallbacks() {
        authorizationViewModel.authorizeFgtsLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            // A null value matches neither branch and only dismisses the loading dialog.
            if (state is DataState.Success) {
                findNavController().apply {
                    // Popping first removes this terms screen, so going back from the success
                    // screen does not return to it.
                    popBackStack()
                    navigate(R.id.fgtsAuthorizationSuccessFragment)
                }
            }

            if (state is DataState.Error) {
                // The retry callback calls authorizeFgts again, which shows the loading dialog
                // anew; the other callback finishes the hosting activity.
                ErrorHandler.handleError(context, state, { authorizeFgts() },) { activity?.finish() }
            }
        }
    }

    private fun authorizeFgts() {
        DSLoading.show(context = context)
        authorizationViewModel.authorizeFgts()
    }
}

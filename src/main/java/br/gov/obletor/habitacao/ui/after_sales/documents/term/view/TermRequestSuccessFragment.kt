/*
 * Shows the result of a discharged-term request by reading successResponse from the view model
 * shared across the host activity, then asks for an app review once the view is ready. Pressing
 * back closes the host activity instead of returning to an earlier screen. The view binding is
 * created in onCreateView and cleared again when the view and the fragment are destroyed.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.databinding.FragmentDischargedTermRequestSuccessBinding
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TermRequestSuccessFragment : Hilt_TermRequestSuccessFragment() {

    private var _binding: FragmentDischargedTermRequestSuccessBinding? = null
    /**
     * Valid only between onCreateView assigning _binding and onDestroyView clearing it; any other
     * access throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this fragment sees whatever another screen of the same
     * activity stored here before it was created.
     */
    private val dischargedTermLayoutViewModel: DischargedTermLayoutViewModel by activityViewModels()

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Back press on the success screen closes the whole flow
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Registered against the view lifecycle, so the callback is active only while this
                // view exists and is removed along with it.
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            }
        )
        _binding = FragmentDischargedTermRequestSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If nothing was stored, protocol and date keep their layout defaults and no error is
        // shown.
        dischargedTermLayoutViewModel.successResponse?.let {
            binding.protocol.text = it.protocol
            binding.requestDate.text = it.requestDate
        }

        // Runs on every onViewCreated, so returning to this view from the back stack asks for a
        // review again.
        reviewAppHelper.reviewApp(activity)
    }
}

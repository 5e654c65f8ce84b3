/*
 * Shows a single help entry. onCreateView inflates the layout, and onViewCreated registers an
 * observer on the activity-scoped HelpViewModel. Each helpObject emission copies the navigation
 * arguments topic, title and content into the three text views, and the emitted value itself is
 * never read.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import br.gov.obletor.habitacao.databinding.FragmentHelpCenterContentBinding
import br.gov.obletor.habitacao.ui.app.help.help.viewmodel.HelpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentFragment : Hilt_ContentFragment() {

    private var _binding: FragmentHelpCenterContentBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so every fragment of that activity observes the same
     * HelpViewModel instance.
     */
    private val viewModel: HelpViewModel by activityViewModels()

    private val args: ContentFragmentArgs by navArgs()

    private fun initLayouts() {
        with(binding) {
            // A null argument shows as empty text.
            helpCategory.text = args.topic
            helpTitle.text = args.title
            helpContent.text = args.content
        }
    }

    private fun observeCallbacks() {
        with(viewModel) {
            // Because the observer is tied to viewLifecycleOwner, it stops receiving updates once
            // the view is destroyed, so initLayouts does not run after onDestroyView nulls
            // _binding.
            helpObject.observe(viewLifecycleOwner) {
                initLayouts()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHelpCenterContentBinding.inflate(inflater, container, false)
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
        // Registered here rather than in onCreate because viewLifecycleOwner and the binding exist
        // only from this point.
        observeCallbacks()
    }

}

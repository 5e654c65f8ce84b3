/*
 * Shows search results for the query held in the activity-scoped HelpViewModel. Each query
 * emission resets the views and runs viewModel.search. It then shows either a no-results message
 * or a new adapter filled with the matching items. Tapping an item navigates to the content screen
 * and passes the item's text as arguments. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentHelpCenterCategoryBinding
import br.gov.obletor.habitacao.ui.app.help.help.adapter.HelpAdapter
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpItem
import br.gov.obletor.habitacao.ui.app.help.help.viewmodel.HelpViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpSearchFragment : Hilt_HelpSearchFragment() {

    private val viewModel: HelpViewModel by activityViewModels()

    private var _binding: FragmentHelpCenterCategoryBinding? = null

    /**
     * Throws if accessed outside the onCreateView to onDestroyView window.
     */
    private val binding: FragmentHelpCenterCategoryBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHelpCenterCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCallbacks()
    }

    private fun itemClicked(item: HelpItem) {
        // Both category and title receive the item name.
        val category = item.name
        val topic = item.parentTopic
        val title = item.name
        val content = item.content
        findNavController().navigate(
            R.id.action_to_contentHelpFragment,
            bundleOf(
                "category" to category,
                "topic" to topic,
                "title" to title,
                "content" to content
            ),
            null
        )
    }

    private fun initLayouts(query: String) {
        binding.apply {
            // Resetting first stops an earlier no-results state from hiding new results. The
            // category header is always hidden on this screen.
            resetLayouts()
            val listOfItems = viewModel.search(query)
            if (listOfItems.isEmpty()) {
                recyclerView.visibility = View.GONE
                noResultsFound.visibility = View.VISIBLE
            } else {
                // A new adapter is built for every query rather than reused.
                val adapter = HelpAdapter { itemClicked(it) }
                adapter.submitList(listOfItems)
                recyclerView.adapter = adapter
            }
        }
    }

    private fun observeCallbacks() {
        // Tied to the view lifecycle, so a recreated view receives the latest query again and
        // rebuilds its results.
        viewModel.searchQuery.observe(viewLifecycleOwner) {
            initLayouts(it)
        }
    }

    private fun resetLayouts() {
        binding.apply {
            helpCategory.visibility = View.GONE
            noResultsFound.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }
}

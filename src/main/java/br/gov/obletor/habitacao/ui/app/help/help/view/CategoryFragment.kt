/*
 * Shows one level of the help center: a heading and a list of help items for the ids passed in the
 * navigation arguments, built from an activity-scoped HelpViewModel. Each value of helpObject
 * rebuilds the list and attaches a new HelpAdapter. A category id posted to categoryToOpenLiveData
 * is opened by clicking its row in code, scrolling and retrying after layout when the row is not
 * bound yet. Tapping an item opens either another copy of this screen or the content screen.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentHelpCenterCategoryBinding
import br.gov.obletor.habitacao.ui.app.help.help.adapter.HelpAdapter
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpItem
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpModel
import br.gov.obletor.habitacao.ui.app.help.help.viewmodel.HelpViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {
    private var _binding: FragmentHelpCenterCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access while _binding is null throws
     * NullPointerException.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the title, help data and pending category outlive this
     * fragment.
     */
    internal val viewModel: HelpViewModel by activityViewModels()
    private val args: CategoryFragmentArgs by navArgs()

    companion object {
        // Each emission rebuilds the whole list from args and the view model.
        private fun handleHelpObjectChanged(fragment: CategoryFragment, set: HelpModel.Main) {
            fragment.initLayouts()
        }

        // category is an item id, not a position; the adapter maps it to a row position.
        private fun handleCategoryToOpen(fragment: CategoryFragment, category: Int) {
            fragment.lifecycleScope.launch {
                fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Null when no adapter is attached yet or it has no row for the id; then
                    // nothing opens and the request stays in the LiveData.
                    val item = (fragment.binding.recyclerView.adapter as? HelpAdapter)
                        ?.getItemPositionById(category)

                    if (item != null) {
                        val recyclerView = fragment.binding.recyclerView
                        val holder = recyclerView.findViewHolderForAdapterPosition(item)
                        if (holder == null) {
                            // The row is not laid out yet: bring it in and try again after the
                            // next layout.
                            recyclerView.scrollToPosition(item)
                            // The retry calls this method again, which launches a new coroutine.
                            recyclerView.doOnNextLayout { handleCategoryToOpen(fragment, category) }
                            return@repeatOnLifecycle
                        }
                        // The row's own click handling decides what opens.
                        holder.itemView.performClick()
                        // Observers are removed before writing 0, so that write is not handled
                        // here as a new request; 0 marks that nothing is pending.
                        fragment.viewModel.categoryToOpenLiveData.removeObservers(fragment.viewLifecycleOwner)
                        fragment.viewModel.categoryToOpenLiveData.value = 0
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentHelpCenterCategoryBinding.inflate(inflater, container, false)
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

        observeCallbacks()
    }

    private fun observeCallbacks() {
        // Tied to the view lifecycle, so both observers go away with the view; a recreated view
        // gets the latest values again and rebuilds the list.
        viewModel.helpObject.observe(viewLifecycleOwner) { handleHelpObjectChanged(this, it) }
        viewModel.categoryToOpenLiveData.observe(viewLifecycleOwner) { handleCategoryToOpen(this, it) }
    }

    private fun initLayouts() {
        // itemClicked sets theme only for items that carry question ids.
        args.theme?.let { viewModel.changeTitle.value = it }
        binding.helpCategory.text = args.category

        // If the ids do not resolve as categories (null), they are read as questions.
        val initialList = (viewModel.createCategoryLayout(args.ids)
            ?: viewModel.createQuestionLayout(args.ids))

        val adapter = HelpAdapter(::itemClicked)
        adapter.submitList(initialList)

        binding.recyclerView.adapter = adapter
    }

    /**
     * Later checks overwrite earlier ones, so isQuestion wins. An item with both topicsIds and
     * questionsIds ends with the question ids and a theme. With none of the three, actionId stays
     * 0 and nothing opens. The keys match CategoryFragmentArgs.
     */
    private fun itemClicked(item: HelpItem) {
        val bundle = bundleOf(Pair("category", item.name))

        var actionId = 0
        item.topicsIds?.let {
            bundle.putIntArray("ids", it)
            actionId = R.id.action_to_categoryHelpFragment
        }
        item.questionsIds?.let {
            bundle.putString("theme", item.parentTopic)
            bundle.putIntArray("ids", it)
            actionId = R.id.action_to_categoryHelpFragment
        }

        if (item.isQuestion) {
            actionId = R.id.action_to_contentHelpFragment
            bundle.putString("topic", item.parentTopic)
            bundle.putString("title", item.name)
            bundle.putString("content", item.content)
        }
        if (actionId != 0) {
            findNavController().navigate(actionId, bundle)
        }
    }
}

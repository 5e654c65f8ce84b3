/*
 * Hosts the help center: it loads help content from a bundled JSON asset into the activity-scoped
 * HelpViewModel, then moves between help screens through a navigation host. The search field
 * drives navigation: three or more typed characters publish the query to the view model and open
 * the search screen, and clearing the field on that screen leaves it. Back handling and
 * destination changes keep the search field, title and activity exit in step with the current
 * screen. Intent extras, read only on first creation, tell the view model which theme or category
 * to open and whether backing out of the start or category screen should finish the activity.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ActivityHelpCenterBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpModel
import br.gov.obletor.habitacao.ui.app.help.help.viewmodel.HelpViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpCenterActivity : Hilt_HelpCenterActivity(), NavController.OnDestinationChangedListener {

    private val viewModel: HelpViewModel by viewModels()

    private lateinit var binding: ActivityHelpCenterBinding

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            val length = editable?.length ?: 0
            val currentDestinationId = findNavController().currentDestination?.id
            if (currentDestinationId == R.id.searchHelpFragment) {
                // onBackPressed clears the field with this watcher detached, so that clear does
                // not come back into this method.
                if (length == 0) onBackPressed()
            }
            // Searching starts only from three typed characters
            if (length >= 3) {
                viewModel.searchQuery.value = editable?.toString()
                // Later keystrokes only update the query; navigation happens once. For example,
                // typing "casa" navigates at "cas", and at "casa" it only updates the query.
                if (findNavController().currentDestination?.id != R.id.searchHelpFragment) {
                    findNavController().navigate(R.id.action_to_searchHelpFragment, null, null)
                }
            }
        }
    }

    override fun onBackPressed() {
        val currentDestinationId = findNavController().currentDestination?.id
        if (currentDestinationId == R.id.searchHelpFragment) {
            // The watcher is detached while the text is emptied, so the empty text does not
            // trigger a second back press.
            binding.searchBar.searchInput.apply {
                removeTextChangedListener(textWatcher)
                setText("")
                addTextChangedListener(textWatcher)
            }
        }
        // The activity finishes directly only when it was opened with a nonzero theme id, and only
        // once. The flag is then reset, so later back presses pop the stack normally.
        val shouldBlockBackPressed =
            currentDestinationId == R.id.startHelpFragment || currentDestinationId == R.id.categoryHelpFragment
        if (shouldBlockBackPressed && viewModel.shouldFinishActivity) {
            finish()
            viewModel.shouldFinishActivity = false
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val helpJson = IntentHelper.getFromAssets(this, "help.json")
        val helpObject = Gson().fromJson(helpJson, HelpModel.Main::class.java)

        viewModel.helpObject.value = helpObject

        // Extras are removed after reading, so they are not applied again. A missing extra reads
        // as 0, which means nothing to open.
        if (savedInstanceState == null) intent?.extras?.apply {
            val openThemeId = getInt(OPEN_THEME_ID_EXTRA)
            viewModel.shouldFinishActivity = openThemeId != 0
            viewModel.themeToOpenLiveData.value = openThemeId
            intent?.removeExtra(OPEN_THEME_ID_EXTRA)

            intent?.extras?.apply {
                val categoryId = getInt(OPEN_CATEGORY_ID_EXTRA)
                viewModel.categoryToOpenLiveData.value = categoryId
                intent?.removeExtra(OPEN_CATEGORY_ID_EXTRA)
            }
        }

        initLayouts()
        observe()
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The search bar is hidden only on the content screen. Every other destination also resets
        // the title to the default help title.
        val visibility = if (destination.id != R.id.contentHelpFragment) {
            binding.appBar.setTitleText(getString(R.string.menu_item_help))
            View.VISIBLE
        } else View.GONE
        binding.searchBar.root.visibility = visibility
    }

    /**
     * The host is looked up on every call, so the nav host fragment must already be in the layout.
     * The cast throws if it is not a NavHostFragment.
     */
    private fun findNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController

    private fun initLayouts() {
        binding.apply {
            appBar.apply {
                setStartButtonOnClickListener { onBackPressed() }
            }
            searchBar.searchInput.addTextChangedListener(textWatcher)
        }
    }

    private fun observe() {
        viewModel.changeTitle.observe(this) {
            // A null or empty title falls back to the default help title.
            val title = if (it.isNullOrEmpty()) getString(R.string.menu_item_help) else it
            binding.appBar.setTitleText(title)
        }
    }

    companion object {
        private const val OPEN_THEME_ID_EXTRA = "extra_help_center_open_theme"
        private const val OPEN_CATEGORY_ID_EXTRA = "extra_help_center_open_category"
        /**
         * A default of 0 for either id means nothing opens and back is not forced to finish.
         */
        fun create(context: Context, openThemeId: Int = 0, openCategoryId: Int = 0): Intent {
            val intent = Intent(context, HelpCenterActivity::class.java)
            intent.putExtra(OPEN_THEME_ID_EXTRA, openThemeId)
            intent.putExtra(OPEN_CATEGORY_ID_EXTRA, openCategoryId)
            return intent
        }
    }
}

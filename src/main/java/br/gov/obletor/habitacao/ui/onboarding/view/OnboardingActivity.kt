/*
 * Runs an onboarding pager of five static layouts with a row of indicator dots, Next, Back, End
 * and Close buttons. onCreate sets the content and calls init. init attaches the pager adapter and
 * page callback, fills imagesDots with one unchecked dot per layout, and then attaches the dots
 * adapter. Each page change marks the matching dot as checked and swaps Next for End on the last
 * page. End and Close store the current user's login through the view model, set RESULT_OK and
 * finish.
 */
package br.gov.obletor.habitacao.ui.onboarding.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ActivityOnboardingBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.ui.onboarding.adapter.DotsViewAdapter
import br.gov.obletor.habitacao.ui.onboarding.adapter.OnboardingViewPagerAdapter
import br.gov.obletor.habitacao.ui.onboarding.model.DotsModel
import br.gov.obletor.habitacao.ui.onboarding.view_holder.DotsEnum
import br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel

class OnboardingActivity : Hilt_OnboardingActivity() {

    private val binding: ActivityOnboardingBinding by lazy { ActivityOnboardingBinding.inflate(layoutInflater) }
    private val viewPagerAdapter by lazy { OnboardingViewPagerAdapter(this, layouts) }
    /**
     * Lazy, so submitList runs only when init first reads it, after imagesDots already holds one
     * dot per layout; the tap callback does nothing.
     */
    private val adapterDots: DotsViewAdapter by lazy {
        DotsViewAdapter {

        }.apply { submitList(imagesDots) }
    }
    /**
     * Submitted to the dots adapter as the same list instance; its models are later mutated by
     * validateDots.
     */
    private val imagesDots: MutableList<DotsModel> = arrayListOf()
    /**
     * Looked up by id, so it must first be read after setContentView, which init guarantees.
     */
    private val viewPager2: ViewPager2 by lazy { findViewById<ViewPager2>(R.id.viewpager) }
    private val layouts by lazy {
        arrayListOf(
            R.layout.layout_onboarding_my_finance,
            R.layout.layout_onboarding_navigate_by_app,
            R.layout.layout_onboarding_central_payments,
            R.layout.layout_onboarding_amortization_liquidation_and_more,
            R.layout.layout_onboarding_simulation,
        )
    }

    private val onBoardingViewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        viewPager2.adapter = viewPagerAdapter
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)

        layouts.forEach {
            imagesDots.add(
                DotsModel(
                    type = DotsEnum.UNCHECKED
                )
            )
        }

        binding.recyclerView.adapter = adapterDots
        setClickListener()
    }

    var pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Both steps run on every page change, including Next and Back taps and swipes.
                validateDots(position)
                validateBtnEnd(imagesDots.size, position)
            }
        }

    /**
     * The order matters: the login is saved and the result set before finish closes the activity.
     */
    private fun finishActivity() = run {
        onBoardingViewModel.setSharedPreference(UserFacade.instance.userModel?.login)
        setResult(RESULT_OK)
        finish()
    }

    // Page index at the given offset from the current page
    private fun getItem(position: Int): Int {
        return viewPager2.currentItem + position
    }

    private fun setClickListener(){
        binding.btnNext.setOnClickListener {
            // For example, on page 2 Next targets 3; on the last page, index 4, the target is 5,
            // which is not below 5, so nothing moves.
            val item = getItem(1)
            if (item < layouts.size) {
                validateBtnEnd(layouts.size, item)
                viewPager2.currentItem = item
            }
        }
        binding.btnBack.setOnClickListener {
            // On the first page this gives -1, which leads to finish without setResult or saving
            // the preference, so the caller sees RESULT_CANCELED.
            val item = getItem(-1)
            // Page changes also call this through the callback; here it updates the buttons before
            // the page actually moves.
            validateBtnEnd(layouts.size, item)
            if (layouts.size > item) {
                viewPager2.currentItem = item
            }
            if (item == -1) {
                finish()
            }
        }
        binding.btnEnd.setOnClickListener { finishActivity() }
        binding.btnClose.setOnClickListener { finishActivity() }
    }

    /**
     * With five layouts only position 4 shows End and hides Next; any other position, including
     * -1, shows Next.
     */
    private fun validateBtnEnd(size: Int, position: Int) {
        if (size - 1 == position) {
            binding.btnNext.visibility = View.GONE
            binding.btnEnd.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.VISIBLE
            binding.btnEnd.visibility = View.GONE
        }
    }

    /**
     * Rewrites every dot's type in place and notifies each index, rather than submitting a new
     * list through the diff.
     */
    private fun validateDots(position: Int) {
        // The safe cast skips the update if a page change arrives before the dots adapter is
        // attached in init.
        val adapter = binding.recyclerView.adapter as? DotsViewAdapter
        adapter?.let { dotsAdapter ->
            dotsAdapter.currentList.forEachIndexed { index, dotsModel ->
                dotsModel.type = if (index == position) DotsEnum.CHECKED else DotsEnum.UNCHECKED
                dotsAdapter.notifyItemChanged(index)
            }
        }
    }

    companion object {
        /**
         * Builds the launch Intent; when the activity finishes through End or Close it returns
         * RESULT_OK.
         */
        fun create(context: Context) = Intent(context, OnboardingActivity::class.java)
    }

}

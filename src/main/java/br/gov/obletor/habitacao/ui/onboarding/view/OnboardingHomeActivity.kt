/*
 * Shows the onboarding entry screen and fades its views in one at a time. From there the user
 * either opens the full onboarding flow or records that onboarding was seen. The close button and
 * the system back press both go through close, which writes a per-login flag through the view
 * model and then finishes. The action button launches OnboardingActivity for a result. This screen
 * finishes only when that result is RESULT_OK, and it does not write the flag on that path.
 */
package br.gov.obletor.habitacao.ui.onboarding.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import br.gov.obletor.habitacao.databinding.ActivityOnboardingHomeBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingHomeActivity : Hilt_OnboardingHomeActivity() {

    companion object {

        fun create(context: Context?): Intent =
            Intent(context, OnboardingHomeActivity::class.java)
    }

    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Lazy, so inflation waits until the activity can supply layoutInflater; the first access in
     * onCreate creates it and every later access reuses the same views.
     */
    private val binding: ActivityOnboardingHomeBinding by lazy {
        ActivityOnboardingHomeBinding.inflate(layoutInflater)
    }

    /**
     * Registered in a field initializer so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        onLauncherResult(activityResult)
    }

    /**
     * With no user model the login passed on is null, and the flag is still written under a key
     * built from that null.
     */
    private fun close() {
        val userModel = UserFacade.instance.userModel
        this.viewModel.setSharedPreference(userModel?.login)
        finish()
    }

    private fun configClicks() {
        this.binding.btnAction.setOnClickListener { this.onActionClick(it) }
        this.binding.btnClose.setOnClickListener { this.onCloseClick(it) }
    }

    private fun initLayout() {
        // playSequentially waits for each fade to end before the next one's start delay begins.
        // With delays of 100, 200, 300 and 400 ms and 500 ms fades, close runs 100–600 ms, title
        // 800–1300, image 1600–2100 and action 2500–3000.
        val baseDuration = 500L
        val baseDelay = 100L
        val delayFactor = 1L

        // Each view fades in one after another, with a growing start delay
        var currentDelay = baseDelay * delayFactor

        val closeAnimator = ObjectAnimator.ofFloat(
            binding.btnClose, "alpha", 0.0f, 1.0f
        ).also {
            it.duration = baseDuration
            it.startDelay = currentDelay
        }

        currentDelay += baseDelay

        val titleAnimator = ObjectAnimator.ofFloat(
            binding.layoutTitle, "alpha", 0.0f, 1.0f
        ).also {
            it.duration = baseDuration
            it.startDelay = currentDelay
        }

        currentDelay += baseDelay

        val imageAnimator = ObjectAnimator.ofFloat(
            binding.imgOnboarding, "alpha", 0.0f, 1.0f
        ).also {
            it.duration = baseDuration
            it.startDelay = currentDelay
        }

        currentDelay += baseDelay

        val actionAnimator = ObjectAnimator.ofFloat(
            binding.btnAction, "alpha", 0.0f, 1.0f
        ).also {
            it.duration = baseDuration
            it.startDelay = currentDelay
        }

        AnimatorSet().also {
            it.playSequentially(closeAnimator, titleAnimator, imageAnimator, actionAnimator)
        }.start()
    }

    private fun onLauncherResult(activityResult: ActivityResult) {
        // Any other code, such as RESULT_CANCELED, leaves this screen open.
        if(activityResult.resultCode == Activity.RESULT_OK) finish()
    }

    private fun onActionClick(view: View) =
        launcher.launch(OnboardingActivity.create(this))

    private fun onCloseClick(view: View) =
        close()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(this.binding.root)

        // Enabled from the start, so back never takes the default finish path and always writes
        // the viewed flag first.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@OnboardingHomeActivity.close()
                }
            }
        )

        this.configClicks()
        this.initLayout()
    }
}

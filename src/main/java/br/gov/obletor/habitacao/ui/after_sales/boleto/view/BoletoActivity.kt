/*
 * Shows a boleto that the view model generates from parameters in the launching intent's extras,
 * and lets the user copy its digitable line or download or share it as a PDF. onCreate inflates
 * the layout, registers the observers and click handlers, then starts generation through
 * tryAgainCallback, which the error handler also reuses for retries. Each request shows the
 * loading overlay, and each observer dismisses it when a result or error arrives. boletoAction
 * records which export button was pressed, so the exported-file observer knows whether to open or
 * share the file.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import br.gov.obletor.habitacao.data.after_sales.boleto.model.GenerateBoletoParams
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonBoletoDetails
import br.gov.obletor.habitacao.databinding.ActivityBoletoBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.boleto.BoletoErrorModel
import br.gov.obletor.habitacao.ui.after_sales.boleto.view_model.BoletoLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialFade

@AndroidEntryPoint
class BoletoActivity : Hilt_BoletoActivity() {

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    private lateinit var binding: ActivityBoletoBinding
    private val layoutViewModel: BoletoLayoutViewModel by viewModels()
    /**
     * Set before each export request and read when the file arrives; while it is still null, an
     * exported file is ignored.
     */
    private var boletoAction: BoletoAction? = null
    /**
     * Handed to ErrorHandler as the retry action, so a retry always regenerates the boleto, even
     * after an export error.
     */
    private var tryAgainCallback: (() -> Unit)? = null

    /**
     * Filled by the boletoLiveData observer; before that it is null, and copying puts empty text
     * on the clipboard.
     */
    private var contractBoletoData: CommonBoletoDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoletoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers and clicks are wired before the first request is started.
        observers()
        configClicks()
        tryAgainCallback = { generateBoleto() }
        tryAgainCallback?.invoke()
    }

    // Shows the "copied" popup for a few seconds, then hides it again
    private suspend fun animatePopup() {
        // Runs inside a lifecycleScope coroutine, so the 3000 ms wait is cancelled if the activity
        // is destroyed.
        coroutineScope {
            val transition: Transition = MaterialFade().apply { duration = 300 }
            val parent = binding.popupCopySuccess.parent as ViewGroup
            // Only the next visibility change is animated; the hide after the delay happens
            // without the fade.
            TransitionManager.beginDelayedTransition(parent, transition)
            binding.popupCopySuccess.visibility = View.VISIBLE
            delay(3000)
            binding.popupCopySuccess.visibility = View.INVISIBLE
        }
    }

    private fun configClicks() {
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.boletoDownload.setOnClickListener {
            exportBoletoToPDF(BoletoAction.DOWNLOAD)
        }

        binding.boletoShare.setOnClickListener {
            exportBoletoToPDF(BoletoAction.SHARE)
        }

        configCopyCode()
    }


    private fun configCopyCode() {
        binding.boletoCopyCode.setOnClickListener {
            // The clip label is empty, and a missing boleto falls back to an empty string.
            val clip = ClipData.newPlainText("", contractBoletoData?.linhaDigitavel ?: "")
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            clipboard.setPrimaryClip(clip)
            binding.boletoContainer.fullScroll(View.FOCUS_DOWN)

            // Each tap starts its own timer, so the earliest timer to finish hides the popup even
            // if a later tap showed it again.
            lifecycleScope.launch {
                animatePopup()
            }
        }
    }

    private fun exportBoletoToPDF(boletoAction: BoletoAction) {
        // Stored before the request so the observer can pick open or share when the file arrives.
        this.boletoAction = boletoAction
        DSLoading.show(this)

        layoutViewModel.exportBoletoToPDF(getBoletoParams())
    }

    private fun generateBoleto() {
        DSLoading.show(this)
        layoutViewModel.generateBoleto(getBoletoParams())
    }

    /**
     * Returns null when there are no extras or the extra is missing or of another type. Null is
     * passed to the view model as is. API 33+ uses the typed lookup, and older versions use a safe
     * cast.
     */
    private fun getBoletoParams(): GenerateBoletoParams? {
        val params = intent?.extras
        if (params == null) {
            return null
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params.getParcelable(EXTRA_BOLETO_PARAMS, GenerateBoletoParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            params.getParcelable<Parcelable>(EXTRA_BOLETO_PARAMS) as? GenerateBoletoParams
        }
    }

    /**
     * Runs on every boleto emission and reveals the close button and content, which start out
     * hidden.
     */
    private fun initLayouts() {
        binding.btnClose.visibility = View.VISIBLE
        binding.boletoContainer.visibility = View.VISIBLE
        binding.boletoValue.text = NumberHelper.formatMonetary(contractBoletoData?.valorCobrado)
        binding.boletoDate.text = contractBoletoData?.dataVencimento

        binding.txtSubtitle.apply {
            // With no boletoType in the params, the subtitle is hidden.
            val subTitle = getBoletoParams()?.boletoType
            visibility = if (subTitle != null) View.VISIBLE else View.GONE
            text = subTitle
        }
    }

    private fun observers() {
        layoutViewModel.exportedFileLiveData.observe(this) {
            DSLoading.dismiss()
            // The else branch covers a null boletoAction.
            when (boletoAction) {
                BoletoAction.DOWNLOAD -> layoutViewModel.open(this, it)
                BoletoAction.SHARE -> layoutViewModel.share(this, it)
                else -> {}
            }
        }

        layoutViewModel.boletoLiveData.observe(this) {
            DSLoading.dismiss()
            contractBoletoData = it
            initLayouts()
            // A review prompt is requested after every successful load.
            reviewAppHelper.reviewApp(this)
        }

        layoutViewModel.boletoStatusLiveData.observe(this) { status: BoletoErrorModel ->
            DSLoading.dismiss()
            // Only the message survives, wrapped in a Throwable; the error handler gets the retry
            // callback and a finish action.
            ErrorHandler.handleError(this, DataState.Error(Throwable(status.message)), tryAgainCallback, { finish() })
        }
    }


    companion object {
        private const val EXTRA_BOLETO_PARAMS = "boleto_params"

        /**
         * Callers build the intent here because the extra key is private.
         */
        fun create(context: Context?, params: GenerateBoletoParams): Intent {
            return Intent(context, BoletoActivity::class.java).apply {
                putExtra(EXTRA_BOLETO_PARAMS, params)
            }
        }
    }

    enum class BoletoAction {
        DOWNLOAD,
        SHARE
    }
}

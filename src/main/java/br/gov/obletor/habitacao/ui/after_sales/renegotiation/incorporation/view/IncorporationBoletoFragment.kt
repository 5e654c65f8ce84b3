/*
 * Shows the outcome of an incorporation request: amounts from the shared view model's simulation
 * response, plus the boleto's value, due date and PDF. Each time the view model's loading LiveData
 * emits, the fields are filled again and an app review is requested. The download and share
 * buttons pass the PDF's base64 text, with its data-URI prefix removed, to Base64Helper. The copy
 * button puts the bar code text on the clipboard and shows a timed popup.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialFade
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentIncorporationBoletoBinding
import br.gov.obletor.habitacao.helper.Base64Helper
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.FileHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.helper.TextViewHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IncorporationBoletoFragment : Hilt_IncorporationBoletoFragment() {

    private lateinit var binding: FragmentIncorporationBoletoBinding

    /**
     * Keeps the running popup coroutine so that a new copy click can cancel it first. Without
     * this, an earlier job's three-second timer could hide the popup shown by a later click.
     */
    private var popupJob: Job? = null
    /**
     * Scoped to the activity, so the responses read here are the ones stored by other screens of
     * the same activity.
     */
    private val layoutViewModel: IncorporationLayoutViewModel by activityViewModels()

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    /**
     * Computed again on every read. It is null when there is no boleto response or file, and a
     * file without the prefix is returned unchanged.
     */
    private val base64: String?
        get() = layoutViewModel.boletoResponse?.file?.replace("data:application/pdf;base64,", "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIncorporationBoletoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCallbacks()
        configCopyButton()
        configDownloadButton()
        configShareButton()
    }

    private fun observeCallbacks() {
        // Bound to the view lifecycle, so the observer goes away with the view. The emitted value
        // is ignored, and every emission rebuilds the fields and asks for a review again.
        layoutViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            initLayouts()
            reviewAppHelper.reviewApp(activity)
        }
    }

    private fun initLayouts() {
        val simulationResponse = layoutViewModel.simulationResponse;

        val value = simulationResponse?.inputAmount;
        val postIncorporatedDebitBalance = simulationResponse?.newDebitBalance;
        val installmentValue = simulationResponse?.expectedChargeAmount;
        val incorporatedValue = simulationResponse?.incorporatedAmount;

        binding.input.text = NumberHelper.formatMonetary(value);
        binding.debitBalance.text = NumberHelper.formatMonetary(postIncorporatedDebitBalance);
        binding.installment.text = NumberHelper.formatMonetary(installmentValue);
        binding.incorporated.text = NumberHelper.formatMonetary(incorporatedValue);

        val postIncorporationTitle = binding.postIncorporationTitle;
        TextViewHelper.setBlueColorSpan(
            postIncorporationTitle.context,
            postIncorporationTitle.text.toString(),
            postIncorporationTitle,
            colorRes = R.color.info_st
        );
        val postIncorporationInformation = binding.postIncorporationInformation;
        TextViewHelper.setBlueColorSpan(
            postIncorporationInformation.context,
            postIncorporationInformation.text.toString(),
            postIncorporationInformation,
            0,
            1
        );

        val boletoResponse = layoutViewModel.boletoResponse;

        // Puts the contract's reference date into the title string resource.
        binding.boletoTitle.text = getString(R.string.label_incorporation_request_value, layoutViewModel.contractDetails?.data?.referenceDate);
        binding.boletoValue.text = NumberHelper.formatMonetary(boletoResponse?.documentAmount);
        // Converts the due date from the DATE_USA pattern to the DATE_BR pattern.
        binding.boletoDate.text = DateHelper.format(boletoResponse?.dueDate, DateHelper.Format.DATE_USA, DateHelper.Format.DATE_BR);
    }

    private fun configDownloadButton() {
        binding.boletoDownload.setOnClickListener {
            Base64Helper.open(context, base64, FileHelper.FileType.PDF)
        }
    }

    private fun configShareButton() {
        binding.boletoShare.setOnClickListener {
            Base64Helper.share(context, base64, FileHelper.FileType.PDF)
        }
    }

    private fun configCopyButton() {
        binding.boletoCopyCode.setOnClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // A missing response or bar code copies an empty string instead of skipping the copy.
            val clip = ClipData.newPlainText("", layoutViewModel.boletoResponse?.barCodeText ?: "")
            clipboard?.setPrimaryClip(clip)
            popupJob?.cancel()
            // Launched in the fragment's lifecycleScope, so the job is cancelled when the fragment
            // is destroyed.
            popupJob = lifecycleScope.launch {
                animatePopup()
            }
        }
    }

    // Shows the "copied" popup with a fade and hides it again after three seconds
    suspend fun animatePopup() {
        coroutineScope {
            val transition = MaterialFade();
            transition.duration = 300

            // Scopes the fade to the popup's parent, so only that subtree animates. The cast
            // throws if the parent is not a ViewGroup.
            val root = binding.popupCopySuccess.parent as ViewGroup

            TransitionManager.beginDelayedTransition(root, transition)
            binding.popupCopySuccess.visibility = View.VISIBLE

            kotlinx.coroutines.delay(3000)
            // INVISIBLE keeps the popup's layout space, so the views around it do not shift when
            // it hides.
            binding.popupCopySuccess.visibility = View.INVISIBLE
        }
    }
}

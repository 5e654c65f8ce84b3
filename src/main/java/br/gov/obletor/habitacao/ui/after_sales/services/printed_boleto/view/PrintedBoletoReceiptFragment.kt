/*
 * Shows the outcome of activating or cancelling the printed boleto. It reads its navigation
 * arguments, uses the boolean flag to choose between two sets of image and text resources, shows
 * the masked contract id, and navigates up when closed. The binding is created in onCreateView, so
 * the setup calls in onViewCreated have to run after inflation.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentPrintedBoletoReceiptBinding
import br.gov.obletor.habitacao.helper.MaskHelper

class PrintedBoletoReceiptFragment : Fragment() {
    /**
     * Assigned in onCreateView, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPrintedBoletoReceiptBinding
    /**
     * Lazily parsed from this fragment's arguments Bundle on first access.
     */
    private val args by navArgs<PrintedBoletoReceiptFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPrintedBoletoReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayouts()
        configCloseButton()
    }

    private fun configCloseButton() {
        binding.btnClose.setOnClickListener {
            // Returns to the previous destination on the back stack, which is normally the screen
            // that navigated here.
            findNavController().navigateUp()
        }
    }

    private fun initLayouts() {
        // The cancelled resources are the default, and a true printedBoletoActive swaps all four
        // together. For example, false shows undraw_mailbox_error with the cancelled title,
        // subtitle and description.
        var drawable = R.drawable.undraw_mailbox_error
        var title = R.string.label_printed_boleto_cancelled
        var subtitle = R.string.label_printed_boleto_cancelled_subtitle
        var description = R.string.label_printed_boleto_cancelled_description

        if (args.printedBoletoActive) {
            drawable = R.drawable.undraw_mailbox_success
            title = R.string.label_printed_boleto_activated
            subtitle = R.string.label_printed_boleto_activated_subtitle
            description = R.string.label_printed_boleto_activated_description
        }

        binding.content.apply {
            ivImage.setImageResource(drawable)
            tvTitle.setText(title)
            tvSubtitle.setText(subtitle)
            tvDescription.apply {
                visibility = View.VISIBLE
                setText(description)
            }
        }

        // contractId may be null or the text "null" when it was not passed. It goes unchanged to
        // MaskHelper.maskContractId, which decides how those cases are shown.
        binding.labelContractId.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(args.contractId)
        )
    }
}

/*
 * Bottom sheet with three buttons that opens fully expanded and only reports which button was
 * tapped, as an Action, to a listener. The listener comes from the constructor. When it is absent,
 * as after the system recreates the fragment through the no-argument constructor, onAttach takes
 * it from the parent fragment, or else from the host context. Each report passes the sheet itself,
 * so the receiver can act on that instance.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.menu.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.gov.obletor.habitacao.databinding.BottomSheetAppRateBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AppRateBottomSheet() :
    BottomSheetDialogFragment() {

    private var listener: OnOptionSelectedListener? = null

    constructor(listener: OnOptionSelectedListener) : this() {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            listener = parentFragment as? OnOptionSelectedListener
                ?: context as? OnOptionSelectedListener
        }
    }

    private lateinit var binding: BottomSheetAppRateBinding

    enum class Action {
        CANCEL,
        DISMISS,
        CONFIRM
    }

    interface OnOptionSelectedListener {
        fun onOptionSelected(action: Action, sheet: AppRateBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAppRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The inflated view's parent is the dialog's bottom-sheet container, which
        // BottomSheetBehavior.from needs; expanding skips the collapsed peek height.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        // Button names and actions differ: btnAvaliar sends CONFIRM, btnAvaliarDepois sends CANCEL
        // and btnAvaliarNegativo sends DISMISS.
        binding.btnAvaliar.setOnClickListener { handleConfirmClick(it) }
        binding.btnAvaliarDepois.setOnClickListener { handleCancelClick(it) }
        binding.btnAvaliarNegativo.setOnClickListener { handleDismissClick(it) }
    }

    /**
     * With no listener found, taps do nothing, and nothing here closes the sheet.
     */
    private fun handleCancelClick(view: View) {
        listener?.onOptionSelected(Action.CANCEL, this)
    }

    private fun handleConfirmClick(view: View) {
        listener?.onOptionSelected(Action.CONFIRM, this)
    }

    private fun handleDismissClick(view: View) {
        listener?.onOptionSelected(Action.DISMISS, this)
    }
}

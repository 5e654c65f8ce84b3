/*
 * Base fragment for screens that edit one registration value, where subclasses supply change
 * detection, persistence and entries in the shared validators list. Back presses are routed to
 * onExit, which navigates up at once when nothing changed and otherwise asks for confirmation in a
 * dialog. validateButton combines the change state with every enabled validator's result and
 * publishes it to the activity-scoped buttonValid. Whenever that result is true, it also calls
 * saveData.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateLayoutViewModel
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog

abstract class RegistrationUpdate : Fragment() {

    /**
     * Subclasses fill this list, and while it stays empty validateButton never reports valid.
     */
    val validators = mutableListOf<Validator>()

    /**
     * Scoped to the activity, so buttonValid is shared with whatever observes it there.
     */
    val mainLayoutViewModel by activityViewModels<UpdateLayoutViewModel>()

    fun goToPreviousScreen() {
        findNavController().navigateUp()
    }

    fun handleOnBackPressed() {
        // Bound to viewLifecycleOwner, so the callback is dropped when this fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onExit()
            }
        )
    }

    abstract fun inputsUnchanged(): Boolean

    fun onExit() {
        if (inputsUnchanged()) {
            goToPreviousScreen()
            return
        }

        CxAlertDialog.Builder(context)
            .setTitle(R.string.title_discard_changes)
            .setMessage(R.string.description_discard_changes)
            .setPrimaryButton(R.string.title_discard_changes) { goToPreviousScreen() }
            .setAuxiliaryButton(R.string.btn_cancel)
            .show()
    }

    abstract fun saveData()

    open fun validateButton() {
        // Unchanged inputs give false whatever the validators say, e.g. retyping the stored value
        // exactly.
        var valid = !inputsUnchanged() && validators.isNotEmpty()

        // Disabled inputs are ignored; every enabled one must be valid
        if (valid) {
            valid = validators.all { v -> !v.input.isEnabled || v.valid }
        }

        // Published even when false, so a previously enabled button is turned off again.
        mainLayoutViewModel.buttonValid.value = valid

        // Saving happens on every passing validation, not on a button press.
        if (valid) saveData()
    }
}

/*
 * Edit screen for the email address, prefilled from EmailLayoutViewModel.email and checked by one
 * validator. Each time that validator runs it calls validateButton. When validation passes,
 * saveData copies the typed text into newEmail and leaves email untouched, so change detection
 * keeps comparing against the original.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.FragmentRegistrationUpdateEmailBinding
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.EmailLayoutViewModel
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationUpdateEmailFragment : Hilt_RegistrationUpdateEmailFragment() {

    /**
     * Assigned in onCreateView, and reading it before then throws.
     */
    lateinit var binding: FragmentRegistrationUpdateEmailBinding

    private val emailViewModel by activityViewModels<EmailLayoutViewModel>()

    private fun addValidators() {
        // The address is required and must match the pattern, and each failure shows its own
        // message string.
        val emailValidator = Validator.Builder(binding.inputEmail)
            .setDelay(2000)
            .setInputType(InputType.TEXT)
            .setRequired(true, getString(R.string.label_inform_email))
            .setRegex(
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                getString(R.string.label_invalid_email)
            )
            .setOnValidateCallback { validateButton() }
            .create()

        // Without this entry validateButton would never report valid, since it rejects an empty
        // list.
        validators.add(emailValidator)
    }

    /**
     * After prefill the input equals email, so inputsUnchanged is true until the user edits it.
     */
    private fun setupLayouts() = binding.inputEmail.setText(emailViewModel.email)

    /**
     * This is an exact string comparison, so an added space counts as a change.
     */
    override fun inputsUnchanged() = binding.inputEmail.text.toString() == emailViewModel.email

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        handleOnBackPressed()
        binding = FragmentRegistrationUpdateEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The validator is attached before the text is prefilled.
        addValidators()
        setupLayouts()
    }

    override fun saveData() {
        // Stored as typed, with no trimming.
        emailViewModel.newEmail = (binding.inputEmail.text.toString())
    }
}

/*
 * Lets the user turn biometric login on or off, and on the first prompt also offers Continue or
 * No-activate buttons that lead to MainActivity. onCreate reads availability, stored state and the
 * first-prompt flag from the view model. Switch clicks go to the view model, whose
 * biometricEnabled LiveData feeds each result back into setupViews. isFirstAccess must be captured
 * before the first-prompt flag is cleared, because it decides whether leaving opens MainActivity
 * or only finishes.
 */
package br.gov.obletor.habitacao.ui.app.biometric.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ActivityBiometricBinding
import br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModel
import br.gov.obletor.habitacao.ui.app.biometric.viewModel.BiometricViewModelImpl
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.common.view.CxAppBar

class BiometricActivity : Hilt_BiometricActivity() {
    /**
     * The viewModels delegate builds the concrete class, but the screen uses it only through the
     * interface.
     */
    private val biometricViewModel: BiometricViewModel by viewModels<BiometricViewModelImpl>()
    /**
     * Set once in onCreate and then read by goToHomeScreen and the button toggles.
     */
    private var isFirstAccess = false

    private val binding by lazy {
        ActivityBiometricBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.setBackgroundResource(R.color.background_porcelana)
        // Must be read before maskAsNotFirstPrompt below clears the stored flag, or a first visit
        // would be handled as a return visit.
        isFirstAccess = biometricViewModel.isBiometryFirstPrompt

        if(!biometricViewModel.isBiometryAvailable) {
            //Sem biometria disponível, sair da tela (para a home no primeiro acesso).
            goToHomeScreen()
            // Returning here skips wiring listeners and views on a screen that is already
            // finishing.
            return
        }

        setupClicks()
        observeCallback()
        // On first access this also picks which of Continue and No-activate is visible, before the
        // branch below adds their listeners.
        setupViews(biometricViewModel.isBiometryEnabled)

        if(isFirstAccess) {
            biometricViewModel.maskAsNotFirstPrompt()
            binding.appBar.setStartButtonType(CxAppBar.ButtonType.NONE)
            binding.btnContinue.setOnClickListener {
                goToHomeScreen()
            }
            binding.btnNoActive.setOnClickListener {
                goToHomeScreen()
            }
            binding.biometricSwitch.setText(R.string.btn_enable_biometry)
        } else {
            // On return visits both buttons are hidden here, because the toggles in setupViews
            // only act on first access.
            binding.btnContinue.visibility = View.GONE
            binding.btnNoActive.visibility = View.GONE
            binding.appBar.setStartButtonType(CxAppBar.ButtonType.BACK)
            binding.appBar.setStartButtonOnClickListener {
                finish()
            }
        }
    }

    /**
     * Back goes to MainActivity on first access and only finishes otherwise.
     */
    override fun onBackPressed() {
        goToHomeScreen()
    }

    private fun goToHomeScreen() {
        // On a return visit, finishing alone goes back to the previous screen.
        if(isFirstAccess)
            startActivity(Intent(this@BiometricActivity, MainActivity::class.java))
        finish()
    }

    private fun observeCallback() {
        // Every enable or disable result re-renders the screen, so the switch ends at the value
        // that was reported.
        biometricViewModel.biometricEnabled.observe(this) {
            setupViews(it)
        }
    }

    private fun disableConfirmButton() {
        if(isFirstAccess) {
            binding.btnContinue.visibility = View.GONE
            binding.btnNoActive.visibility = View.VISIBLE
        }
    }

    private fun enableConfirmButton() {
        if(isFirstAccess) {
            binding.btnContinue.visibility = View.VISIBLE
            binding.btnNoActive.visibility = View.GONE
        }
    }

    private fun setupClicks() {
        binding.biometricSwitch.setOnClickListener {
            //O switch já foi alternado quando o listener é chamado
            if(binding.biometricSwitch.isChecked)
                // The switch stays checked until biometricEnabled reports the outcome of the
                // enable flow.
                biometricViewModel.biometricChangeState(this, true)
            else {
                // Turning off asks for confirmation first, and the switch is already unchecked
                // while the dialog shows.
                AlertDialog.Builder(this).apply {
                    setTitle(getText(R.string.habitacao_caixa))
                    setMessage(getString(R.string.biometric_disable))
                    setNegativeButton(getText(R.string.btn_cancel)) { dialog, which ->
                        binding.biometricSwitch.isChecked = true
                        dialog.dismiss()
                    }
                    setPositiveButton(getText(R.string.btn_disable)) { dialog, which ->
                        biometricViewModel.biometricChangeState(this@BiometricActivity, false)
                    }
                    // Dismissing the dialog without a button also restores the switch.
                    setOnCancelListener {
                        binding.biometricSwitch.isChecked = true
                    }
                    show()
                }
            }
        }
    }

    private fun setupViews(isEnabled: Boolean) {
        val description = when(isEnabled) {
            true -> R.string.label_biometry_description_on
            else -> R.string.label_biometry_description_off
        }

        // If enabling reports false, the switch is unchecked again here.
        binding.biometricSwitch.isChecked = isEnabled

        // On first access, true shows Continue and hides No-activate, and false does the reverse.
        when(isEnabled) {
            true -> {
                binding.btnContinue.isEnabled = true
                enableConfirmButton()
            }
            else -> {
                binding.btnNoActive.isEnabled = true
                disableConfirmButton()
            }
        }
        binding.textviewFirst2.setText(description)
    }
}

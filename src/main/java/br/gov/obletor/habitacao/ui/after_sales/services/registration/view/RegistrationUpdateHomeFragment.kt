/*
 * Displays a registration's phone numbers, e-mail and delivery address, and opens the screens that
 * edit each of them. The fragment observes registryLiveData on the activity-scoped
 * UpdateLayoutViewModel. Each emission is cached in registration, after which startLayout formats
 * and binds the fields and setupClicks wires the three buttons to navigation actions. The binding
 * is ready before the observer can fire, because observation starts in onViewCreated, which runs
 * after onCreateView.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.registration.model.Cellphone
import br.gov.obletor.habitacao.data.after_sales.registration.model.CommercialPhone
import br.gov.obletor.habitacao.data.after_sales.registration.model.HomePhone
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import br.gov.obletor.habitacao.databinding.FragmentRegistrationUpdateHomeBinding
import br.gov.obletor.habitacao.helper.AddressHelper
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.TextViewHelper
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationUpdateHomeFragment : Hilt_RegistrationUpdateHomeFragment() {
    /**
     * Scoped to the hosting activity, so this fragment and the edit fragments in the same activity
     * share one instance and its registration data.
     */
    private val layoutViewModel: UpdateLayoutViewModel by activityViewModels()
    private var registration: RegistrationResponse? = null

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRegistrationUpdateHomeBinding

    /**
     * Sets the fragment's layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationUpdateHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observes the registration data to fill the layout and set up the event listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs again on every emission, refreshing the layout. Re-registering the listeners does
        // not stack them, because setOnClickListener replaces the previous listener.
        layoutViewModel.registryLiveData.observe(viewLifecycleOwner) {
            registration = it
            startLayout()
            setupClicks()
        }
    }

    private fun setupClicks() {
        binding.btnUpdatePhoneNumbers.setOnClickListener {
            findNavController().navigate(
                R.id.action_registration_update_home_fragment_to_registration_update_telephone_fragment,
                null,
                null
            )
        }
        // The flag is read from the LiveData's current value at click time, not from the cached
        // registration field.
        binding.btnUpdateEmail.setOnClickListener {
            // The e-mail cannot be updated here for participant flag 2
            if (layoutViewModel.registryLiveData.value?.flagParticipant == 2) {
                showError(R.string.description_email_update_not_completed)
            } else {
                findNavController().navigate(
                    R.id.action_registration_update_home_fragment_to_registrationUpdateEmailFragment,
                    null,
                    null
                )
            }
        }
        binding.btnUpdateAddress.setOnClickListener {
            findNavController().navigate(
                R.id.action_registration_update_home_fragment_to_registrationUpdateAddressFragment,
                null,
                null
            )
        }
    }

    private fun startLayout() {
        // With no registration yet, the method returns and leaves every view untouched.
        val registration = this.registration ?: return
        val cellPhone: Cellphone? = registration.cellphone
        // The DDD and number are concatenated before masking; for example, DDD 61 and number
        // 912345678 give "61912345678".
        val cellPhoneNumber = "${cellPhone?.ddd}${cellPhone?.number}"

        var homePhoneNumber: String? = ""
        val homePhone: HomePhone? = registration.homePhone
        // A missing home phone or a number equal to 1 both lead to the "not informed" label below.
        if (homePhone != null && homePhone.number != 1L) {
            homePhoneNumber = "${homePhone?.ddd}${homePhone?.number}"
        } else {
            homePhoneNumber = null
        }

        var commercialPhoneNumber: String? = ""
        var commercialPhoneBranch: Long? = 0L
        val commercialPhone: CommercialPhone? = registration.commercialPhone
        if (commercialPhone != null && commercialPhone.number != 1L) {
            commercialPhoneNumber = "${commercialPhone?.ddd}${commercialPhone?.number}"
        } else {
            commercialPhoneNumber = null
        }
        // A null commercial phone also takes this branch, because null != 0L is true, but the
        // assigned branch is then null anyway. For example, branch 0 shows "not informed" and
        // branch 25 shows "25".
        if (commercialPhone?.branch != 0L) {
            commercialPhoneBranch = commercialPhone?.branch
        } else {
            commercialPhoneBranch = null
        }

        // The root is made visible only after data has arrived and is bound below.
        binding.root.visibility = View.VISIBLE
        binding.txtCellphone.text = MaskHelper.mask(cellPhoneNumber, MaskHelper.MaskFormat.CELLPHONE)
        if (homePhoneNumber != null) {
            binding.txtHomePhone.text =
                MaskHelper.mask(homePhoneNumber, MaskHelper.MaskFormat.TELEPHONE)
        } else
            binding.txtHomePhone.setText(R.string.label_not_informed)

        if (commercialPhoneNumber != null) {
            binding.txtCommercialPhone.text =
                MaskHelper.mask(commercialPhoneNumber, MaskHelper.MaskFormat.TELEPHONE)
        } else
            binding.txtCommercialPhone.setText(R.string.label_not_informed)

        if (commercialPhoneBranch != null) {
            // Re-reads the branch from registration instead of using the local, which holds the
            // same value here.
            binding.txtCommercialPhoneBranch.text = registration.commercialPhone?.branch?.toString()
        } else
            binding.txtCommercialPhoneBranch.setText(R.string.label_not_informed)

        TextViewHelper.setBlueColorSpan(
            binding.emailTitle.context,
            binding.emailTitle.text.toString(),
            binding.emailTitle
        )
        // Unlike the title call above, this call passes explicit bounds 0 and 1 to the helper.
        TextViewHelper.setBlueColorSpan(
            binding.labelEmail.context,
            binding.labelEmail.text.toString(),
            binding.labelEmail,
            0,
            1
        )
        // A null e-mail is shown as an empty string rather than the "not informed" label used for
        // phones.
        binding.txtEmail.text = registration.email ?: ""
        binding.txtAddress.text = AddressHelper.formatDeliveryAddress(registration.deliverAddress)
    }

    /**
     * Shows an error dialog with a fixed title and the given message, closed by a single OK
     * auxiliary button.
     */
    private fun showError(@StringRes descriptionResId: Int) {
        CxAlertDialog.Builder(context)
            .setTitle(R.string.title_update_not_completed)
            .setMessage(descriptionResId)
            .setIcon(CxAlertDialog.IconType.ERROR)
            .setAuxiliaryButton(R.string.btn_ok)
            .show()
    }
}

/*
 * Hosts a navigation graph of registration-update screens, loads the contract's registration data
 * and hands it to per-section view models, and drives one shared update button whose title and
 * action change with the current screen. onCreate attaches the LiveData observers and the
 * destination listener, then getRegistry shows the loading overlay and asks UpdateViewModel for
 * the data. onRegistrationLoaded fills the phone, email and address view models before publishing
 * the response to layoutViewModel. Each confirm handler shows loading and calls an update method.
 * onUpdateResult then either shows a success dialog that goes back and reloads, or shows an error
 * with a retry.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.registration.model.CommercialPhone
import br.gov.obletor.habitacao.data.after_sales.registration.model.HomePhone
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.databinding.ActivityRegistrationUpdateBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.configureDialog
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.AddressLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.EmailLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.PhoneLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.registration.view_model.UpdateViewModel
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationUpdateActivity : Hilt_RegistrationUpdateActivity(), NavController.OnDestinationChangedListener {
    lateinit var binding: ActivityRegistrationUpdateBinding
    /**
     * These view models are scoped to this activity, so the values set in onRegistrationLoaded
     * stay here for the later update calls and survive configuration changes.
     */
    private val viewModel: UpdateViewModel by viewModels()
    private val layoutViewModel: UpdateLayoutViewModel by viewModels()
    private val telephoneViewModel: PhoneLayoutViewModel by viewModels()
    private val emailViewModel: EmailLayoutViewModel by viewModels()
    private val addressViewModel: AddressLayoutViewModel by viewModels()

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    /**
     * Sets the app-bar title and the update button's visibility and click action for each known
     * destination. Any other destination returns early and leaves the title and button as they
     * were.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val btnText: String?
        val btnListener: View.OnClickListener?
        var btnVisibility: Boolean = true

        when (destination.id) {
            R.id.registrationUpdateAddressFragment -> {
                btnText = getString(R.string.title_change_address)
                btnListener = View.OnClickListener { onAddressConfirmed(it) }
                // Each time the address screen is entered, locality gets a new LiveData instance,
                // and observers still attached to the old instance stop receiving values.
                viewModel.locality = MutableLiveData()
            }

            R.id.registrationUpdateEmailFragment -> {
                btnText = getString(R.string.title_change_email)
                btnListener = View.OnClickListener { onEmailConfirmed(it) }
            }

            R.id.registration_update_home_fragment -> {
                btnText = getString(R.string.title_update_home)
                // The home screen has no action, so the button is hidden and its listener is
                // cleared.
                btnListener = null
                btnVisibility = false

            }

            R.id.registration_update_telephone_fragment -> {
                btnText = getString(R.string.title_update_contact_numbers)
                btnListener = View.OnClickListener { onPhoneConfirmed(it) }
            }

            else -> return
        }

        binding.appBar.setTitleText(btnText)
        binding.btnUpdate.apply {
            visibility = if (btnVisibility)  View.VISIBLE else View.GONE
            setOnClickListener(btnListener)
        }
    }

    /**
     * popBackStack returns false when nothing is left to pop, and the activity then finishes
     * instead of leaving an empty host.
     */
    fun backPressed() {
        if (!findNavController().popBackStack()) {
            finish()
        }
    }

    /**
     * Acts only on Error states. Retry repeats the whole registration load, and close goes back
     * one screen or finishes.
     */
    private fun errorHandler(state: DataState<RegistrationResponse>) {
        if (state is DataState.Error) ErrorHandler.handleError(
            context = this,
            state = state,
            onRetry = { getRegistry() },
            onClose = { backPressed() }
        )
    }

    private fun findNavController() =
        Navigation.findNavController(this, R.id.nav_host_fragment)

    /**
     * Null when the launching intent lacks the extra, and the null is passed unchanged to every
     * view-model call.
     */
    private fun getContractId(): String? = intent?.extras?.getString(EXTRA_CONTRACT_ID)

    private fun getRegistry() {
        DSLoading.show(this)
        viewModel.getRegistrationData(getContractId())
    }

    /**
     * Loading is dismissed for every state. Only Success fills the section view models, and
     * errorHandler below ignores anything that is not an Error.
     */
    private fun onRegistrationLoaded(state: DataState<RegistrationResponse>) {
        DSLoading.dismiss()
        if (state is DataState.Success) {
            val cellphone = state.data.cellphone
            // The area code and number are joined with no separator, so ddd 11 and number
            // 912345678 become "11912345678". A missing cellphone gives an empty string.
            telephoneViewModel.cellPhone = (cellphone?.let { "${cellphone.ddd}" + "${cellphone.number}" } ?: "")

            val homephone = state.data.homePhone
            telephoneViewModel.homePhone = (homephone?.let { homePhoneNumber()(homephone) } ?: "")

            val commercialPhone = state.data.commercialPhone
            telephoneViewModel.commercialPhone = (commercialPhone?.let { comercialPhoneNumber()(commercialPhone) } ?: "")

            // The branch comes from the same commercialPhone object, read again under a second
            // name.
            val branch = state.data.commercialPhone
            telephoneViewModel.apply {
                commercialPhoneBranch = (branch?.let { comercialPhoneBranch()(branch) } ?: "")
            }

            emailViewModel.email = (state.data.email ?: "")

            val address = state.data.deliverAddress
            // A missing delivery address still produces a CommonAddress with every field null. A
            // complement of "-" is stored as empty, and the zip code is left-padded with zeros to
            // 8 characters, so "1310100" becomes "01310100".
            addressViewModel.initialAddress = (
                CommonAddress(
                    streetTypeAlt = address?.streetTypeAlt,
                    streetAlt = address?.streetAlt,
                    number = address?.number,
                    complement = address?.complement?.let { if (it != "-") it else "" },
                    district = address?.district,
                    zipCode = address?.zipCode?.padStart(8, '0'),
                    city = address?.city,
                    state = address?.state
                )
            )

            // Set last, so observers of registryLiveData run after the phone, email and address
            // view models already hold the loaded values.
            layoutViewModel.registryLiveData.value = state.data
        }

        errorHandler(state)
    }

    /**
     * A stored number of exactly 1 is treated as no phone and yields an empty string. For example,
     * ddd 21 with number 1 gives "", while number 22223333 gives "2122223333".
     */
    private fun homePhoneNumber(): (HomePhone) -> String = {
        if (it.number != 1L) "${it.ddd}" + "${it.number}" else ""
    }

    private fun comercialPhoneNumber(): (CommercialPhone) -> String = {
        if (it.number != 1L) "${it.ddd}" + "${it.number}" else ""
    }

    /**
     * A branch of 0 is treated as absent and gives an empty string. Any other value is printed as
     * plain digits.
     */
    private fun comercialPhoneBranch(): (CommercialPhone) -> String = {
        if (it.branch != 0L) it.branch.toString() else ""
    }

    private fun onButtonEnabledChanged(enabled: Boolean) {
        binding.btnUpdate.isEnabled = enabled
    }

    /**
     * The email update also sends the address loaded at startup.
     */
    private fun onEmailConfirmed(view: View) {
        DSLoading.show(this)
        viewModel.updateEmail(
            getContractId(),
            emailViewModel.newEmail,
            addressViewModel.initialAddress
        )
    }

    private fun onAddressConfirmed(view: View) {
        DSLoading.show(this)
        viewModel.updateAddress(getContractId(), addressViewModel.newAddress)
    }

    private fun onPhoneConfirmed(view: View) {
        DSLoading.show(this)
        // The contract id goes in as the path argument, and the address loaded at startup is sent
        // along with the three new numbers.
        viewModel.updateTelephoneNumbers(
            path = getContractId(),
            cellphone = telephoneViewModel.newCellphone,
            homePhone = telephoneViewModel.newHomePhone,
            commercialPhone = telephoneViewModel.newCommercialPhone,
            address = addressViewModel.initialAddress
        )
    }

    private fun setupClicks() {
        binding.appBar.setStartButtonOnClickListener(View.OnClickListener { onBackClicked(it) })
    }

    private fun onBackClicked(view: View) {
        backPressed()
    }

    private fun showSuccess() {
        configureDialog(
            CxAlertDialog.Builder(this),
            CxAlertDialog.IconType.SUCCESS,
            R.string.title_registration_data_updated,
            R.string.description_registration_data_updated
        )
            .setAuxiliaryButton(
                R.string.btn_ok,
                CxAlertDialog.OnButtonClickListener {
                    // Going back first and then reloading lets the screens show the updated data.
                    // If there is nothing to pop, the activity finishes, and getRegistry is still
                    // called.
                    backPressed()
                    getRegistry()
                }
            ).show()
    }

    private fun observeUpdateData() {
        viewModel.updateData.observe(this) { onUpdateResult(it) }
    }

    /**
     * Loading is dismissed whatever the state. On success the confirmation dialog and the review
     * prompt are shown. On error, retry clicks the update button again, which repeats the action
     * bound for the current destination.
     */
    private fun onUpdateResult(response: DataState<*>) {

        DSLoading.dismiss()

        if (response is DataState.Success) {
            showSuccess()
            reviewAppHelper.reviewApp(this)
        }
        if (response is DataState.Error) ErrorHandler.handleError(
            context = this,
            state = response,
            onRetry = { binding.btnUpdate.performClick() },
            onClose = { backPressed() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both observers are attached before getRegistry runs at the end of onCreate, so the first
        // load and every update result reach their handlers.
        viewModel.registration.observe(this) { onRegistrationLoaded(it) }
        observeUpdateData()

        layoutViewModel.buttonValid.observe(this) { onButtonEnabledChanged(it) }

        // NavController also calls this listener at once for the current destination, which sets
        // up the button for the first screen.
        findNavController().addOnDestinationChangedListener(this)

        // The contract id is masked by MaskHelper before it is shown in the label.
        binding.labelContractId.text =
            getString(R.string.label_contract_id, MaskHelper.maskContractId(getContractId()))

        setupClicks()
        getRegistry()
    }

    companion object {
        private const val EXTRA_CONTRACT_ID = "contract_id"
        /**
         * Builds the launch intent. A null contractId is stored as is and comes back as null from
         * getContractId.
         */
        fun create(context: Context, contractId: String?): Intent {
            return Intent(context, RegistrationUpdateActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_ID, contractId)
            }
        }
    }
}

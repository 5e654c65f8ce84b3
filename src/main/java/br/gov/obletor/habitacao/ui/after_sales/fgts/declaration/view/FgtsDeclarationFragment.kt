/*
 * Runs a multi-stage FGTS declaration form inside one fragment, where the integer step decides
 * what the action button does next. Four segmented questions leave step at 0, 1 or 2. Step 0 ends
 * in a not-authorized dialog, while step 2 opens the personal questions (step 3), then the
 * residence address (step 4) and then the occupation address (step 5). Each stage changes layout
 * visibility, rewires combo listeners and refills the shared validators list, and a per-stage
 * validate method recomputes whether the button is enabled. City lists and city details arrive
 * through LocalityViewModel LiveData, and at the end getAnswers fills an FgtsDeclaration on the
 * activity-scoped view model before navigating on.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.declaration.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDeclaration
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.siico.model.StateModel
import br.gov.obletor.habitacao.databinding.FragmentFgtsDeclarationBinding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.helper.LocalityHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.SegmentedButtonHelper
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput
import br.gov.obletor.habitacao.ui.common.input.interfaces.OnComboItemSelectedListener
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputMask
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.InputType
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.MaskValidator
import br.gov.obletor.habitacao.ui.common.input.textwatcher.validator.Validator
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view_model.LocalityViewModel
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt entry point so the view models below can be injected; it extends the Hilt-generated base
 * class.
 */
@AndroidEntryPoint
class FgtsDeclarationFragment: Hilt_FgtsDeclarationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null binding accessor throws if
     * it is used outside the view's lifetime.
     */
    private var _binding: FragmentFgtsDeclarationBinding? = null
    private val binding get() = _binding!!

    /**
     * Current stage: 0 means not authorized, 1 means the follow-up yes/no questions are pending, 2
     * means authorized, and 3, 4 and 5 are the personal, address and occupation stages. The click
     * handler, getCities and citiesObserver all branch on it.
     */
    private var step: Int = 0

    /**
     * Locality data is scoped to this fragment, but the declaration view model is shared with the
     * activity so the answers outlive this fragment after navigation.
     */
    private val localityViewModel: LocalityViewModel by viewModels()
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()

    private var yesNoList = listOf<String>()
    private var unionTypeList = listOf<String>()
    private var maritalStatusList = listOf<String>()
    /**
     * The full state models are kept so that getCities can turn the state name chosen in a combo
     * back into its UF.
     */
    private var originalStatesList = listOf<StateModel>()
    private var comboStatesList = listOf<String>()

    /**
     * These are filled only by successful city-detail responses. They stay null until then and are
     * copied unchanged into the declaration.
     */
    private var addressCityIbgeCode: Long? = null
    private var occupationCityIbgeCode: Long? = null

    /**
     * Holds exactly two validators for the current stage: marriage and union dates at step 3,
     * occupation and enterprise at step 5. The validate methods read indices 0 and 1, so the list
     * must be filled before they run.
     */
    private val validators = mutableListOf<Validator>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentFgtsDeclarationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The yes/no labels come from string resources, while marital statuses and union types are
        // read from asset JSON files before any stage needs them.
        yesNoList = listOf(getString(R.string.label_yes), getString(R.string.label_no))

        maritalStatusList = getStringListFromJson("declaracao_fgts_estados_civis.json")
        unionTypeList = getStringListFromJson("declaracao_fgts_regimes_uniao.json")

        // The states are parsed once from assets, and the combo shows only their names as built by
        // LocalityHelper.
        originalStatesList = getStatesListFromJson()
        comboStatesList = LocalityHelper.getStateNamesList(originalStatesList)

        // Listeners are attached before resetFields clears the answers, and the observers are
        // registered last with viewLifecycleOwner so they stop when the view is destroyed.
        initFirstQuestionsLayouts()
        configCloseButton()
        configActionButton()
        resetFields()

        citiesObserver()
        addressCityDetailObserver()
        occupationCityDetailObserver()
    }

    private fun initFirstQuestionsLayouts() {
        with(binding) {
            with(layoutInitialQuestions) {
                root.visibility = View.VISIBLE
                layoutOwnsOtherProperties.visibility = View.VISIBLE

                // The first question sets step directly: start gives 1, end gives 2 and clearing
                // gives 0. The button is enabled whenever an answer is present.
                sbOwnsOtherProperties1.root.addOnButtonCheckedListener(
                    SegmentedButtonHelper.getListener(
                        startButtonChecked = {
                            step = 1
                            btnAction.isEnabled = true
                        },
                        endButtonChecked = {
                            step = 2
                            btnAction.isEnabled = true
                        },
                        uncheckedAllCallback = {
                            step = 0
                            btnAction.isEnabled = false
                        }
                    )
                )
                // One listener is shared by the three follow-up questions, so any answer re-runs
                // the combined check, which can rewrite step.
                val listener = SegmentedButtonHelper.getListener(startButtonChecked = {
                    validateButtonOnInitialQuestions()
                }, endButtonChecked = {
                    validateButtonOnInitialQuestions()
                })
                sbOwnsOtherProperties2.root.addOnButtonCheckedListener(listener)
                sbOwnsOtherProperties3.root.addOnButtonCheckedListener(listener)
                sbOwnsOtherProperties4.root.addOnButtonCheckedListener(listener)
            }
        }
    }

    private fun resetFields() {
        // View.NO_ID is the value validateButtonOnInitialQuestions treats as unanswered, so every
        // question starts empty.
        binding.layoutInitialQuestions.sbOwnsOtherProperties1.root.check(View.NO_ID)
        binding.layoutInitialQuestions.sbOwnsOtherProperties2.root.check(View.NO_ID)
        binding.layoutInitialQuestions.sbOwnsOtherProperties3.root.check(View.NO_ID)
        binding.layoutInitialQuestions.sbOwnsOtherProperties4.root.check(View.NO_ID)
        with(binding.layoutOtherQuestions) {
            inputMarriageDate.setText(null)
            inputStableUnionDate.setText(null)
            inputOccupation.setText(null)
            inputEnterprise.setText(null)
        }
    }

    /**
     * Handles the response to getAddressCityDetails by closing the loading overlay and storing the
     * IBGE code on success.
     */
    private fun addressCityDetailObserver() {
        localityViewModel.addressCityDetailLiveData.observe(viewLifecycleOwner) {
            DSLoading.dismiss()

            if (it is DataState.Success) {
                addressCityIbgeCode = it.data.getIbgeCode()
            }

            // Passes a lambda that repeats the request with the code currently selected in the
            // hidden combo, and one that closes to the FGTS menu.
            if (it is DataState.Error) {
                ErrorHandler.handleError(
                    context, it,
                    { getAddressCityDetails(binding.layoutOtherQuestions.hiddenComboboxAddressCityIbgeCodes.comboSelectedItem) },
                    { closeToFgtsMenu() })
            }
        }
    }

    /**
     * Mirrors the address observer for the occupation city, writing occupationCityIbgeCode
     * instead.
     */
    private fun occupationCityDetailObserver() {
        localityViewModel.occupationCityDetailLiveData.observe(viewLifecycleOwner) {
            DSLoading.dismiss()

            if (it is DataState.Success) {
                occupationCityIbgeCode = it.data.getIbgeCode()
            }

            if (it is DataState.Error) {
                ErrorHandler.handleError(
                    context, it,
                    { getOccupationCityDetails(binding.layoutOtherQuestions.hiddenComboboxOccupationCityIbgeCodes.comboSelectedItem) },
                    { closeToFgtsMenu() })
            }
        }
    }

    private fun citiesObserver() {
        localityViewModel.citiesLiveData.observe(viewLifecycleOwner) {
            DSLoading.dismiss()
            if (it is DataState.Success) {
                // Names and IBGE codes are derived from the same response and go into a visible
                // and a hidden combo, so the two lists must stay index-aligned for the city
                // listeners to copy positions across.
                val citiesIbgeCodes = LocalityHelper.getCityIbgeCodesList(it.data)
                val cities = LocalityHelper.getCityNamesList(it.data)
                with(binding.layoutOtherQuestions) {
                    // getCities requests only at step 4 or 5, so the step at response time chooses
                    // which pair of combos receives the list.
                    if (step == 4) {
                        comboboxAddressCity.setComboItems(cities)
                        hiddenComboboxAddressCityIbgeCodes.setComboItems(citiesIbgeCodes)
                    }
                    if (step == 5) {
                        comboboxOccupationCity.setComboItems(cities)
                        hiddenComboboxOccupationCityIbgeCodes.setComboItems(citiesIbgeCodes)
                    }
                }
            }
            if (it is DataState.Error) {
                // On failure the retry re-runs getCities, which again picks its state combo from
                // the current step.
                ErrorHandler.handleError(context, it, { getCities() }, { closeToFgtsMenu() })
            }
        }
    }

    private fun configCloseButton() {
        binding.btnClose.setOnClickListener {
            closeToFgtsMenu()
        }
    }

    /**
     * RESULT_FIRST_USER tells the calling activity the user left for the FGTS menu, as opposed to
     * the RESULT_OK used after the not-authorized dialog.
     */
    private fun closeToFgtsMenu() {
        activity?.let {
            it.setResult(Activity.RESULT_FIRST_USER)
            it.finish()
        }
    }

    private fun closeToPaymentsCenter() {
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            // Scrolls back to the top first so the next stage starts visible.
            binding.scrollView.fullScroll(View.FOCUS_UP)
            when (step) {
                // Step is 0 when the first question was answered with start and the three
                // follow-ups were not all answered with end.
                0 -> showNotAuthorizedDialog()
                1 -> showMoreYesNoQuestions()
                2 -> showOtherQuestions()
                3 -> showAddressQuestions()
                4 -> showOccupationAddressQuestions()
                5 -> {
                    // The answers are stored before popBackStack removes this fragment, so the
                    // next screen reads them from the shared view model and back does not return
                    // to this form.
                    fgtsLayoutViewModel.declaration = getAnswers()
                    findNavController().apply {
                        popBackStack()
                        navigate(R.id.fgtsPisFragment, null, null)
                    }
                }
            }
        }
    }

    /**
     * Step stays 1 here, and only the follow-up answers move it, to 2 or to 0, through
     * validateButtonOnInitialQuestions.
     */
    private fun showMoreYesNoQuestions() = with(binding.layoutInitialQuestions) {
        binding.btnAction.isEnabled = false
        layoutOwnsOtherProperties.visibility = View.GONE
        layoutOwnsOtherPropertiesYesQuestions.visibility = View.VISIBLE
    }

    private fun showOtherQuestions() = with(binding) {
        // The button stays disabled until validateButtonOnPersonalQuestions finds a complete
        // combination.
        step = 3
        btnAction.isEnabled = false
        layoutInitialQuestions.root.visibility = View.GONE
        initOtherQuestionsLayouts()
    }

    /**
     * Builds the personal stage: combos get their item lists and listeners, and both date fields
     * get validators that re-run the personal check.
     */
    private fun initOtherQuestionsLayouts() = with(binding.layoutOtherQuestions) {
        root.visibility = View.VISIBLE
        layoutPersonalQuestions.visibility = View.VISIBLE

        comboboxMaritalStatus.setComboItems(maritalStatusList)
        comboboxMaritalStatus.setOnComboItemSelectedListener(object :
            OnComboItemSelectedListener {
            override fun onItemSelected(position: Int) {
                setComboBoxMaritalStatus(position, comboboxMaritalStatus)
            }
        })

        comboboxDeclareIncomeTax.setComboItems(yesNoList)
        comboboxDeclareIncomeTax.setOnComboItemSelectedListener(object :
            OnComboItemSelectedListener {
            override fun onItemSelected(position: Int) {
                validateButtonOnPersonalQuestions()
            }
        })

        comboboxIsStableUnion.setComboItems(yesNoList)
        comboboxIsStableUnion.setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
            // Each change hides and clears the union fields and the income-tax combo first, so
            // answers from an earlier choice do not reach getAnswers.
            override fun onItemSelected(position: Int) {
                comboboxUnionType.visibility = View.GONE
                comboboxUnionType.comboSelectedItemPosition = 0
                inputStableUnionDate.visibility = View.GONE
                inputStableUnionDate.setText(null)
                comboboxDeclareIncomeTax.visibility = View.GONE
                comboboxDeclareIncomeTax.comboSelectedItemPosition = 0

                // Any choice above position 0 shows the income-tax combo, and only position 1 also
                // asks for the union date and type.
                if (position > 0) {
                    comboboxDeclareIncomeTax.visibility = View.VISIBLE
                }
                if (position == 1) {
                    inputStableUnionDate.visibility = View.VISIBLE
                    comboboxUnionType.visibility = View.VISIBLE
                }
                validateButtonOnPersonalQuestions()
            }
        })

        comboboxUnionType.setComboItems(unionTypeList)
        comboboxUnionType.setOnComboItemSelectedListener(object :
            OnComboItemSelectedListener {
            override fun onItemSelected(position: Int) {
                validateButtonOnPersonalQuestions()
            }
        })

        // The pattern accepts eight digits read as day 01 to 31, month 01 to 12 and a four-digit
        // year. For example, 15032020 matches.
        val marriageDateValidator = MaskValidator.Builder(inputMarriageDate)
            .setRequired(true)
            .setMask(InputMask.DATE)
            .setInputType(InputType.NUMERIC)
            .setRegex("^(3[01]|[12][0-9]|0[1-9])(1[0-2]|0[1-9])[0-9]{4}\$", "Data inválida")
            .setDelay(2000)
            .setOnValidateCallback { validateButtonOnPersonalQuestions() }.create()
        val stableUnionDateValidator = MaskValidator.Builder(inputStableUnionDate)
            .setRequired(true)
            .setMask(InputMask.DATE)
            .setInputType(InputType.NUMERIC)
            .setRegex("^(3[01]|[12][0-9]|0[1-9])(1[0-2]|0[1-9])[0-9]{4}$", "Data inválida")
            .setDelay(2000)
            .setOnValidateCallback { validateButtonOnPersonalQuestions() }.create()
        // Order matters: the marriage date validator goes at index 0 and the union date validator
        // at index 1, matching the reads in validateButtonOnPersonalQuestions.
        validators.clear()
        validators.add(marriageDateValidator)
        validators.add(stableUnionDateValidator)
    }

    private fun showAddressQuestions() = with(binding.layoutOtherQuestions) {
        step = 4
        binding.btnAction.isEnabled = false
        layoutPersonalQuestions.visibility = View.GONE
        layoutAddressInformation.visibility = View.VISIBLE

        // Choosing a state fetches its cities. Because step is already 4, the result fills the
        // address city combos.
        with(comboboxAddressState) {
            setComboItems(comboStatesList)
            setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    getCities()
                    validateButtonOnAddressQuestions()
                }
            })
        }

        comboboxAddressCity.setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
            override fun onItemSelected(position: Int) {
                if (position > 0) {
                    // Moves the hidden code combo to the same position so its selected item is the
                    // IBGE code of the chosen city.
                    hiddenComboboxAddressCityIbgeCodes.comboSelectedItemPosition = position
                    getAddressCityDetails(hiddenComboboxAddressCityIbgeCodes.comboSelectedItem)
                }
                validateButtonOnAddressQuestions()
            }
        })
    }

    /**
     * Shown only for step 0. Its OK button finishes the activity with RESULT_OK.
     */
    private fun showNotAuthorizedDialog() {
        CxAlertDialogConfigurer.configure(
            CxAlertDialog.Builder(context),
            CxAlertDialog.IconType.ERROR,
            R.string.label_warning,
            R.string.fgts_declaration_not_authorized
        ).setAuxiliaryButton(
            R.string.btn_ok
        ) { closeToPaymentsCenter() }.show()
    }

    private fun showOccupationAddressQuestions() = with(binding.layoutOtherQuestions) {
        step = 5
        binding.btnAction.isEnabled = false
        layoutAddressInformation.visibility = View.GONE
        layoutOccupationInformation.visibility = View.VISIBLE
        // The text fields are cleared before their validators are built, so both start empty and
        // the button starts disabled.
        inputOccupation.setText(null)
        inputEnterprise.setText(null)

        with(comboboxOccupationState) {
            setComboItems(comboStatesList)
            setOnComboItemSelectedListener(object : OnComboItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    getCities()
                    validateButtonOnOccupationQuestions()
                }
            })
        }

        comboboxOccupationCity.setOnComboItemSelectedListener(object :
            OnComboItemSelectedListener {
            override fun onItemSelected(position: Int) {
                if (position > 0) {
                    hiddenComboboxOccupationCityIbgeCodes.comboSelectedItemPosition = position
                    getOccupationCityDetails(hiddenComboboxOccupationCityIbgeCodes.comboSelectedItem)
                }
                validateButtonOnOccupationQuestions()
            }
        })

        // Both texts are required. Each validator's callback re-runs the occupation check after
        // its delay.
        val occupationValidator = Validator.Builder(inputOccupation)
            .setDelay(2000)
            .setInputType(InputType.TEXT)
            .setRequired(true)
            .setOnValidateCallback { validateButtonOnOccupationQuestions() }
            .create()
        val enterpriseValidator = Validator.Builder(inputEnterprise)
            .setDelay(2000)
            .setInputType(InputType.TEXT)
            .setRequired(true)
            .setOnValidateCallback { validateButtonOnOccupationQuestions() }
            .create()
        // This replaces the personal-stage validators, so from here index 0 is occupation and
        // index 1 is enterprise.
        validators.clear()
        validators.add(occupationValidator)
        validators.add(enterpriseValidator)
    }

    /**
     * If the first question is not answered with start, the button is simply enabled. Otherwise
     * all three follow-ups must be answered.
     */
    private fun validateButtonOnInitialQuestions() {
        var isValidated = true
        with(binding.layoutInitialQuestions) {
            if (sbOwnsOtherProperties1.root.checkedButtonId == R.id.btn_start) {
                isValidated =
                    sbOwnsOtherProperties2.root.checkedButtonId != View.NO_ID &&
                            sbOwnsOtherProperties3.root.checkedButtonId != View.NO_ID &&
                            sbOwnsOtherProperties4.root.checkedButtonId != View.NO_ID
                // Step becomes 2 only when all three follow-ups are end. For example, end, start,
                // end gives 0, which leads to the not-authorized dialog.
                step = if (sbOwnsOtherProperties2.root.checkedButtonId == R.id.btn_end &&
                    sbOwnsOtherProperties3.root.checkedButtonId == R.id.btn_end &&
                    sbOwnsOtherProperties4.root.checkedButtonId == R.id.btn_end) 2 else 0
            }
        }
        binding.btnAction.isEnabled = isValidated
    }

    private fun validateButtonOnPersonalQuestions() {
        with(binding.layoutOtherQuestions) {
            // The income-tax combo counts only when visible, and it becomes visible only after a
            // marital status or union answer that reveals it.
            val isPersonalInfoDefined = comboboxMaritalStatus.comboSelectedItemPosition > 0 &&
                    comboboxDeclareIncomeTax.visibility == View.VISIBLE &&
                    comboboxDeclareIncomeTax.comboSelectedItemPosition > 0
            val isMarriageDateDefined = inputMarriageDate.visibility == View.VISIBLE &&
                    validators[0].valid
            val isUnionDefined = comboboxIsStableUnion.visibility == View.VISIBLE &&
                    comboboxIsStableUnion.comboSelectedItemPosition == 1 &&
                    inputStableUnionDate.visibility == View.VISIBLE &&
                    validators[1].valid &&
                    comboboxUnionType.visibility == View.VISIBLE &&
                    comboboxUnionType.comboSelectedItemPosition > 0
            // Union combo position 2 needs no date or union type.
            val hasNoInformation = comboboxIsStableUnion.visibility == View.VISIBLE &&
                    comboboxIsStableUnion.comboSelectedItemPosition == 2

            // For example, a status without "casado", union position 2 and income tax position 1
            // enable the button, while union position 1 also needs a valid date and a union type.
            binding.btnAction.isEnabled = isPersonalInfoDefined &&
                    (isMarriageDateDefined || isUnionDefined || hasNoInformation)
        }
    }

    /**
     * Hides and resets every dependent field before showing the branch for the new marital status,
     * then rechecks the button.
     */
    private fun setComboBoxMaritalStatus(position: Int, input: DSComboBoxInput) {
        with(binding.layoutOtherQuestions) {
            inputMarriageDate.visibility = View.GONE
            inputMarriageDate.setText(null)
            comboboxIsStableUnion.visibility = View.GONE
            comboboxIsStableUnion.comboSelectedItemPosition = 0
            comboboxUnionType.visibility = View.GONE
            comboboxUnionType.comboSelectedItemPosition = 0
            inputStableUnionDate.visibility = View.GONE
            inputStableUnionDate.setText(null)
            comboboxDeclareIncomeTax.visibility = View.GONE
            comboboxDeclareIncomeTax.comboSelectedItemPosition = 0

            if (position > 0) {
                // Matching is by lowercase substring on the selected text. A null selection fails
                // the match and takes the union branch.
                if (input.comboSelectedItem?.lowercase(Locale.ROOT)?.contains("casado") == true) {
                    inputMarriageDate.visibility = View.VISIBLE
                    comboboxDeclareIncomeTax.visibility = View.VISIBLE
                } else {
                    comboboxIsStableUnion.visibility = View.VISIBLE
                }
            }
            validateButtonOnPersonalQuestions()
        }
    }

    /**
     * Both the state and the city must be past position 0.
     */
    private fun validateButtonOnAddressQuestions() {
        with(binding.layoutOtherQuestions) {
            binding.btnAction.isEnabled = comboboxAddressState.comboSelectedItemPosition > 0 &&
                    comboboxAddressCity.comboSelectedItemPosition > 0
        }
    }

    private fun validateButtonOnOccupationQuestions() {
        with(binding.layoutOtherQuestions) {
            // Both text validators and both location combos must pass.
            binding.btnAction.isEnabled = validators[0].valid &&
                    validators[1].valid &&
                    comboboxOccupationState.comboSelectedItemPosition > 0 &&
                    comboboxOccupationCity.comboSelectedItemPosition > 0
        }
    }

    private fun getCities() {
        var comboboxUf: DSComboBoxInput? = null
        // The step chooses which state combo to read. At any other step no request is made.
        when (step) {
            4 -> comboboxUf = binding.layoutOtherQuestions.comboboxAddressState
            5 -> comboboxUf = binding.layoutOtherQuestions.comboboxOccupationState
        }
        comboboxUf?.let {
            // No request is sent, and no loading overlay is shown, when the selected name maps to
            // no UF in originalStatesList.
            LocalityHelper.getStateUfByName(it.comboSelectedItem, originalStatesList)
                ?.let { uf ->
                    DSLoading.show(context)
                    localityViewModel.getCitiesByStateUf(uf)
                }
        }
    }

    private fun getAddressCityDetails(ibgeCode: String?) {
        // The loading overlay shown here is dismissed by addressCityDetailObserver whether the
        // request succeeds or fails.
        DSLoading.show(context)
        localityViewModel.getAddressCityDetails(ibgeCode)
    }

    private fun getOccupationCityDetails(ibgeCode: String?) {
        DSLoading.show(context)
        localityViewModel.getOccupationCityDetails(ibgeCode)
    }

    /**
     * Builds the declaration from the current widget state, including fields from stages that were
     * hidden for this answer path.
     */
    private fun getAnswers(): FgtsDeclaration {
        val declaration = FgtsDeclaration()
        with(binding.layoutOtherQuestions) {
            declaration.estadoCivil = getMaritalCode(comboboxMaritalStatus.comboSelectedItemPosition)
            // An empty or missing date becomes the literal 00/00/0000. The same rule applies to
            // the union date below.
            declaration.dataCasamento = inputMarriageDate.text?.toString()?.takeIf { it.isNotEmpty() } ?: "00/00/0000"
            // The raw combo position is stored and is 0 when the union type was never shown. The
            // income-tax value below is stored the same way.
            declaration.regimeUniaoEstavel = comboboxUnionType.comboSelectedItemPosition
            declaration.dataUniaoEstavel = inputStableUnionDate.text?.toString()?.takeIf { it.isNotEmpty() } ?: "00/00/0000"
            declaration.codigoIBGEResidencia = addressCityIbgeCode
            declaration.declaraImpostoRenda = comboboxDeclareIncomeTax.comboSelectedItemPosition
            declaration.ocupacaoPrincipal = inputOccupation.text?.toString()
            declaration.nomeEmpresaOcupacao = inputEnterprise.text?.toString()
            declaration.codigoIBGEOcupacao = occupationCityIbgeCode
        }

        with(binding.layoutInitialQuestions) {
            // Each answer is converted with getYesNoCode, so an unanswered follow-up is recorded
            // the same way as end.
            declaration.possuiOutroImovelPais = getYesNoCode(sbOwnsOtherProperties1.root)
            declaration.possuiOutroFinanciamento = getYesNoCode(sbOwnsOtherProperties2.root)
            declaration.possuiOutroImovelMunTrabalho = getYesNoCode(sbOwnsOtherProperties3.root)
            declaration.possuiOutroImovelMunResidencia = getYesNoCode(sbOwnsOtherProperties4.root)
        }

        return declaration
    }

    // Maps the marital status combo position to the declaration's marital status code
    private fun getMaritalCode(spinnerPosition: Int?): Int {
        // For example, position 4 gives 1 and position 1 gives 5. Position 0, null or anything
        // above 7 gives 8.
        return when(spinnerPosition) {
            1 -> 5
            2 -> 6
            3 -> 7
            4 -> 1
            5 -> 2
            6 -> 3
            7 -> 4
            else -> 8
        }
    }

    private fun getYesNoCode(buttonGroup: MaterialButtonToggleGroup): Int {
        // Only btn_start gives 1. btn_end and no selection both give 2.
        return if (buttonGroup.checkedButtonId == R.id.btn_start)
            1
        else
            2
    }

    private fun getStatesListFromJson(): List<StateModel> {
        val listType = object : TypeToken<List<StateModel>>() {}.type
        // A null parse result becomes an empty list, which leaves the state combos with no items.
        return Gson().fromJson(IntentHelper.getFromAssets(context, "identificacao-positiva-estados.json"), listType) ?: listOf()
    }

    private fun getStringListFromJson(fileName: String): List<String> {
        // The JSON asset is read as a plain array of strings.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(IntentHelper.getFromAssets(context, fileName), listType)
    }

}

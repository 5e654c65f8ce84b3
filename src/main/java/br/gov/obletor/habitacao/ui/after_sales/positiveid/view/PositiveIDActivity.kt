/*
 * Hosts a three-step flow inside a navigation graph, driven by destination changes rather than by
 * the fragments themselves. Each time the destination changes, it reads the destination's "step"
 * argument, redraws the stepper header and records the step on the activity-scoped view model. On
 * reaching the first fragment, it gives that view model the contracts passed through the launch
 * intent. It also gives it state, city and marital-status lists parsed from bundled JSON assets.
 * Callers should build the launching intent with create so the contracts sit under the key this
 * class reads.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.common.siico.model.StateModel
import br.gov.obletor.habitacao.databinding.ActivityPositiveIdBinding
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.CityModel
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.MaritalStatusModel
import br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel.PositiveIDViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PositiveIDActivity : Hilt_PositiveIDActivity(), NavController.OnDestinationChangedListener {
    companion object {
        /**
         * create writes the contracts under this key and onDestinationChanged reads them back, so
         * both sides must use this same key.
         */
        private const val EXTRA_CONTRACTS = "Lista_Contratos"

        /**
         * A null contracts list still produces a usable intent; the extra then reads back as null
         * and setContractList is skipped.
         */
        fun create(context: Context?, contracts: ArrayList<Contract>?): Intent {
            val intent = Intent(context, PositiveIDActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_CONTRACTS, contracts)
            return intent
        }
    }

    private lateinit var binding: ActivityPositiveIdBinding

    private val viewModel: PositiveIDViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPositiveIdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.setStartButtonOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The lookup runs after setContentView because the nav host fragment must already be in
        // the inflated layout for its controller to be found.
        Navigation.findNavController(this, R.id.nav_host_fragment_content_positive_id)
            .addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A destination with no arguments, or with no step key, yields 0 and hides the stepper;
        // for example, step=2 highlights the first two cards and shows only the second title.
        val step = arguments?.getInt("step") ?: 0
        updateStepper(step)
        viewModel.step = step

        // Loading happens only on the first fragment, and it runs again each time that fragment
        // becomes the destination, replacing the lists held by the view model.
        if (destination.id == R.id.positive_id_first_fragment) {
            val extras = intent?.extras
            if (extras != null) {
                val contracts: ArrayList<Contract>?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    contracts = extras.getParcelableArrayList(EXTRA_CONTRACTS, Contract::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    contracts = extras.getParcelableArrayList(
                        EXTRA_CONTRACTS
                    )
                }
                if (contracts != null) {
                    viewModel.setContractList(contracts)
                }
            }
            setStates()
            setCities()
            setMaritalStatuses()
        }
    }

    private fun setCities() {
        val json = IntentHelper.getFromAssets(this, "identificacao-positiva-municipios.json")
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds CityModel items instead of generic maps. A missing asset or a null parse result
        // falls back to an empty list, while malformed JSON makes Gson throw.
        val cities =
            json?.let { Gson().fromJson<List<CityModel>>(it, object : TypeToken<List<CityModel>>() {}.type) }
                ?: emptyList()
        viewModel.setCities(cities)
    }

    private fun setMaritalStatuses() {
        val json = IntentHelper.getFromAssets(this, "lista-estados-civis.json")
        // This uses the same fallback as setCities: a null asset or null parse gives an empty
        // list.
        val maritalStatuses = json?.let {
            Gson().fromJson<List<MaritalStatusModel>>(
                it,
                object : TypeToken<List<MaritalStatusModel>>() {}.type
            )
        } ?: emptyList()

        viewModel.setMaritalStatuses(maritalStatuses)
    }

    private fun setStates() {
        val json = IntentHelper.getFromAssets(this, "identificacao-positiva-estados.json")
        // This uses the same parse-or-empty pattern for the state list, which is loaded before
        // cities in onDestinationChanged.
        val states = json?.let { Gson().fromJson<List<StateModel>>(it, object : TypeToken<List<StateModel>>() {}.type) }
            ?: emptyList()
        viewModel.setStates(states)
    }

    // Steps are numbered from 1; step 0 hides the stepper.
    private fun updateStepper(step: Int) {
        // Each branch sets every card, label, title and divider explicitly because the same views
        // carry over between steps. A step outside 0 to 3 shows the stepper but keeps the previous
        // colours.
        binding.stepper.visibility = if (step == 0) View.GONE else View.VISIBLE
        when (step) {
            1 -> {
                binding.step1.setCardBackgroundColor(getColor(R.color.fixa_azul_cx_st))
                binding.labelStep1.setTextColor(getColor(R.color.white))
                binding.labelTitle1.visibility = View.VISIBLE

                binding.step2.setCardBackgroundColor(getColor(R.color.fixa_cinza_st))
                binding.labelStep2.setTextColor(getColor(R.color.fixa_grafite_st))
                binding.labelTitle2.visibility = View.GONE

                binding.step3.setCardBackgroundColor(getColor(R.color.fixa_cinza_st))
                binding.labelStep3.setTextColor(getColor(R.color.fixa_grafite_st))
                binding.dividerStep3.visibility = View.VISIBLE
                binding.labelTitle3.visibility = View.GONE
            }

            2 -> {
                binding.step1.setCardBackgroundColor(getColor(R.color.fixa_azul_cx_st))
                binding.labelStep1.setTextColor(getColor(R.color.white))
                binding.labelTitle1.visibility = View.GONE

                binding.step2.setCardBackgroundColor(getColor(R.color.fixa_azul_cx_st))
                binding.labelStep2.setTextColor(getColor(R.color.white))
                binding.labelTitle2.visibility = View.VISIBLE

                binding.step3.setCardBackgroundColor(getColor(R.color.fixa_cinza_st))
                binding.labelStep3.setTextColor(getColor(R.color.fixa_grafite_st))
                binding.dividerStep3.visibility = View.VISIBLE
                binding.labelTitle3.visibility = View.GONE
            }

            3 -> {
                binding.step1.setCardBackgroundColor(getColor(R.color.fixa_azul_cx_st))
                binding.labelStep1.setTextColor(getColor(R.color.white))
                binding.labelTitle1.visibility = View.GONE

                binding.step2.setCardBackgroundColor(getColor(R.color.fixa_azul_cx_st))
                binding.labelStep2.setTextColor(getColor(R.color.white))
                binding.labelTitle2.visibility = View.GONE

                // At step 3 all three cards turn blue, and the divider before the third step is
                // hidden.
                binding.step3.setCardBackgroundColor(getColor(R.color.fixa_azul_cx_st))
                binding.labelStep3.setTextColor(getColor(R.color.white))
                binding.dividerStep3.visibility = View.GONE
                binding.labelTitle3.visibility = View.VISIBLE
            }
        }
    }
}

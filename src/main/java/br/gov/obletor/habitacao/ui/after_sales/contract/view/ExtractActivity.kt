/*
 * Hosts the extract screen: it inflates the layout, then reads the contract details from the
 * launching Intent's extras into the activity-scoped ExtractLayoutViewModel's contractLiveData.
 * Callers should launch it through create, which passes DetailsIntentHelper the same key that
 * getContract reads.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityExtractBinding
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ExtractLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtractActivity : Hilt_ExtractActivity() {
  private val layoutViewModel by viewModels<ExtractLayoutViewModel>()

  private lateinit var binding: ActivityExtractBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityExtractBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // This runs on every onCreate, including recreation, and re-reads the same intent. Missing
    // extras, a missing key or a value of another type all leave the LiveData set to null.
    layoutViewModel.contractLiveData.value = intent?.extras?.getContract()
  }

  /**
   * API 33 and later use the typed getParcelable. Older versions use the untyped call with a safe
   * cast, so a value of the wrong class yields null instead of throwing.
   */
  private fun Bundle.getContract(): ContractDetailsResponse.Details? {
    return (
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(
          EXTRA_CONTRACT_DETAILS,
          ContractDetailsResponse.Details::class.java,
        )
      } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
      }
      )
  }

  companion object {
    private const val EXTRA_CONTRACT_DETAILS = "contract_details"

    /**
     * Both context and contract are nullable and are handed to DetailsIntentHelper unchanged.
     */
    fun create(context: Context?, contract: ContractDetailsResponse.Details?): Intent {
      return DetailsIntentHelper.buildDetailsIntent(
        context,
        ExtractActivity::class.java,
        EXTRA_CONTRACT_DETAILS,
        contract,
      )
    }
  }
}

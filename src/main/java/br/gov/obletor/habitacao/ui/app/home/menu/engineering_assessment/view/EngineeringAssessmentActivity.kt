/*
 * Hosts the engineering assessment screens and hands the service order from its launching intent
 * to an activity-scoped ServiceOrderLayoutViewModel, which fragments using activityViewModels
 * share. create writes the order under the same extra key that getServiceOrder reads back.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse
import br.gov.obletor.habitacao.databinding.ActivityEngineeringAssessmentBinding
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EngineeringAssessmentActivity: Hilt_EngineeringAssessmentActivity() {

    private val binding by lazy { ActivityEngineeringAssessmentBinding.inflate(layoutInflater) }
    private val layoutViewModel: ServiceOrderLayoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This runs on every creation, so after recreation the shared value is set again from the
        // intent, and a missing extra sets it to null.
        layoutViewModel.serviceOrder.value = getServiceOrder()
    }

    /**
     * API 33 and above use the typed lookup. Older versions read an untyped Parcelable, and the
     * safe cast yields null for any other type.
     */
    private fun getServiceOrder(): ServiceOrderResponse.Assessments? = when (Build.VERSION.SDK_INT) {
        in 33..Int.MAX_VALUE -> intent?.extras?.getParcelable(
            SERVICE_ORDER,
            ServiceOrderResponse.Assessments::class.java
        )
        else -> @Suppress("DEPRECATION") (intent?.extras?.getParcelable<Parcelable>(SERVICE_ORDER) as? ServiceOrderResponse.Assessments)
    }
    companion object {
        private const val SERVICE_ORDER = "service_order"

        /**
         * The order is stored under SERVICE_ORDER, the key getServiceOrder reads when the activity
         * starts.
         */
        fun create(
            context: Context?,
            serviceOrder: ServiceOrderResponse.Assessments?
        ): Intent = Intent(context, EngineeringAssessmentActivity::class.java).apply {
            putExtra(SERVICE_ORDER, serviceOrder)
        }
    }
}

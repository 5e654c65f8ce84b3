/*
 * Hosts the change-due-date flow by inflating its view binding and copying the contract id from
 * the launching Intent into a view model's LiveData. Other screens in the flow can then read the
 * id from that LiveData. Callers should build the Intent with create, because it stores the id
 * under the same private key that onCreate reads.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import br.gov.obletor.habitacao.databinding.ActivityChangeDueDateBinding
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateLayoutViewModel
import br.gov.obletor.habitacao.ui.common.view.BaseActivity

class ChangeDueDateActivity : BaseActivity() {

    private val binding by lazy {
        ActivityChangeDueDateBinding.inflate(layoutInflater)
    }

    private val layoutViewModel: ChangeDueDateLayoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding is first touched here, so inflation happens after super.onCreate has
        // run.
        setContentView(binding.root)
        // If the Intent has no extras or no such key, the LiveData is set to null rather than left
        // unset.
        layoutViewModel.contractIdLiveData.value = intent?.extras?.getString(EXTRA_CONTRACT_ID)
    }

    companion object {
        private const val EXTRA_CONTRACT_ID = "contract_id"
        fun create(context: Context, contractId: String?): Intent {
            val intent = Intent(context, ChangeDueDateActivity::class.java)
            intent.putExtra(EXTRA_CONTRACT_ID, contractId)
            return intent
        }
    }
}

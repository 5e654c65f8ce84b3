package br.gov.obletor.habitacao.ui.after_sales.contract

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoItemResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.remote.BoletoServiceImpl
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.contract.helper.ContractSummaryHelper
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractServiceImpl
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.installments.remote.InstallmentsServiceImpl
import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsChangeDueDateResponse
import br.gov.obletor.habitacao.data.after_sales.operations.remote.OperationsServiceImpl
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepositoryImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.core.cache.db.CacheDao
import br.gov.obletor.habitacao.data.core.cache.db.CacheEntity
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalServiceImpl
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.contract.view.GlossaryOfTermsFragment
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ContractLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.InstallmentsViewModel
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.StatementViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel
import br.gov.obletor.habitacao.ui.common.contract.view_model.ContractListViewModel
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The contract jobs J13, J15, J18 and J19 from the view models that the contract screens hold, through the
 * repositories and the MobileFirst client to the stand-in server, signed in as the demo user; the glossary (J20)
 * from its own screen. J14, J16 and J17 go through the screens from MainActivity (PaymentsCenterScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
class ContractJobsTest {
    private lateinit var session: DemoUserSession
    private val rows = HashMap<String, CacheEntity>()

    /** The cache table, held in memory: the Room database itself waits on AppDatabase (see README). */
    private val cacheTable = object : CacheDao {
        override fun getByID(id: String): Single<List<CacheEntity>> = Single.fromCallable { listOfNotNull(rows[id]) }
        override fun deleteById(id: String) { rows.remove(id) }
        override fun insert(item: CacheEntity): Long { rows[item.id] = item; return 1 }
        override fun insertAll(list: List<CacheEntity>) = list.forEach { insert(it) }
        override fun update(item: CacheEntity) { insert(item) }
        override fun delete(item: CacheEntity) { rows.remove(item.id) }
        override fun deleteAll(vararg item: CacheEntity) = item.forEach { delete(it) }
    }
    private val contracts get() = ContractRepositoryImpl(ContractServiceImpl(), CacheLocalServiceImpl(cacheTable))

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun details(id: String) = ContractDetailsViewModel(contracts).let { vm ->
        vm.contractLiveData.next { vm.getContractDetails(id) }
    }

    /** Midnight of the day that many days from today: the cache keeps dates only. */
    private fun daysFromToday(days: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, days)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    @Test
    fun j13ContractListShowsEachContractOfTheUserWithItsAddress() {
        val state = ContractListViewModel(contracts).let { vm -> vm.contractsLiveData.next { vm.getContracts() } }
        val list = (state as DataState.Success<List<Contract>>).data

        val layout = ContractLayoutViewModel().apply { create(list) }.getLayout().value!!
        assertEquals(listOf("8555500123456", "8555500987651", "8555500777770", "8555500555553", "8555500666664", "8555500333338"),
            layout.map { (it as HomeModel.ListContractsModel).contractId })
        assertTrue((layout[0] as HomeModel.ListContractsModel).address.contains("DAS ACACIAS"))
    }

    @Test
    fun theContractListIsKeptThirtyDaysAndServedFromTheCacheMeanwhile() {
        val first = ContractListViewModel(contracts).let { vm -> vm.contractsLiveData.next { vm.getContracts() } }
        assertEquals(daysFromToday(30), rows["contracts_${DemoUserSession.CPF}"]!!.validity)

        // The server loses a contract; within the 30 days the list still comes from the cache.
        session.server.users.first().list("contratos").remove(0)
        val second = ContractListViewModel(contracts).let { vm -> vm.contractsLiveData.next { vm.getContracts() } }
        assertEquals((first as DataState.Success).data.map { it.id }, (second as DataState.Success).data.map { it.id })
    }

    @Test
    fun j15SummaryShowsBalanceTermOpenInstallmentsAndSituations() {
        val details = (details("8555500123456") as DataState.Success<ContractDetailsResponse.Details?>).data!!
        val data = details.data!!

        assertEquals("8555500123456", data.contract?.id)
        assertEquals(182345.67, data.debitBalanceValue!!, 0.001)
        assertEquals(287, data.remainingTerm)
        assertEquals(3, data.installments?.openQuantity)
        assertTrue(ContractSummaryHelper.hasAutomaticDebit(details))
        assertFalse(ContractSummaryHelper.isConstructionInProgress(details))
        // Details are kept one day.
        assertEquals(daysFromToday(1), rows["contract_detail_8555500123456"]!!.validity)
    }

    /** A host screen with the app's theme, for the fragments that need no injection. */
    private fun screen(): FragmentActivity {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java)
        screen.get().setTheme(R.style.Theme_HabitacaoCaixa_NoActionBar)
        return screen.setup().get()
    }

    @Test
    fun j18InstallmentsAreTheOpenOnesAndAnOverdueOneCostsMoreLater() {
        val vm = InstallmentsViewModel(BoletoRepositoryImpl(BoletoServiceImpl()))
        fun open(date: String, all: Boolean): List<BoletoItemResponse> {
            val live = if (all) vm.installmentsBoletoLiveData else vm.openInstallmentBoletoListLiveData
            return (live.next { vm.getBoletoList("8555500123456", date, all) } as DataState.Success).data
        }
        val atReference = open("01/12/2026", true)
        assertEquals(listOf(73, 74, 75), atReference.map { it.installmentNumber })
        assertFalse(ContractSummaryHelper.isInstallmentOverdue("01/12/2026", atReference[0].dueDate))

        // Chosen for payment on 20/12/2026, installment 73 (due 10/12) is overdue: fine and late interest.
        val later = open("20/12/2026", false)
        assertTrue(ContractSummaryHelper.isInstallmentOverdue("20/12/2026", later[0].dueDate))
        assertTrue(later[0].paymentAmount!! > atReference[0].paymentAmount!!)
        assertEquals(atReference[1].paymentAmount, later[1].paymentAmount)
    }

    @Test
    fun j19StatementListsOperationsAndEachKindOpensItsDetails() {
        val vm = StatementViewModel(OperationsRepositoryImpl(OperationsServiceImpl()), InstallmentsRepositoryImpl(InstallmentsServiceImpl()))
        val operations = (vm.operationsLiveData.next { vm.getOperations("8555500123456") } as DataState.Success).data.operation!!
        assertEquals(listOf(122, 35, 1), operations.map { it.requestType })

        val changeDueDate = operations.first { it.requestType == 35 }
        val details = vm.operationDetailsLiveData.next {
            vm.getOperationDetails("8555500123456", changeDueDate.eventDate, changeDueDate.sequential, changeDueDate.requestType)
        }
        assertEquals("10/03/2022", ((details as DataState.Success).data as DetailsChangeDueDateResponse).newDueDate)

        val year = (vm.installmentsLiveData.next { vm.getInstallments("8555500123456", 2026) } as DataState.Success).data
        assertEquals(listOf("PAGA", "PAGA", "EM ABERTO"), year?.installments?.map { it.situation })
    }

    @Test
    fun anOperationKindWithoutDetailsSendsNoRequest() {
        val vm = StatementViewModel(OperationsRepositoryImpl(OperationsServiceImpl()), InstallmentsRepositoryImpl(InstallmentsServiceImpl()))
        vm.operationDetailsLiveData.value = null
        vm.getOperationDetails("8555500123456", "15/03/2020", 1, 999)
        assertEquals(null, vm.operationDetailsLiveData.value)
    }

    @Test
    fun aContractOfAnotherClientIsRefusedAndNotCached() {
        val error = details("1111111111111") as DataState.Error
        assertEquals(404, ErrorHandler.getCodeFromErrorText(error.exception.message))
        assertEquals(null, rows["contract_detail_1111111111111"]?.data)
    }

    @Test
    fun j20GlossaryListsEveryTermWithItsDescription() {
        val activity = screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, GlossaryOfTermsFragment()).commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.list)
        val titles = activity.resources.getStringArray(R.array.item_glossary_titles)
        assertEquals(titles.size, list.adapter!!.itemCount)
        assertEquals(titles.size, activity.resources.getStringArray(R.array.item_glossary_subtitles).size)
    }
}

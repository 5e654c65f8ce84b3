/*
 * Shows the service orders held by the shared layout view model as cards, fetching each order's
 * assessment status one at a time. On first composition, setListServiceOrder copies the orders
 * into a queue, shows a loading dialog and requests the first status. The serviceStatusLiveData
 * observer stores each result and requests the next one until the queue is empty. It then
 * dismisses the loading dialog and flips stateListStatusOrder to reveal the list. Each card finds
 * its status by identifier and maps the status type to a card style. An error stops the sequence
 * and offers a retry that restarts it.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.property.caixa.model.CodeStatusOrder
import br.gov.obletor.habitacao.data.origination.property.caixa.model.EngineeringResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderLayoutViewModel
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel
import br.gov.obletor.habitacao.ui.common.compose.AppBarButton
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.ButtonType
import br.gov.obletor.habitacao.ui.common.compose.CxAppBar
import br.gov.obletor.habitacao.ui.common.compose.CxDescriptionCard
import br.gov.obletor.habitacao.ui.common.compose.DescriptionCardType
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

/**
 * Renders one label-value row. Both texts take equal width, with the label aligned to the start
 * and the value to the end, so each wraps within its own half.
 */
@Composable
fun PopularFields(description: String, value: String, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(top = 6.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            description,
            modifier = Modifier.weight(1f),
            style = TextStyles.bookSm.copy(
                color = colorResource(id = R.color.black)
            ),
            textAlign = TextAlign.Start
        )
        Text(
            value,
            modifier = Modifier.weight(1f),
            style = TextStyles.bookSm.copy(
                color = colorResource(id = R.color.black)
            ),
            textAlign = TextAlign.End
        )
    }
}


/**
 * The fetch queue and results are kept in plain fields, so they are not Compose state. Only
 * stateListStatusOrder triggers recomposition when the fetch completes.
 */
@AndroidEntryPoint
class EngineeringAssessmentFragment : Hilt_EngineeringAssessmentFragment() {

    /**
     * Both view models are scoped to the host activity. The status results and the service order
     * set by EngineeringAssessmentActivity are therefore shared with the activity's other
     * fragments and outlive this fragment's view.
     */
    private val viewModel by activityViewModels<ServiceOrderViewModel>()
    private val layoutViewModel by activityViewModels<ServiceOrderLayoutViewModel>()
    /**
     * Queue of orders still waiting for a status request. getStatusOrder consumes it from the
     * front. setListServiceOrder replaces it with a fresh copy, so removals never touch the view
     * model's list.
     */
    private var listServiceOrder = mutableListOf<ServiceOrderResponse.Assessment>()
    /**
     * Status results in arrival order, with a null entry when a success carries no status. Cards
     * look them up by identifier, so arrival order does not matter.
     */
    private var listStatusOrder = mutableListOf<EngineeringResponse.AssessmentStatus?>()
    /**
     * False while statuses are loading. It becomes true once the queue empties, which shows the
     * list.
     */
    private val stateListStatusOrder = mutableStateOf(false)

    @Preview
    @Composable
    private fun Preview() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.background_porcelana))
        ) {
            ScreenContent()
        }
    }

    @Composable
    private fun ScreenContent() {
        // Keyed on Unit, so the fetch starts once each time ScreenContent enters the composition,
        // not on every recomposition.
        LaunchedEffect(Unit) { setListServiceOrder() }
        Column(modifier = Modifier.padding(bottom = 16.dp)) {
            CxAppBar(
                title = stringResource(R.string.label_engineering_assessment),
                startButton = AppBarButton(
                    type = ButtonType.BACK,
                ) { onBackPressed() }
            )

            Text(
                text = stringResource(R.string.label_engineering_assessment),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                style = TextStyles.subtitleSm.copy(color = colorResource(R.color.azul_cx_st))
            )
            Text(
                text = stringResource(R.string.text_select_the_service_order),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyles.bookSt.copy(color = colorResource(R.color.grafite_st))
            )
            Text(
                text = stringResource(R.string.text_for_more_information),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                style = TextStyles.bookSt.copy(color = colorResource(R.color.grafite_st))
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                // Opens an informational dialog with fixed text and a single close button. It does
                // not touch the fetched data.
                Button(
                    onClick = {
                        CxAlertDialog.Builder(context)
                            .setIcon(CxAlertDialog.IconType.INFO)
                            .setTitle("Avaliação do bem")
                            .setMessage("O serviço de avaliação do bem é voltado para quem quer saber o valor de um imóvel residencial ou comercial, próprio ou de terceiros. Seja casa, apartamento, prédio, loja ou galpão, o valor do bem é uma informação fundamental na hora de comprar, vender ou negociar.")
                            .setAuxiliaryButton(R.string.btn_close)
                            .show()
                    },
                    modifier = ButtonStyles.ExtraSmall.modifier,
                    contentPadding = ButtonStyles.padding,
                    colors = ButtonStyles.TextButton.buttonColors()
                ) {
                    Text(text = "Saiba mais")
                }
            }

            // The list is shown once every service order status has been loaded
            AnimatedVisibility(visible = stateListStatusOrder.value) {
                OrderServiceList()
            }
        }
    }

    @Composable
    fun OrderServiceList() {
        LazyColumn {
            // Reads the LiveData value directly instead of observing it, so the list reflects the
            // orders present when it composes. A null order or null assessment list leaves the
            // column empty.
            layoutViewModel.serviceOrder.value?.let {
                it.assessment?.let { assessment ->
                    items(assessment) { orderServiceItem ->
                        OrderServiceItem(orderServiceItem)
                    }
                }
            }
        }
    }

    @Composable
    fun OrderServiceItem(orderServiceItem: ServiceOrderResponse.Assessment) {

        // Matches the order against every loaded status by identifier. With duplicate identifiers
        // the first loaded status wins. With no match, data is null and the card falls back to its
        // defaults.
        val data = listStatusOrder.firstOrNull {
            it?.identificationEvaluation == orderServiceItem.identifier
        }

        val codeStatusOrder: CodeStatusOrder? = CodeStatusOrder.getEnumByText(data?.codeSituationAvaliation)
        // Status type 1 maps to PROCESSED, 2 to FINISHED and 3 to CANCELED. Any other type, or a
        // null CodeStatusOrder, gives CHANGED. For example, a status whose type is 2 is drawn as a
        // FINISHED card.
        val descriptionCardType = when(codeStatusOrder?.statusType){
            1 -> DescriptionCardType.PROCESSED
            2 -> DescriptionCardType.FINISHED
            3 -> DescriptionCardType.CANCELED
            else -> DescriptionCardType.CHANGED
        }

        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .border(1.dp, colorResource(R.color.cinza_lighter_1), RoundedCornerShape(8.dp))
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth()
            ) {
                Text(
                    text = "Ordem de Serviço",
                    modifier = Modifier.padding(bottom = 10.dp),
                    style = TextStyles.mediumSt.copy(color = colorResource(R.color.grafite_st))
                )

                with(orderServiceItem) {
                    // The opening date row appears only when a date exists. The registration and
                    // registry rows below always render.
                    if (!openingDate.isNullOrEmpty()) {
                        PopularFields("Data de abertura", openingDate, Modifier)
                    }
                    // A null property or registration becomes an empty string, so the row still
                    // shows, with an empty value.
                    val registration = property?.registration.orEmpty().takeIf(String::isNotEmpty).orEmpty()
                    PopularFields("Matrícula", registration, Modifier)

                    val registry = property?.registry.orEmpty().takeIf(String::isNotEmpty).orEmpty()
                    PopularFields("Cartório", registry, Modifier)
                }

                CxDescriptionCard(
                    modifier = Modifier.padding(top = 22.dp),
                    cardTitle = codeStatusOrder?.status,
                    descriptionCardType = descriptionCardType
                )

                // Without a matching status the description is empty, leaving a blank text row
                // below the card.
                val description = data?.descriptionSituationEvaluation.orEmpty()
                Text(
                    text = description,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    style = TextStyles.bookSm.copy(color = colorResource(R.color.grafite_st))
                )

                // The boleto button appears only when the order's loaded status has a boleto.
                if (data?.boleto != null) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End
                    ) {
                        // The selected order's opening date and status go into the activity-scoped
                        // view model, where another fragment of the activity can read them. The
                        // navigate call itself passes no arguments.
                        Button(
                            onClick = {
                                layoutViewModel.selectedServiceOrderOpeningDate = orderServiceItem.openingDate
                                layoutViewModel.selectedStatusServiceOrder = data
                                findNavController().navigate(
                                    R.id.action_engineeringAssessmentFragment_to_engineeringAssessmentBoletoFragment,
                                    null,
                                    null
                                )
                            },
                            modifier = ButtonStyles.ExtraSmall.modifier,
                            contentPadding = ButtonStyles.padding,
                            colors = ButtonStyles.TextButton.buttonColors()
                        ) {
                            Text(text = "Ver boleto")
                        }
                    }
                }
            }
        }
    }

    // Requests the status of the next pending service order and removes it from the queue
    private fun getStatusOrder() {
        // This is called only while the queue is non-empty. setListServiceOrder checks the list
        // first, and the success path calls it only when orders remain.
        val selectedOrder = listServiceOrder.firstOrNull()
        val propertyId =  selectedOrder?.property?.code
        val evaluationId =  selectedOrder?.identifier.toString()

        // The request is made before the order is removed. Its result arrives later through
        // serviceStatusLiveData, and that result drives the next call.
        viewModel.getStatusOrder(propertyId, evaluationId)
        listServiceOrder.removeFirstOrNull()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registers the status observer against viewLifecycleOwner, so it is removed along with
        // the view and registered again each time a view is created.
        observers()
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(R.color.background_porcelana))
                    ) {
                        ScreenContent()
                    }
                }
            }
        }
    }

    private fun observers() {
        // Handles one result at a time. Each success appends a status and then either finishes or
        // requests the next order, so requests run strictly in sequence.
        viewModel.serviceStatusLiveData.observe(viewLifecycleOwner) {
            // Clearing the activity-scoped value keeps a recreated view from replaying the last
            // result. Only a result is cleared: clearing the null again would dispatch it forever.
            if (it != null) viewModel.serviceStatusLiveData.value = null
            when (it) {
                is DataState.Success -> {
                    listStatusOrder.add(it.data?.assessmentStatus)
                    // Example: with three orders, setListServiceOrder sends the first request and
                    // this branch sends the next two. After the third success the queue is empty,
                    // loading ends and the list appears.
                    if (listServiceOrder.isEmpty()) {
                        DSLoading.dismiss()
                        stateListStatusOrder.value = true
                    } else getStatusOrder()
                }
                is DataState.Error -> {
                    DSLoading.dismiss()
                    // An error leaves the remaining queue and collected statuses in place. Retry
                    // calls setListServiceOrder, which clears both and starts again from the first
                    // order when the list is non-empty. Close finishes the host activity.
                    ErrorHandler.handleError(
                        context,
                        state = it,
                        onRetry = {
                            setListServiceOrder()
                        },
                        onClose = {
                            activity?.finish()
                        }
                    )
                }
                else -> {}
            }
        }
    }

    private fun setListServiceOrder() {
        // Observes the service order instead of reading it once, so each new value restarts the
        // whole fetch. The queue is rebuilt, the list hidden and previous statuses dropped before
        // loading begins.
        layoutViewModel.serviceOrder.observe(viewLifecycleOwner) {
            // An empty or null assessment list starts no fetch and leaves stateListStatusOrder as
            // it was. On the first load, that keeps the list hidden.
            it?.assessment?.also {list ->
                if (list.isNotEmpty()) {
                    listServiceOrder.clear()
                    listServiceOrder = list.toMutableList()
                    // Hiding the list first keeps cards from drawing with partial statuses while
                    // the new round loads.
                    stateListStatusOrder.value = false
                    listStatusOrder.clear()
                    DSLoading.show(context)
                    getStatusOrder()
                }
            }
        }
    }
}

/*
 * Loads a boleto's details and its PDF export through one of three repositories, and can delete a
 * pending boleto request. The public entry points look at a GenerateBoletoParams to choose the
 * source: request first, then liquidationBoletoBody, then amortizationBoletoBody. Each builds a
 * Single and passes it to a private overload, which runs it on the io scheduler, observes on the
 * main thread and posts the result to LiveData. Failures become a BoletoErrorModel on
 * boletoStatusLiveData. Once a LiveData holds a result, later calls re-post it instead of
 * requesting again, and onCleared disposes every subscription.
 */
package br.gov.obletor.habitacao.ui.after_sales.boleto.view_model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepository
import br.gov.obletor.habitacao.data.after_sales.boleto.model.GenerateBoletoParams
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepository
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingRequest
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepository
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonBoletoDetails
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.helper.Base64Helper
import br.gov.obletor.habitacao.helper.FileHelper
import br.gov.obletor.habitacao.ui.after_sales.boleto.BoletoErrorModel
import br.gov.obletor.habitacao.ui.after_sales.boleto.enums.BoletoErrorState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class BoletoLayoutViewModel(
    private val boletoRepository: BoletoRepository,
    private val pendingRepository: PendingRepository,
    private val liquidationRepository: LiquidationRepository,
    private val amortizationRepository: AmortizationRepository
) : ViewModel() {

    val boletoLiveData: MutableLiveData<CommonBoletoDetails?> = MutableLiveData()
    val exportedFileLiveData: MutableLiveData<String?> = MutableLiveData()
    val boletoStatusLiveData: MutableLiveData<BoletoErrorModel> = MutableLiveData()
    val pendingBoletoLiveData: MutableLiveData<DataState<Boolean>> = MutableLiveData()
    private val disposables = CompositeDisposable()

    /**
     * Exports the boleto to PDF and updates the exportedFileLiveData LiveData with the result or handles errors
     *
     * @param export The single representing export operation details.
     */
    private fun exportBoletoToPDF(export: Single<out ExportDocumentResponse>?) {
        // A null or blank value means nothing has been exported yet, so a request is made;
        // otherwise the cached base64 is reused.
        if (exportedFileLiveData.value.isNullOrBlank()) {
            // If export is null because no body was set, nothing subscribes and no error is
            // posted.
            export?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    response.file?.let { base64 ->
                        exportedFileLiveData.value = base64
                    } ?: run {
                        // A successful response with a null file is still reported as an export
                        // error, with a null message.
                        exportError()
                    }
                }, this@BoletoLayoutViewModel::exportError)?.let(disposables::add)
        } else {
            // Assigning the value to itself notifies observers again with the cached file, so the
            // screen reacts without a second network call.
            exportedFileLiveData.value = exportedFileLiveData.value
        }
    }

    /**
     * Generates the boleto and updates the boletoLiveData LiveData with the result or handles errors.
     *
     * @param boleto The single representing boleto details.
     */
    private fun generateBoleto(boleto: Single<out CommonBoletoDetails>?) {
        // Only a null value triggers a request, so a boleto loaded once is kept for the life of
        // this view model.
        if (boletoLiveData.value == null) {
            boleto?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    boletoLiveData.value = response
                }, this@BoletoLayoutViewModel::generateError)?.let(disposables::add)
        } else {
            // Self-assignment re-emits the cached details to current observers.
            boletoLiveData.value = boletoLiveData.value
        }
    }

    /**
     * Success posts DataState.Success(true) and any failure posts DataState.Error. A null response
     * leaves requestNumber, requestCode and date null in the request.
     */
    fun deletePendingBoleto(contractId: String?, response: PendingResponse?) {
        // The query's requestCode comes from the response.
        val path = PendingRequest.Path(contractId = contractId, requestNumber = response?.requestNumber)
        val query = PendingRequest.Query(requestCode = response?.requestCode, date = response?.date)
        disposables.add(pendingRepository.deletePending(path, query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pendingBoletoLiveData.value = DataState.Success(true)
            }) { throwable ->
                pendingBoletoLiveData.value = DataState.Error(throwable)
            })
    }

    /**
     * The default null lets the missing-file case report an error without a throwable.
     */
    private fun exportError(throwable: Throwable? = null) {
        boletoStatusLiveData.value = BoletoErrorModel(
            message = throwable?.message,
            state = BoletoErrorState.EXPORT_ERROR
        )
    }

    private fun generateError(throwable: Throwable) {
        boletoStatusLiveData.value = BoletoErrorModel(
            message = throwable.message,
            state = BoletoErrorState.GENERATE_ERROR
        )
    }

    /**
     * A set request takes priority even when the other bodies are also set. If none of the three
     * is set, pdf is null and the private overload does nothing. Null params report an export
     * error whose Throwable has a null message.
     */
    fun exportBoletoToPDF(boleto: GenerateBoletoParams?) {
        boleto?.run {
            val pdf: Single<out ExportDocumentResponse>? = boleto.request
                ?.let {
                    boletoRepository.exportBoletoToPDF(
                        CommonRequest.Url(boleto.contractId),
                        it,
                        boleto.multiple
                    )
                } ?: run {
                    // The elvis chain falls through to amortization only when
                    // liquidationBoletoBody is null.
                    boleto.liquidationBoletoBody?.let { liquidationRepository.exportLiquidationBoletoToPdf(CommonRequest.Url(boleto.contractId), it) } ?:
                    boleto.amortizationBoletoBody?.let { amortizationRepository.exportAmortizationBoletoToPdf(CommonRequest.Url(boleto.contractId), it) }
                }

            exportBoletoToPDF(pdf)
        } ?: exportError(Throwable())
    }

    /**
     * Source selection mirrors exportBoletoToPDF: request, then liquidation, then amortization. A
     * null result leads to no request, and null params post GENERATE_ERROR.
     */
    fun generateBoleto(boleto: GenerateBoletoParams?) {
        boleto?.run {
            val generateBoleto: Single<out CommonBoletoDetails>? = boleto.request
                ?.let {
                    boletoRepository.generateBoleto(
                        CommonRequest.Url(boleto.contractId),
                        it,
                        boleto.multiple
                    )
                } ?: run {
                    boleto.liquidationBoletoBody?.let { liquidationRepository.getLiquidationBoleto(CommonRequest.Url(boleto.contractId), it) } ?:
                    boleto.amortizationBoletoBody?.let { amortizationRepository.getAmortizationBoleto(CommonRequest.Url(boleto.contractId), it) }
                }

            generateBoleto(generateBoleto)
        } ?: generateError(Throwable())
    }

    override fun onCleared() {
        // Clearing before super stops pending callbacks from writing to LiveData after the view
        // model is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The string is handed to Base64Helper as a PDF, and the same holds for share.
     */
    fun open(context: Context, base64: String?) {
        Base64Helper.open(context, base64, FileHelper.FileType.PDF)
    }

    fun share(context: Context, base64: String?) {
        Base64Helper.share(context, base64, FileHelper.FileType.PDF)
    }
}

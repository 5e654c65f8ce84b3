/*
 * Gson-mapped models for one contract's FGTS requests, made Parcelable so they can be passed
 * between Android components. Main holds the borrower and a list of RequestPerformed entries, and
 * each entry carries its amounts, extra participants and history records. Main selects a single
 * current request from that list. Each RequestPerformed turns its raw timestamps into
 * DATE_TIME_BR_ALT text and answers checks on its codes. Every field is nullable with a null
 * default, so a key missing from the JSON leaves that field null.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts_requests.model

import android.os.Parcelable
import br.gov.obletor.habitacao.helper.DateHelper
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

object FgtsRequestsResponse {

    @Parcelize
    data class Main(
        @SerializedName("contrato") val contractNumber: String? = null,
        @SerializedName("cpfMutuario") val userCpf: String? = null,
        @SerializedName("nomeMutuario") val userName: String? = null,
        @SerializedName("listaAtendimentos") val requestsPerformed: List<RequestPerformed>? = null,
    ) : Parcelable {
        // Earliest request whose situation is 1 or 5 and whose type is 1 or 2; a missing start date counts as now
        fun getValidFgtsRequest() = requestsPerformed
            ?.filter {
                (it.requestSituationCode == 1 || it.requestSituationCode == 5)
                        && (it.requestTypeCode == 1 || it.requestTypeCode == 2)
            }
            ?.minByOrNull {
                // An unparsable start date also falls back to the current time, so it loses to any
                // past date. If two entries tie, minByOrNull keeps the first one in list order.
                // The function returns null when the list is null or when no entry passes the
                // filter.
                DateHelper.parse(
                    it.startDate,
                    DateHelper.Format.FULL_TIME_ZONE_ALT,
                ) ?: Date()
            }

        /**
         * Pads the CPF on the left with zeros to 11 characters, restoring leading zeros lost
         * upstream. For example, "1234567890" becomes "01234567890". A value that is already 11 or
         * more characters is returned unchanged.
         */
        val cpf get() = userCpf?.padStart(11, '0')
    }

    @Parcelize
    data class RequestPerformed(
        @SerializedName("codigoSituacaoAtendimento") val requestSituationCode: Int? = null,
        @SerializedName("codigoTipoSolicitacao") val requestTypeCode: Int? = null,
        @SerializedName("codigoServico") val serviceCode: Int? = null,
        @SerializedName("protocolo") val protocol: String? = null,
        @SerializedName("dataHoraInicio") val startDate: String? = null,
        @SerializedName("dataHoraExpiracao") val expireDate: String? = null,
        @SerializedName("dataHoraFinalizacao") val dateHourEnd: String? = null,
        @SerializedName("dataFinalizacao") val endDate: String? = null,
        @SerializedName("descricaoServico") val serviceDescription: String? = null,
        @SerializedName("descricaoTipoSolicitacao") val requestTypeDescription: String? = null,
        @SerializedName("situacaoAtendimento") val requestSituation: String? = null,
        @SerializedName("valorFGTSUtilizado") val usedFgtsAmount: Double? = null,
        @SerializedName("valorRPUtilizado") val usedOwnResourcesAmount: Double? = null,
        @SerializedName("valorInformado") val informedAmount: Double? = null,
        @SerializedName("valorPendenteEnvio") val pendingAmount: Double? = null,
        @SerializedName("valorTotalOperacao") val operationTotalAmount: Double? = null,
        @SerializedName("valorTotalUtilizado") val totalAmountUsed: Double? = null,
        @SerializedName("participantesComplementares") val additionalParticipants: List<AdditionalParticipant>? = null,
        @SerializedName("descricaoCanalSolicitante") val requestChannelDescription: String? = null,
        @SerializedName("registroHistorico") val historicalRecord: List<HistoricalRecord>? = null,
    ) : Parcelable {
        // Both formats are body properties with fixed initializers, so they are left out of the
        // Parcel and rebuilt when the object is recreated.
        @IgnoredOnParcel
        private val inputFormat = DateHelper.Format.FULL_TIME_ZONE_ALT
        @IgnoredOnParcel
        private val outputFormat = DateHelper.Format.DATE_TIME_BR_ALT

        // These getters rerun DateHelper.format on every access. They convert from
        // FULL_TIME_ZONE_ALT to DATE_TIME_BR_ALT, and what they give for null or badly formed
        // input is decided inside DateHelper.
        val expireDateBR get() = DateHelper.format(expireDate, inputFormat, outputFormat)
        val startDateBR get() = DateHelper.format(startDate, inputFormat, outputFormat)

        // These checks use the same codes that getValidFgtsRequest filters on, so any request it
        // returns passes either isInProgress or isProcessing.
        fun isInProgress() = requestSituationCode == 5
        fun isJointOperation() = requestTypeCode == 2
        fun isProcessing() = requestSituationCode == 1
    }

    @Parcelize
    data class HistoricalRecord(
        @SerializedName("mensagem") val message: String? = null,
        @SerializedName("situacao") val situation: String? = null,
        @SerializedName("dataHoraUltimaAlteracao") val dateHourLastChange: String? = null,
    ) : Parcelable

    @Parcelize
    data class AdditionalParticipant(
        @SerializedName("cpfParticipante") val participantCpf: String? = null,
        @SerializedName("nomeParticipante") val name: String? = null,
        @SerializedName("valorUtilizado") val usedAmount: Double? = null,
    ) : Parcelable {
        /**
         * Uses the same 11-character zero padding as Main.cpf.
         */
        val cpf get() = participantCpf?.padStart(11, '0')
    }
}

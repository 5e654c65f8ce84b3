/*
 * Holds the details of a financing event from a statement, filled by Gson from the Portuguese JSON
 * keys named in each annotation, and copies itself through an Android Parcel. writeToParcel lays
 * the fields out in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must change together. A nullable number travels as a 0/1 presence flag
 * followed by its value. Strings go through writeString, which carries null on its own. The nested
 * contract data uses its own parcel code.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import com.google.gson.annotations.SerializedName

data class DetailsFinancingResponse constructor(
    @SerializedName("tipoPedido") val requestType: Int? = null,
    @SerializedName("dataEvento") val eventDate: String? = null,
    @SerializedName("valorEvento") val eventAmount: Double? = null,
    @SerializedName("prazo")
    val term: Int? = null,
    @SerializedName("taxaInicial")
    val initialInterest: Double? = null,
    @SerializedName("taxaConcessao")
    val concessionRate: Double? = null,
    @SerializedName("jurosComRelacionamento")
    val interestWithRelationship: Double? = null,
    @SerializedName("valorAvaliacao")
    val evaluationAmount: Double? = null,
    @SerializedName("valorUtilizado")
    val usedAmount: Double? = null,
    @SerializedName("valorFGTSTerreno")
    val fgtsLandAmount: Double? = null,
    @SerializedName("dadosContrato") val contractData: ContractData.Main? = null,
) : StatementItemDetailsModel {

    /**
     * The order here defines the parcel layout: flagged requestType, eventDate, the eight numeric
     * fields, then contractData. For example, requestType = 3 writes the ints 1 and 3, while a
     * null writes only 0, so the reader must test the flag before reading a value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (requestType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requestType)
        }
        dest.writeString(eventDate)
        if (eventAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(eventAmount)
        }
        if (term == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(term)
        }
        if (initialInterest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(initialInterest)
        }
        if (concessionRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(concessionRate)
        }
        if (interestWithRelationship == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(interestWithRelationship)
        }
        if (evaluationAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(evaluationAmount)
        }
        if (usedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(usedAmount)
        }
        if (fgtsLandAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(fgtsLandAmount)
        }
        if (contractData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its own fields right after the flag, and createFromParcel
            // reads them back through the Main creator found by parcelableCreator, so both sides
            // must keep this as the last entry.
            contractData.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0, declaring that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailsFinancingResponse> {
        override fun createFromParcel(parcel: Parcel): DetailsFinancingResponse {
            // Kotlin evaluates named arguments in the order they are written, not in constructor
            // order, so this list fixes the read sequence; moving one line shifts every later read
            // onto the wrong bytes.
            return DetailsFinancingResponse(
                requestType = if (parcel.readInt() == 0) null else parcel.readInt(),
                eventDate = parcel.readString(),
                eventAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                term = if (parcel.readInt() == 0) null else parcel.readInt(),
                initialInterest = if (parcel.readInt() == 0) null else parcel.readDouble(),
                concessionRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                interestWithRelationship = if (parcel.readInt() == 0) null else parcel.readDouble(),
                evaluationAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                usedAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                fgtsLandAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                contractData = if (parcel.readInt() == 0) null else parcelableCreator<ContractData.Main>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<DetailsFinancingResponse?> {
            return arrayOfNulls(size)
        }
    }
}

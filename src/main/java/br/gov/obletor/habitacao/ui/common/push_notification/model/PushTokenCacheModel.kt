/*
 * Holds a push token together with the CPF it was cached for, and writes itself to and reads
 * itself from a Parcel by hand. writeToParcel writes token then cpf, and the Creator reads them
 * back in that same order, so the two methods must change together.
 */
package br.gov.obletor.habitacao.ui.common.push_notification.model

import android.os.Parcel
import android.os.Parcelable

class PushTokenCacheModel(
    val token: String,
    val cpf: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(cpf)
    }

    class Creator : Parcelable.Creator<PushTokenCacheModel> {
        override fun createFromParcel(parcel: Parcel): PushTokenCacheModel {
            return PushTokenCacheModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PushTokenCacheModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushTokenCacheModel> = Creator()
    }
}

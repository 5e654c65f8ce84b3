/*
 * Holds the request body sent when a device registers for push notifications. The body is
 * Parcelable, so it can be written to a Parcel and rebuilt from one; tags default to empty and
 * system defaults to "android".
 */
package br.gov.obletor.habitacao.data.core.push.model

import android.os.Parcel
import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.BaseBody
import com.google.gson.annotations.SerializedName

object PushNotificationRequest {

    class Body(
        @SerializedName("token")
        val token: String,
        @SerializedName("tags")
        val tags: List<String> = emptyList(),
        @SerializedName("system")
        val operatingSystem: String = "android"
    ) : BaseBody() {

        /**
         * Writes the token, then the tags, then the system, which is the order createFromParcel
         * reads them back. Changing one order without the other would mix up the fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(token)
            out.writeStringList(tags)
            out.writeString(operatingSystem)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel) = Body(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<Body?>(size)
        }
    }
}

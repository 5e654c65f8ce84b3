/*
 * Records for each step, one to five, whether that step is pending, and makes the record
 * Parcelable so it can pass through an Android Parcel. Steps three and four cannot change after
 * construction, while the other three flags can.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.model

import android.os.Parcel
import android.os.Parcelable

data class ProposalPendencyModel(
    var stepOnePendent: Boolean = false,
    var stepTwoPendent: Boolean = false,
    val stepThreePendent: Boolean = false,
    val stepFourPendent: Boolean = false,

    var stepFivePendent: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is written as an int, 1 or 0, in step order. createFromParcel must read them
        // back in this same order, or values land on the wrong step.
        parcel.writeInt(if (stepOnePendent) 1 else 0)
        parcel.writeInt(if (stepTwoPendent) 1 else 0)
        parcel.writeInt(if (stepThreePendent) 1 else 0)
        parcel.writeInt(if (stepFourPendent) 1 else 0)
        parcel.writeInt(if (stepFivePendent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProposalPendencyModel> {
        override fun createFromParcel(parcel: Parcel): ProposalPendencyModel {
            // Any non-zero int reads as true, matching the 1 or 0 written by writeToParcel.
            return ProposalPendencyModel(
                stepOnePendent = parcel.readInt() != 0,
                stepTwoPendent = parcel.readInt() != 0,
                stepThreePendent = parcel.readInt() != 0,
                stepFourPendent = parcel.readInt() != 0,
                stepFivePendent = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProposalPendencyModel?> {
            return arrayOfNulls(size)
        }
    }
}

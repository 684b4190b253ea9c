/*
 * Holds the details of one card-to-card transfer so it can be passed through an Android Parcel.
 * writeToParcel writes the fields in a fixed order. The nested creator, exposed as the static
 * CREATOR field, reads them back in that same order to rebuild the object.
 */
package mvvm.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CardToCardTransferDetail(
    val amount: Double,
    val commission: Double,
    val created: String,
    val currency: String,
    val documentId: Int,
    val documentNumber: String,
    val recipientCardId: Int,
    val recipientCardNumber: String,
    val recipientName: String,
    val senderCardId: Int,
    val senderCardNumber: String,
    val senderName: String,
    val state: String,
    val rrn: String,
    val approval: String

) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes each field in declaration order, using the matching typed call for doubles, ints and
     * strings. Any field added or moved here must change at the same position in createFromParcel,
     * or later values are read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeDouble(commission)
        parcel.writeString(created)
        parcel.writeString(currency)
        parcel.writeInt(documentId)
        parcel.writeString(documentNumber)
        parcel.writeInt(recipientCardId)
        parcel.writeString(recipientCardNumber)
        parcel.writeString(recipientName)
        parcel.writeInt(senderCardId)
        parcel.writeString(senderCardNumber)
        parcel.writeString(senderName)
        parcel.writeString(state)
        parcel.writeString(rrn)
        parcel.writeString(approval)
    }


    class CardToCardTransferDetailCreator : Parcelable.Creator<CardToCardTransferDetail> {
        /**
         * Reads the values by position, matching writeToParcel: the two doubles first, then the
         * strings and ints as written. Each !! throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel) = CardToCardTransferDetail(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CardToCardTransferDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which the Parcelable framework looks up by
         * that name when unmarshalling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardToCardTransferDetail> = CardToCardTransferDetailCreator()
    }
}

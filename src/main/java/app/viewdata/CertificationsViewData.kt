/*
 * Certification name, key and URL that can travel in an Android Parcel, with CREATOR rebuilding
 * each instance through the Parcel constructor.
 */
package app.viewdata

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CertificationsViewData(
    val name: String? = null,
    val key: String? = null,
    val url: String? = null
) : Parcelable {
    /**
     * Reads name, key and url in the order writeToParcel writes them, so changing either order
     * swaps fields on restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(key)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    companion object CREATOR : Parcelable.Creator<CertificationsViewData> {
        override fun createFromParcel(parcel: Parcel): CertificationsViewData {
            return CertificationsViewData(parcel)
        }

        /**
         * Returns an array of nulls sized as the Parcelable machinery asks.
         */
        override fun newArray(size: Int): Array<CertificationsViewData?> {
            return arrayOfNulls(size)
        }
    }
}

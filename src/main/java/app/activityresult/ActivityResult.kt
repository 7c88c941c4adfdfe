/*
 * Carries an activity's result code and optional result Intent through a Parcel. Writing and
 * reading must agree on field order: an int result code, then an int presence flag, then the
 * Intent only when the flag is nonzero. Android rebuilds instances through CREATOR, and toString
 * prints the two standard codes by name and any other code as its number.
 */
package app.activityresult

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
class ActivityResult(
    val resultCode: Int,
    val data: Intent?
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(parcel: Parcel): ActivityResult = ActivityResult(parcel)
            override fun newArray(size: Int): Array<ActivityResult?> = arrayOfNulls(size)
        }
        
        fun formatResultCode(resultCode: Int): String =
            when (resultCode) {
                Activity.RESULT_CANCELED -> "RESULT_CANCELED"
                Activity.RESULT_OK -> "RESULT_OK"
                else -> resultCode.toString()
            }
    }
    
    /**
     * Reads back in the order writeToParcel wrote. A flag of 0 means no Intent bytes follow, so
     * none are read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
    )
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }
    
    override fun describeContents(): Int = 0
    
    override fun toString(): String = "ActivityResult{" +
            "resultCode=" + formatResultCode(resultCode) +
            ", data=" + data +
            '}'
    
}

/*
 * A Parcelable with no state: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step.
 */
package au.com.sollatra.bellobasemodule.viewcomponent.common

import android.os.Parcel
import android.os.Parcelable

class EventTrackingsViewModel() : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    constructor(source: Parcel) : this()

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android looks up by that name when
        // unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<EventTrackingsViewModel> = object : Parcelable.Creator<EventTrackingsViewModel> {
            override fun createFromParcel(source: Parcel): EventTrackingsViewModel = EventTrackingsViewModel(source)

            override fun newArray(size: Int): Array<EventTrackingsViewModel?> = arrayOfNulls(size)
        }
    }
}

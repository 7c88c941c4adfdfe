/*
 * Carries one page of saved-search results: a list of search items, paging counts and an edit
 * flag. It can travel either as a Java Serializable or as an Android Parcelable. Each of the three
 * nested levels writes its fields to a Parcel in a fixed order, and its Parcel constructor reads
 * them back in that same order. Android reaches that constructor through the CREATOR companion, so
 * one writeToParcel call on the outer object serialises the whole tree.
 */
package au.com.sollatra.membershipmodule.ui.savedSearches.getSavedItem.model

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class GetSavedSearchDataView(
    var searches: List<SearchesItemDataView>? = null,
    var totalPage: Int? = null,
    var pageSize: Int? = null,
    var totalCount: Int? = null,
    var currentPage: Int? = null,
    var canEditSavedSearch: Boolean = false
): Serializable, Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: item list, totalPage, pageSize, totalCount,
     * currentPage, then the flag byte; reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SearchesItemDataView),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList calls each item's writeToParcel; a null list is marked so
        // createTypedArrayList returns null again.
        parcel.writeTypedList(searches)
        parcel.writeValue(totalPage)
        parcel.writeValue(pageSize)
        parcel.writeValue(totalCount)
        parcel.writeValue(currentPage)
        parcel.writeByte(if (canEditSavedSearch) 1 else 0)
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as a static field; each nested class
     * repeats this pattern.
     */
    companion object CREATOR : Parcelable.Creator<GetSavedSearchDataView> {
        override fun createFromParcel(parcel: Parcel): GetSavedSearchDataView {
            return GetSavedSearchDataView(parcel)
        }

        override fun newArray(size: Int): Array<GetSavedSearchDataView?> {
            return arrayOfNulls(size)
        }
    }

    @Instrumented
    data class SearchesItemDataView(
        val notification: NotificationDataView? = null,
        val createdDate: String? = null,
        val searchId: String? = null,
        val detailsList: List<String?>? = null,
        val searchQuery: String? = null,
        val vertical: String? = null,
        val title: String? = null,
        var isChecked: Boolean = false,
        var frequency: String? = null,
        var eligibleAutoAlert: Boolean = false,
        var silo: String? = null
    ): Serializable, Parcelable {
        /**
         * Mirrors writeToParcel field by field: notification, createdDate, searchId, detailsList,
         * searchQuery, vertical, title, isChecked byte, frequency, eligibleAutoAlert byte, silo.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(NotificationDataView::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(notification, flags)
            parcel.writeString(createdDate)
            parcel.writeString(searchId)
            parcel.writeStringList(detailsList)
            parcel.writeString(searchQuery)
            parcel.writeString(vertical)
            parcel.writeString(title)
            parcel.writeByte(if (isChecked) 1 else 0)
            parcel.writeString(frequency)
            parcel.writeByte(if (eligibleAutoAlert) 1 else 0)
            parcel.writeString(silo)
        }

        companion object CREATOR : Parcelable.Creator<SearchesItemDataView> {
            override fun createFromParcel(parcel: Parcel): SearchesItemDataView {
                return SearchesItemDataView(parcel)
            }

            override fun newArray(size: Int): Array<SearchesItemDataView?> {
                return arrayOfNulls(size)
            }
        }

        @Instrumented
        data class NotificationDataView(
            val notify: Boolean? = null
        ): Serializable, Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            )

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeValue records the value's type with it, so true, false and null come back
                // as three distinct states.
                parcel.writeValue(notify)
            }

            companion object CREATOR : Parcelable.Creator<NotificationDataView> {
                override fun createFromParcel(parcel: Parcel): NotificationDataView {
                    return NotificationDataView(parcel)
                }

                override fun newArray(size: Int): Array<NotificationDataView?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

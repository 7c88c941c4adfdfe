/*
 * Models one page of a saved-search response and its entries so they can be passed between Android
 * components as Parcelable or Serializable. Each of the three nested levels (page, search entry,
 * notification flag) writes its fields in writeToParcel and reads them back in a Parcel
 * constructor in the same order. Each has a CREATOR companion that the framework calls to rebuild
 * it. Nullable numbers and flags go through writeValue and readValue so that null survives, while
 * non-null Booleans are stored as a single byte.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Only the search list and the edit flag have getters. The paging counts are carried through
 * parcels and take part in equality, but are not exposed.
 */
@Instrumented
data class BuyingGetSavedSearchDataView(
    private val searches: List<SearchesItemDataView>? = null,
    private val totalPage: Int? = null,
    private val pageSize: Int? = null,
    private val totalCount: Int? = null,
    private val currentPage: Int? = null,
    private val canEditSearch: Boolean = false
) : Serializable, Parcelable {

    fun getSearches() = searches

    fun getCanEditSearch(): Boolean = canEditSearch

    /**
     * Must read fields in exactly the order writeToParcel writes them; adding or moving a field on
     * one side only shifts every later read. A null search list round-trips as null, because
     * writeTypedList marks it and createTypedArrayList returns null for that mark.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(SearchesItemDataView.CREATOR),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(searches)
        parcel.writeValue(totalPage)
        parcel.writeValue(pageSize)
        parcel.writeValue(totalCount)
        parcel.writeValue(currentPage)
        // Written as 1 or 0; any nonzero byte reads back as true.
        parcel.writeByte(if (canEditSearch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework rebuilds instances through this CREATOR. newArray returns an array of nulls
     * for the caller to fill.
     */
    @Instrumented
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    companion object CREATOR : Parcelable.Creator<BuyingGetSavedSearchDataView> {
        override fun createFromParcel(parcel: Parcel): BuyingGetSavedSearchDataView {
            return BuyingGetSavedSearchDataView(parcel)
        }

        override fun newArray(size: Int): Array<BuyingGetSavedSearchDataView?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * title and frequency are vars with setters, so an instance can be edited in place. Because
     * they are primary-constructor properties, those edits also change equals and hashCode.
     */
    @Instrumented
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    data class SearchesItemDataView(
        private val notification: NotificationDataView? = null,
        private val createdDate: String? = null,
        private val searchId: String? = null,
        private val detailsList: List<String>? = null,
        private val searchQuery: String? = null,
        private val vertical: String? = null,
        private var title: String? = null,
        private var isChecked: Boolean = false,
        private var frequency: String? = null,
        private val eligibleAutoAlert: Boolean = false,
        private val silo: String? = null
    ) : Serializable, Parcelable {

        fun getTitle(): String? = title
        fun getSearchId(): String? = searchId

        fun getSilo(): String? {
            return silo
        }

        fun getSearchQuery(): String? {
            return searchQuery
        }

       fun getFrequency(): String? {
           return frequency
       }

        fun setFrequency(frequency: String?) {
            this.frequency = frequency
        }

        fun getEligibleAutoAlert(): Boolean {
            return eligibleAutoAlert
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        /**
         * Eleven reads match writeToParcel's eleven writes one for one. isChecked and
         * eligibleAutoAlert are the two byte-encoded flags, in the eighth and tenth positions.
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
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable records the class name before the contents, or a null marker
            // instead. So a missing notification reads back as null through readParcelable with
            // this class's loader.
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

        override fun describeContents(): Int {
            return 0
        }

        @Instrumented
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        companion object CREATOR : Parcelable.Creator<SearchesItemDataView> {
            override fun createFromParcel(parcel: Parcel): SearchesItemDataView {
                return SearchesItemDataView(parcel)
            }

            override fun newArray(size: Int): Array<SearchesItemDataView?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A nullable Boolean keeps true, false and unset distinct. writeValue carries that third,
         * null state across a parcel, which a plain byte flag could not.
         */
        @Instrumented
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        data class NotificationDataView(
            private val notify: Boolean? = null
        ): Serializable, Parcelable {

            constructor(parcel: Parcel) : this(
                parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeValue(notify)
            }

            override fun describeContents(): Int {
                return 0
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

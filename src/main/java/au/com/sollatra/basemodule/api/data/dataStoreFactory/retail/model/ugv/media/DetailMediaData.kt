/*
 * Not a Section but a plain Serializable holder for a detail page's media lists, each key also
 * read in PascalCase. An absent key gives null and an empty array gives an empty list, so a reader
 * must handle both.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.media

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The media of a detail page: the cover, the images, the videos and the virtual tours.
 */
class DetailMediaData : Serializable {
    @SerializedName(value = "coverImageUrl", alternate = ["CoverImageUrl"])
    var coverImageUrl: String? = null

    @SerializedName(value = "listOfImageUrls", alternate = ["ListOfImageUrls"])
    var listOfImageUrls: List<String>? = null

    @SerializedName(value = "listOfMediaVideos", alternate = ["ListOfMediaVideos"])
    var listOfMediaVideos: List<MediaVideoData>? = null

    /**
     * Holds zero or more tours, each read as a MediaVirtualTourData.
     */
    @SerializedName(value = "virtualTour", alternate = ["VirtualTour"])
    var virtualTour: List<MediaVirtualTourData>? = null

    /**
     * Tracking for the media as a whole, apart from any page tracking.
     */
    @SerializedName(value = "tracking", alternate = ["Tracking"])
    var tracking: TrackingData? = null
}

/*
 * Gson fills photo, video and spincar counts, icon names and icon URLs from JSON. Through
 * alternate names it accepts each key in both camelCase and capitalized form. Any key missing from
 * the payload leaves its field null.
 */
package app.model.media

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaCounts {

  /**
   * If a payload carries both photoCount and PhotoCount, Gson keeps whichever one it reads last.
   */
  @SerializedName(alternate = ["PhotoCount"], value = "photoCount")
  val photoCount: Int? = null

  @SerializedName(alternate = ["PhotoIconName"], value = "photoIconName")
  private val photoIconName: String? = null

  @SerializedName(alternate = ["PhotoIconUrl"], value = "photoIconUrl")
  val photoIconUrl: String? = null

  @SerializedName(alternate = ["VideoCount"], value = "videoCount")
  val videoCount: Int? = null

  @SerializedName(alternate = ["VideoIconName"], value = "videoIconName")
  private val videoIconName: String? = null

  @SerializedName(alternate = ["VideoIconUrl"], value = "videoIconUrl")
  val videoIconUrl: String? = null

  @SerializedName(
      alternate = ["VideoThumbnailPositionList"],
      value = "videoThumbnailPositionList",
  )
  /**
   * Gson builds this from a JSON array of numbers. An absent key leaves the whole list null rather
   * than empty.
   */
  val videoThumbnailPositionList: List<Int>? = null

  @SerializedName(alternate = ["SpincarCount"], value = "spincarCount")
  private val spincarCount: Int? = null

  @SerializedName(alternate = ["SpincarIconName"], value = "spincarIconName")
  private val spincarIconName: String? = null

  @SerializedName(alternate = ["SpincarIconUrl"], value = "spincarIconUrl")
  private val spincarIconUrl: String? = null
}

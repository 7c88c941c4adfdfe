/*
 * Gson model holding one url string that only this class can reassign.
 */
package app.membership.model

import com.google.gson.annotations.SerializedName

class UrlData {
  @SerializedName("url")
  var url: String? = null
    private set
}

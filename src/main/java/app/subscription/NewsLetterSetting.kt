/*
 * Gson model of one newsletter setting: the newsletter type, its channel and whether it is
 * enabled. Fields default to null, and the setters write them, but the class offers no way to read
 * them back.
 */
package app.subscription

import com.google.gson.annotations.SerializedName

class NewsLetterSetting(

    @SerializedName("newsLetterType")
    private var newsLetterType: String? = null,

    @SerializedName("channelType")
    private var channelType: String? = null,

    @SerializedName("enabled")
    private var enabled: Boolean? = null
) {

    fun setChannelType(channelType: String?) {
        this.channelType = channelType
    }

    fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
    }

    fun setNewsLetterType(newsLetterType: String?) {
        this.newsLetterType = newsLetterType
    }
}

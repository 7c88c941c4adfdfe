/*
 * Holds strings read by Gson, several of them URLs or URIs, plus a nested UserInfoData. Every
 * field is a String or a UserInfoData whose own fields are Strings, so an instance can go through
 * Java serialization whole.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ixreVan

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class IxreVanData : Serializable {

    @SerializedName("appURI")
    val appURI: String? = null

    @SerializedName("deepLinkURL")
    val deepLinkURL: String? = null

    @SerializedName("description")
    val description: String? = null
    
    @SerializedName("site")
    val site: String? = null

    @SerializedName("slug")
    val slug: String? = null

    @SerializedName("thumbnailURL")
    val thumbnailURL: String? = null

    @SerializedName("title")
    val title: String? = null

    /**
     * Stays null when the userInfo key is missing.
     */
    @SerializedName("userInfo")
    val userInfo: UserInfoData? = null

    @SerializedName("webURL")
    val webURL: String? = null
}

/*
 * Gson model of SEO fields under matching JSON keys; it declares no accessors, so its private
 * fields are reached only through reflection.
 */
package app.seo

import com.google.gson.annotations.SerializedName

class SeoData {

    @SerializedName("seo")
    private var seo: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("h1")
    private var h1: String? = null

    @SerializedName("query")
    private var query: String? = null
}

/*
 * Gson-mapped ad component holding an id, provider, product type, correlator, targeting tags,
 * variant, gamId, ad path, fallback image and allowed sizes.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common

import app.model3.BaseComponent
import app.model3.ResponsiveImageData
import com.sollatra.torq_android_shared.api.model.AdSizesData
import com.google.gson.annotations.SerializedName

/**
 * The type string is not stored as a field here; the constructor hands it to BaseComponent. Every
 * other field is nullable and defaults to null. The JSON keys dataAdTags, dataAdPath and
 * dataAdSizes match the property names exactly.
 */
class GamAdModel(
    type: String,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("productType")
    val productType: String? = null,
    @SerializedName("correlatorId")
    val correlatorId: String? = null,
    @SerializedName("dataAdTags")
    val dataAdTags: HashMap<String, String>? = null,
    @SerializedName("variant")
    val variant: String? = null,
    @SerializedName("gamId")
    val gamId: String? = null,
    @SerializedName("dataAdPath")
    val dataAdPath: String? = null,
    @SerializedName("fallbackImage")
    val fallbackImage: ResponsiveImageData? = null,
    @SerializedName("dataAdSizes")
    val dataAdSizes: List<AdSizesData>? = null
) : BaseComponent(type)

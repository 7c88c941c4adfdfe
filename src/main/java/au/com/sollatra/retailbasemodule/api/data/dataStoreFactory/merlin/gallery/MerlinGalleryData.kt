/*
 * Gson maps a gallery response into this class: a required root component and metadata list, plus
 * nullable nav bars and named partial components.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import metadata.item.ActionConfig
import app.model3.AppBar
import app.model3.BaseComponent

data class MerlinGalleryData(
    @SerializedName("root")
    val data: BaseComponent,
    @SerializedName("nav")
    val nav: List<AppBar>?,
    @SerializedName("metaData")
    val metaData: List<ActionConfig>,
    @SerializedName("partials")
    val partials: HashMap<String, BaseComponent>?,
) : Serializable

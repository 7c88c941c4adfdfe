/*
 * Gson model of an image given by filename; type is passed on to BaseComponent.
 */
package app.screen

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName

class ImageAsset(
    type: String? = null,
    @SerializedName("filename") val filename: String? = null
) : BaseComponent(type)

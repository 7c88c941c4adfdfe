/*
 * Gson model of a carousel of child components with an optional last-item button. Every parameter
 * has a default, so both flags start false when their keys are absent.
 */
package app.ui.components

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName

class CarouselComponent (
    @SerializedName("children") val children: List<BaseComponent>? = null,
    @SerializedName("lastItemButton") val lastItemButton: ButtonComponent? = null,
    @SerializedName("showControls") val showControls: Boolean? = false,
    @SerializedName("showIndicators") val showIndicators: Boolean? = false,
    type: String? = null
): BaseComponent(type)

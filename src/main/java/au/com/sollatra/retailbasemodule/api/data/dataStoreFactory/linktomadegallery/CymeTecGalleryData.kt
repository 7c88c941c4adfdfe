/*
 * Section subtype holding only a button-link list from the buttons key; the parameter's null
 * default gives Kotlin a no-arg constructor.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.linktomadegallery

import app.button.data.ButtonLinkData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CymeTecGalleryData(
    @SerializedName("buttons")
    val buttons: List<ButtonLinkData>? = null
) : Section()

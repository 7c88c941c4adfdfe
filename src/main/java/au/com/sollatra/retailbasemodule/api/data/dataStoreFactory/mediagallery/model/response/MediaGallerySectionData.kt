/*
 * Gson model for one media gallery entry: a HeroSectionData plus an optional title read from the
 * JSON "title" key.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.model.response

import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.HeroSectionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaGallerySectionData(
    @SerializedName("title")
    val title: String? = null
): HeroSectionData()

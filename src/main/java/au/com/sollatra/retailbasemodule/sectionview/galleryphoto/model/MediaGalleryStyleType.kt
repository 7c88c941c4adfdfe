/*
 * Enumerates the two gallery style values, SECTION and SEGMENTED.
 */
package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MediaGalleryStyleType {
    SECTION,
    SEGMENTED
}

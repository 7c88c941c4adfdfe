/*
 * Serializable section data holding a list of gallery buttons and section layout strings that
 * override SectionViewData.
 */
package au.com.sollatra.retailbasemodule.sectionview.ixdatix.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every parameter defaults to null, so a no-argument instance has no buttons and no layout values.
 */
@Instrumented
class CymeTecGalleryViewData(
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    val buttonsList: List<ButtonsLinkMediaGalleryViewData>? = null
) : SectionViewData(), Serializable

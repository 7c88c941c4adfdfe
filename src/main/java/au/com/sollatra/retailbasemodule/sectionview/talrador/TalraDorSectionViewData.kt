/*
 * Carries the content of a TalraDor section: feature items, an offer badge name and URL, a web
 * link action and disclaimer text entries. It also overrides the section type, separator and
 * padding values. All fields default to null, and instances are Serializable.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrador

import app.model.text.TextFormatViewData

import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class TalraDorSectionViewData(
        override var sectionType: String? = null,

        override val separatorType: String? = null,
        override val paddingType: String? = null,

        val features: List<FeatureViewData>? = null,

        val offerBadgeName: String? = null,
        val offerBadgeUrl: String? = null,
        val webLinkAction: WebLinkActionVD? = null,
        val disclaimer: List<TextFormatViewData>? = null
) : SectionViewData(), Serializable

/*
 * Section model that overrides SectionViewData's type, separator, padding and impression-tracking
 * properties through its constructor, and adds a title, a button and an external link.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.quatalio

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * No argument has a default, so every one must be passed, even when it is null; sectionType is var
 * and can be reassigned after construction.
 */
@Instrumented
class QuataLioSectionVD(override var sectionType: String?,
                              override val separatorType: String?,
                              override val separatorColour: String?,
                              override val paddingType: String?,
                              override val impressionTrackings: List<JaldaDorViewData>?,
                              val title: String?,
                              val buttonVD: ButtonViewData?,
                              val linkExternalVD: LinkExternalSectionVD?) : SectionViewData(), Serializable

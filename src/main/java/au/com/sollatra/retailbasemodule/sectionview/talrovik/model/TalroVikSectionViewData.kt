/*
 * Describes a section with a heading and separate view data for a locked and an unlocked state. It
 * also overrides the separator and padding settings from SectionViewData.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrovik.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import velvotix.LockedStateViewData
import velvotix.UnlockedStateViewData

@Instrumented
data class TalroVikSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val separatorColour: String?,
    override val paddingType: String?,
    val heading: String?,
    val lockedStateViewData: LockedStateViewData?,
    val unlockedStateViewData: UnlockedStateViewData?
) : SectionViewData()

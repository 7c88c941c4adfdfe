/*
 * Stores an upgrade advert's heading, paragraphs, image URL, terms text and upgrade button in
 * private properties, so only code inside this class or its own scope can read them. As an open
 * plain class, instances may be subclassed and compare by identity.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * No parameter has a default, so every argument must be passed, even when null.
 */
@Instrumented
open class UpgradeAdvertSectionViewData(
    override var sectionType: String?,
    heading: String?,
    paragraphs: List<String>?,
    imageUrl: String?,
    termsAndConditions: String?,
    upgradeButton: ControlViewData?,
) : SectionViewData() {

    private val heading = heading
    private val paragraphs = paragraphs
    private val imageUrl = imageUrl
    private val termsAndConditions = termsAndConditions
    private val upgradeButton = upgradeButton
}

/*
 * Holds a rating value against a maxValue, with styling and icon names, as nested in the
 * progress-ring section.
 */
package au.com.sollatra.basemodule.sectionview.progressringrating.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class RatingSectionViewData(override var sectionType: String? = null,
                                 private val stylingId: String? = null,
                                 val value: Double? = null,
                                 val maxValue: Double? = null,
                                 private val iconName: String? = null,
                                 private val unfilledIconName: String? = null) : SectionViewData()

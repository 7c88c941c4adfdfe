/*
 * Holds an optional position, story duration and ad for a section, each defaulting to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.belvara

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import java.io.Serializable

/**
 * Being a data class, equality and hashing compare these three values, which stay private to the
 * class.
 */
data class BelvaRaSectionViewData(
    private val position: Int? = null,
    private val myFeedStoryDuration: Double? = null,
    private val ad: JaldaDorViewData? = null
) : SectionViewData(), Serializable

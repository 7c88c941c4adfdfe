/*
 * Groups PayPal description texts, a detailed title and bullet-list points as mutable,
 * serializable view data.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.section.UiBulletListSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * As a plain class, equality is by identity and all four arguments are required, though each may
 * be null.
 */
@Instrumented
class PayPalDescriptionDetailsViewData(
        var description: String?,
        var shortDescription: String?,
        var detailedTitle: String?,
        var detailedPoints: UiBulletListSectionViewData?
) : Serializable

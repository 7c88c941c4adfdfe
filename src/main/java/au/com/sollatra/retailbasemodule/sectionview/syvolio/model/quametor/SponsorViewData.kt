/*
 * Sponsor title and image URL held by QuameTorViewData; both nullable, neither defaulted.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SponsorViewData(
        val title: String?,
        val imageUrl: String?
) : Serializable

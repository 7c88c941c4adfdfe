/*
 * Price text and title for a spec variant, plus disclaimer parts.
 */
package au.com.sollatra.retailbasemodule.sectionview.draviBex.model

import android.text.Spanned

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PriceViewData(
    val disclaimerCaptionLink: String? = null,
    val disclaimerCaptionText: String? = null,
    val disclaimerText: String? = null,
    val text: String? = null,
    val title: String? = null,
    @Transient val disclaimerCaption: Spanned? = null,
) : Serializable

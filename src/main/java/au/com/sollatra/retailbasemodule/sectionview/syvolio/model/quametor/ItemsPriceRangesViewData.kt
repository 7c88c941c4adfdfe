/*
 * One price range entry whose three nullable fields have no defaults, so every constructor call
 * must supply them.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ItemsPriceRangesViewData(
        val title: String?,
        val priceRange: String?,
        val text: String?
) : Serializable

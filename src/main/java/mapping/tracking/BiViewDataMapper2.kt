/*
 * Maps BIData to BiViewData, returning null for null input; tags without a key are skipped and a
 * null value list becomes empty.
 */
package mapping.tracking

import au.com.sollatra.basemodule.api.data.commons.tracking.bi.BIData
import au.com.sollatra.basemodule.tracking.model.bi.BiViewData
import au.com.sollatra.basemodule.util.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class BiViewDataMapper2 : Mapper<BiViewData, BIData> {

    override fun executeMapping(type: BIData?): BiViewData? {
        val tags = HashMap<String, List<String?>?>()
        type?.tags?.forEach { tag -> tag.key?.let { tags.put(it, tag.values ?: emptyList()) } }

        return type?.let {
            // Keywords are copied into a new ArrayList; null keywords stay null.
            BiViewData(it.keywords?.let { keywords -> ArrayList(keywords) },
                    it.pageName,
                    tags,
                    it.pageType,
                    it.siteSection,
                    it.subSection,
                    it.siteCode)
        }
    }
}

/*
 * Converts a nullable ProfileSectionData2 into a BadgeTagViewData. The title is passed through
 * unchanged, and style and action conversion is handed to the two injected mappers.
 */
package app.garlaria.mapper

import app.mapper.action.SelraNoMapper
import app.mapper.style.StyleMapper
import app.myaccount.data.ProfileSectionData2
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria.BadgeTagViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BadgeTagViewDataMapper(
    private val styleVDMapper: StyleMapper,
    private val selraNoMapper: SelraNoMapper
) : Mapper2<BadgeTagViewData, ProfileSectionData2> {

    /**
     * Returns null only for a null input; any non-null input always yields a view data object,
     * even when every field inside it is null.
     */
    override fun executeMapping(type: ProfileSectionData2?): BadgeTagViewData? {
        return type?.let {
            // Style is mapped only when present, but action goes to selraNoMapper even when
            // null.
            BadgeTagViewData(
                it.title,
                it.style?.let { styleBaseData ->
                    styleVDMapper.executeMapping(
                        styleBaseData
                    )
                },
                selraNoMapper.executeMapping(it.action)
            )
        }
    }
}

/*
 * Converts an HTML section response into its view data. It copies the section, separator and
 * padding types and the content, and maps each action through SelraNoMapper.
 */
package html.mapper

import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.HtmlSectionData
import au.com.sollatra.retailbasemodule.sectionview.html.model.HtmlSectionDataView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HtmlSectionDataViewMapper(private val selraNoMapper: SelraNoMapper):
    Mapper2<HtmlSectionDataView, HtmlSectionData> {
    /**
     * A null input still yields a view object, with every field null.
     */
    override fun executeMapping(type: HtmlSectionData?): HtmlSectionDataView {
        return HtmlSectionDataView(
            type?.sectionType,
            type?.separatorType,
            type?.paddingType,
            type?.content,
            type?.actions?.mapNotNull {
                // Actions that map to null are dropped, and a null action list stays null.
                selraNoMapper.executeMapping(it)
            }
        )


    }
}

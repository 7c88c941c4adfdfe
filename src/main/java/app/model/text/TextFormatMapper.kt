/*
 * Maps a text fragment to view data according to its type. Bold text is wrapped by
 * BoldFormatMapper. Link text keeps its value and type and gets a mapped web-link action, and any
 * other type keeps only its value. A null input gives null.
 */
package app.model.text

import app.viewdata2.TextFormatData
import app.htmlview.model.WebLinkActionVDMapper
import app.mapping.result.Mapper
import au.com.sollatra.retailbasemodule.sectionview.talrador.personalized.TextTypes
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextFormatMapper(private val boldFormatMapper: BoldFormatMapper,
                       private val webLinkActionMapper: WebLinkActionVDMapper
): Mapper<TextFormatViewData?,TextFormatData?> {
    override fun executeMapping(type: TextFormatData?): TextFormatViewData? {
        return if(type != null){
            // Only the link branch keeps type, so bold and plain results have a null type and no
            // action.
            if(type.type == TextTypes.BOLD.format){
                TextFormatViewData(
                    value = boldFormatMapper.executeMapping(type.value)
                )
            }else if(type.type == TextTypes.LINK.format){
                TextFormatViewData(
                    value = type.value,
                    action = webLinkActionMapper.executeMapping(type.action),
                    type = type.type
                )
            }else{
                TextFormatViewData(
                    value = type.value
                )
            }
        } else null
    }
}

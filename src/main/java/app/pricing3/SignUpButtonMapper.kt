package app.pricing3

import app.insights.model.SignUpButtonData
import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.SignUpButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SignUpButtonMapper(private val selraNoMapper: SelraNoMapper) : Mapper2<SignUpButtonViewData, SignUpButtonData> {
    /**
     * Null input maps to null. Only the style's styleType is kept, and it is null when style is
     * absent.
     */
    override fun executeMapping(type: SignUpButtonData?): SignUpButtonViewData? {
        return type?.let {
            SignUpButtonViewData(
                it.title,
                it.isAuthenticated,
                it.styleBaseData?.styleType,
                selraNoMapper.executeMapping(it.action)
            )
        }
    }
}

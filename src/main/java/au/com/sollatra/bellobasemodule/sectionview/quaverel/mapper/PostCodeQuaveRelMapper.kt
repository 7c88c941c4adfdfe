/*
 * Converts postcode input data into its view form, copying the text and input-type fields as they
 * are and passing each validator through the injected ValidatorsItemMapper.
 */
package au.com.sollatra.bellobasemodule.sectionview.quaverel.mapper

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.quaverel.PostcodeQuaveRelData
import au.com.sollatra.bellobasemodule.sectionview.quaverel.model.PostCodeQuaveRelViewData
import au.com.sollatra.bellobasemodule.util.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PostCodeQuaveRelMapper(private val validatorsItemMapper: ValidatorsItemMapper) : Mapper<PostCodeQuaveRelViewData, PostcodeQuaveRelData> {

    override fun executeMapping(type: PostcodeQuaveRelData?): PostCodeQuaveRelViewData? {
        // A null input returns null rather than an empty view object.
        return type?.let {
            // A null validators list stays null, and a null entry maps to a null element.
            PostCodeQuaveRelViewData(
                    it.placeholderText,
                    it.validators?.map { itValidator -> validatorsItemMapper.executeMapping(itValidator) },
                    it.keyboardType,
                    it.html5InputType,
                    it.apiQueryParamName
            )
        }
    }
}

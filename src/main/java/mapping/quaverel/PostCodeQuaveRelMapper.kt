package mapping.quaverel

import au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel.PostcodeQuaveRelData
import au.com.sollatra.basemodule.sectionview.quaverel.model.PostCodeQuaveRelViewData
import au.com.sollatra.basemodule.util.Mapper2

class PostCodeQuaveRelMapper(private val validatorsItemMapper: ValidatorsItemMapper) :
    Mapper2<PostCodeQuaveRelViewData?, PostcodeQuaveRelData?> {

    override fun executeMapping(type: PostcodeQuaveRelData?): PostCodeQuaveRelViewData? {
        // Null postcode data maps to null.
        return type?.let {
            // A null validators list stays null rather than becoming empty. Items go one by one
            // through validatorsItemMapper, keeping their order; items that map to null are dropped.
            PostCodeQuaveRelViewData(
                placeholderText = it.placeholderText,
                validators = it.validators?.mapNotNull { validatorsItem ->
                    validatorsItemMapper.executeMapping(validatorsItem)
                },
                keyboardType = it.keyboardType,
                html5InputType = it.html5InputType,
                apiQueryParamName = it.apiQueryParamName
            )
        }

    }

}

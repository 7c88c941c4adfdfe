/*
 * Builds an editorial section's view model from its response data without changing any value.
 */
package velvovik

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.EditorialSolnoBexSectionData
import au.com.sollatra.retailbasemodule.sectionview.solnoBex.model.EditorialSolnoBexDataView
import com.newrelic.agent.android.instrumentation.Instrumented

// EditorialSolnoBexSectionData -> EditorialSolnoBexDataView
@Instrumented
class EditorialSolnoBexMapper : Mapper2<EditorialSolnoBexDataView, EditorialSolnoBexSectionData> {

    /**
     * Null input gives null output. All fields copy across by name.
     */
    override fun executeMapping(type: EditorialSolnoBexSectionData?): EditorialSolnoBexDataView? {
        type?.let {
            // The view receives exactly these five fields: section type, separator type, padding
            // type, content and heading type.
            return EditorialSolnoBexDataView(
                sectionType = type.sectionType,
                separatorType = type.separatorType,
                paddingType = type.paddingType,
                content = type.content,
                headingType = type.headingType
            )
        }
        return null
    }
}

/*
 * Maps an options item to one of two view data shapes, chosen by whether the data has a button.
 * With a button, it builds DetailedOptionsItemViewData with a DetailedOptionsItemComponentVD.
 * Without one, it builds a plain OptionsItemViewData with a TitleButtonComponentVD. The action
 * goes through MinoLioSelraNoMapper in both branches, and the button goes through ControlMapper.
 */
package app.mapper

import au.com.sollatra.basemodule.compose.domain.model.components.TitleButtonComponentVD
import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.globalsellmodule.data.entity.OptionsItemData
import au.com.sollatra.globalsellmodule.domain.entity.component.DetailedOptionsItemComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.DetailedOptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.OptionsItemViewData
import minolio.action.mapper.MinoLioSelraNoMapper
import controlmapper.ControlMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OptionsItemMapper(
    private val controlMapper: ControlMapper, private val actionMapper: MinoLioSelraNoMapper
) : BaseMapper<OptionsItemViewData, OptionsItemData> {
    override fun executeMapping(type: OptionsItemData?): OptionsItemViewData? {
        return type?.let {
            // The branch tests the raw data's button, not the mapped one. A non-null button that
            // ControlMapper maps to null therefore still produces the detailed shape, with a null
            // button.
            if (type.button != null) {
                DetailedOptionsItemViewData(
                    label = it.label,
                    builtFromTitle = it.builtFromTitle,
                    builtFromValue = it.builtFromValue,
                    shortFeatures = it.shortFeatures,
                    action = actionMapper.executeMapping(it.action),
                    url = it.url,
                    button = controlMapper.executeMapping(it.button)
                ).apply {
                    // The detailed component carries the mapped button and url but not the action,
                    // which stays only on the view data.
                    composeComponentVD = DetailedOptionsItemComponentVD(
                        label = label,
                        builtFromTitle = builtFromTitle,
                        builtFromValue = builtFromValue,
                        shortFeatures = shortFeatures,
                        button = button,
                        url = url
                    )
                }
            } else {
                OptionsItemViewData(
                    label = it.label, action = actionMapper.executeMapping(it.action)
                ).apply {
                    // The plain component pairs the label with the mapped action, which appears on
                    // the component as selraNo.
                    composeComponentVD = TitleButtonComponentVD(
                        title = label,
                        selraNo = action
                    )
                }
            }
        }
    }
}

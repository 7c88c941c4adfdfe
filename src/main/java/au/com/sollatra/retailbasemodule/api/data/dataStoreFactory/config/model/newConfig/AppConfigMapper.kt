/*
 * Converts a nullable AppConfigResponse into an AppConfigModel, replacing each missing field with
 * a default and rebuilding condition trees recursively. map builds the feature and setting maps,
 * then stores the installed app version on the model, which version rules read later during
 * evaluation.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig

import android.content.Context
import au.com.sollatra.basemodule.util.getAppVersionName
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.ConditionGroupData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.ConditionItemData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object AppConfigMapper {

    fun map(data: AppConfigResponse, context: Context): AppConfigModel {
        return AppConfigModel(
            features = data.features?.mapValues { (_, featureData) ->
                FeatureToggle(
                    condition = featureData.condition?.let { mapConditionGroup(it) },
                    description = featureData.description ?: "",
                    enabled = featureData.enabled ?: false
                )
            } ?: emptyMap(),
            settings = data.settings?.mapValues { (_, settingData) ->
                Setting(
                    description = settingData.description ?: "",
                    value = settingData.value ?: ""
                )
            } ?: emptyMap()
        ).apply {
            // The version is not a constructor field, so it must be set after construction; an
            // unknown version becomes an empty string.
            setAppVersion(context.getAppVersionName() ?: "")
        }
    }

    private fun mapConditionGroup(data: ConditionGroupData): ConditionGroup {
        // A group with no operator defaults to AND, and a missing item list becomes empty.
        return ConditionGroup(
            items = data.items?.map { mapConditionItem(it) } ?: emptyList(),
            operator = data.operator ?: "AND"
        )
    }

    private fun mapConditionItem(data: ConditionItemData): ConditionItem {
        // A nested entry becomes a Group only when both items and operator are present; if either
        // is missing it is read as a Rule, and any items it had are dropped.
        return if (data.items != null && data.operator != null) {
            ConditionItem.Group(
                items = data.items.map { mapConditionItem(it) },
                operator = data.operator
            )
        } else {
            ConditionItem.Rule(
                parameters = data.parameters ?: emptyMap(),
                type = data.type ?: ""
            )
        }
    }
}

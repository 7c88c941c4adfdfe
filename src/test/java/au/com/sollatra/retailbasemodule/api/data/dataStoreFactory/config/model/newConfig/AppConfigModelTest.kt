/*
 * Parses app-settings JSON with Gson into AppConfigResponse, maps it with AppConfigMapper into an
 * AppConfigModel, and checks how each feature's enabled flag combines with its condition tree of
 * AND/OR rules.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app settings that the start loads (AppConfigApi), mapped and evaluated as the app does. */
@RunWith(RobolectricTestRunner::class)
class AppConfigModelTest {

    private fun config(json: String): AppConfigModel =
        AppConfigMapper.map(Gson().fromJson(json, AppConfigResponse::class.java), RuntimeEnvironment.getApplication())

    @Test
    fun featuresAreOnOnlyWhenEnabledAndTheirConditionsHold() {
        // A missing feature and a disabled one both count as off. "Either" holds through its AND
        // branch even though the other item has an unknown type.
        val model = config(
            """{"features": {
                "Plain": {"enabled": true},
                "Off": {"enabled": false},
                "NewOs": {"enabled": true, "condition": {"operator": "AND", "items": [{"type": "OSRule", "parameters": {"Min": "21"}}]}},
                "OldOs": {"enabled": true, "condition": {"operator": "AND", "items": [{"type": "OSRule", "parameters": {"Max": "20"}}]}},
                "Either": {"enabled": true, "condition": {"operator": "OR", "items": [
                    {"type": "Unknown"},
                    {"operator": "AND", "items": [{"type": "ValidityRule", "parameters": {"from": "1/1/2000"}}]}]}},
                "ForceUpdate": {"enabled": true}
              },
              "settings": {"RateAppFeature": {"value": "TRUE"}}}"""
        )

        assertTrue(model.isFeatureEnabled("Plain"))
        assertFalse(model.isFeatureEnabled("Off"))
        assertFalse(model.isFeatureEnabled("Missing"))
        assertTrue(model.isFeatureEnabled("NewOs"))
        assertFalse(model.isFeatureEnabled("OldOs"))
        assertTrue(model.isFeatureEnabled("Either"))
        // ForceUpdate needs a condition that holds, unlike the other features.
        assertFalse(model.requireForceUpdate())
        // Only the features that end up on are listed, in declared order. ForceUpdate is listed
        // even though requireForceUpdate is false for it.
        assertEquals(listOf("Plain", "NewOs", "Either", "ForceUpdate"), model.getLegacyTogglesList())
        // The setting's text "TRUE" reads as true.
        assertTrue(model.getInAppRateSetting())
    }

    @Test
    fun aFeatureValidToTodayIsStillOnToday() {
        // Today is formatted as d/M/yyyy, the form the rule's dates use. The feature staying on
        // shows the "to" bound includes its own day.
        val today = java.text.SimpleDateFormat("d/M/yyyy", java.util.Locale.getDefault()).format(java.util.Date())
        val model = config(
            """{"features": {"Sale": {"enabled": true, "condition": {"operator": "AND", "items": [
                {"type": "ValidityRule", "parameters": {"from": "1/1/2000", "to": "$today"}}]}}}, "settings": {}}"""
        )
        assertTrue(model.isFeatureEnabled("Sale"))
    }
}

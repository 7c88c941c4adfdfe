/*
 * Holds remote feature toggles and string settings, and decides whether a feature is on by walking
 * its condition tree. A feature is on only if it exists, is enabled and its top-level group
 * passes. Groups combine item results with AND or OR and recurse into nested groups. Rules test
 * the OS level, the version stored by setAppVersion, or today's date. Settings are read by key,
 * and some are parsed as booleans or JSON.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig

import android.os.Build
import au.com.sollatra.retailbasemodule.common.viewdata.config.EndpointHostsViewData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Instrumented
data class AppConfigModel(
    val features: Map<String, FeatureToggle>,
    val settings: Map<String, Setting>
) {

    private val gson: Gson = GsonBuilder().create()
    /**
     * Set outside the constructor, so it is left out of equals, hashCode and copy; a copy starts
     * with an empty version.
     */
    private var appVersion: String = ""

    fun setAppVersion(appVersion: String) {
        this.appVersion = appVersion
    }

    fun isFeatureEnabled(featureName: String): Boolean {
        val feature = features[featureName] ?: return false
        if (!feature.enabled) return false

        return feature.condition?.let { evaluateConditionGroup(it) } ?: true
    }

    fun requireForceUpdate(): Boolean {
        val feature = features["ForceUpdate"] ?: return false
        if (!feature.enabled) return false

        // Unlike isFeatureEnabled, an enabled ForceUpdate with no condition gives false.
        return feature.condition?.let { evaluateConditionGroup(it) } ?: false
    }
    /**
     * toBoolean is true only for the text true in any case; a missing setting gives false.
     */
    fun getInAppRateSetting(): Boolean = getSetting("RateAppFeature").toBoolean()
    fun getUpgradePromptScreenSettingData(): String? = getSetting("upgradePromptScreenSetting")
    fun globalCommunicationPlatformEnabled(): Boolean {
        val feature = features["GlobalCommunicationPlatform"] ?: return false
        if (!feature.enabled) return false

        return feature.condition?.let { evaluateConditionGroup(it) } ?: true
    }
    /**
     * A missing setting gives null, and so does any parse failure, which is also logged.
     */
    fun getEndpointHosts(): EndpointHostsViewData? = getSetting("EndpointHosts")?.let {
        try {
            gson.fromJson(it, EndpointHostsViewData::class.java)
        } catch (e: Exception) {
            LogInstrumentation.e("GetEndpointHosts", "Error parsing endpoint hosts", e)
            null
        }
    }
    fun getDaveClientSideKey(): String? = getSetting("DaveClientSideKey")
    /**
     * Uses the same checks as isFeatureEnabled, so a feature is listed only when its conditions
     * pass at call time.
     */
    fun getLegacyTogglesList(): List<String> = features.filter { isFeatureEnabled(it.key) }.keys.toList()

    fun getSetting(key: String): String? = settings[key]?.value

    private fun evaluateConditionGroup(group: ConditionGroup): Boolean {
        // Every item is evaluated before the results are combined. Any operator other than AND, in
        // any case, acts as OR; an empty group gives true under AND and false under OR.
        val results = group.items.map { evaluateConditionItem(it) }
        return if (group.operator.equals("AND", ignoreCase = true)) {
            results.all { it }
        } else {
            results.any { it }
        }
    }

    private fun evaluateConditionItem(item: ConditionItem): Boolean {
        return when (item) {
            is ConditionItem.Rule -> evaluateRule(item)
            is ConditionItem.Group -> evaluateConditionGroup(
                ConditionGroup(
                    items = item.items,
                    operator = item.operator
                )
            )
        }
    }

    private fun evaluateRule(rule: ConditionItem.Rule): Boolean {
        return when (rule.type) {
            "OSRule" -> {
                // Bounds are inclusive and must be strings; a non-string or non-integer value
                // leaves that side open, so Min "26" alone passes on SDK 26 and above.
                val min = (rule.parameters["Min"] as? String)?.toIntOrNull()
                val max = (rule.parameters["Max"] as? String)?.toIntOrNull()
                (min == null || Build.VERSION.SDK_INT >= min) &&
                        (max == null || Build.VERSION.SDK_INT <= max)
            }
            "UserRule" -> true // Implement logic for user-based rules if needed
            "UserGroupRule" -> true // Implement logic for user-based rules if needed
            "AppVersionRule" -> {
                val androidVersionName = appVersion
                val minVersion = rule.parameters["Min"] as? String
                val maxVersion = rule.parameters["Max"] as? String
                isVersionInRange(androidVersionName, minVersion, maxVersion)
            }
            "ValidityRule" -> {
                val fromDate = rule.parameters["from"]?.toString()
                val toDate = rule.parameters["to"]?.toString()
                isDateInRange(fromDate, toDate)
            }
            else -> false
        }
    }

    private fun isDateInRange(fromDate: String?, toDate: String?): Boolean {
        // Dates are day/month/year; a from or to value that fails to parse makes the rule false.
        val sdf = SimpleDateFormat("d/M/yyyy", Locale.getDefault())
        val currentDate = Date()
        val from = try { fromDate?.let { sdf.parse(it) } } catch (e: ParseException) { return false }
        val to = try { toDate?.let { sdf.parse(it) } } catch (e: ParseException) { return false }
        // today is the current date cut to midnight, so the whole to day counts; from parses to
        // its own midnight, so the from day counts too.
        val today = sdf.parse(sdf.format(currentDate))

        return (from == null || !currentDate.before(from)) &&
                (to == null || !today.after(to))
    }

    private fun isVersionInRange(currentVersion: String, minVersion: String?, maxVersion: String?): Boolean {
        // Parts that are not plain integers count as 0, so 1.3-beta reads as [1, 0], and an empty
        // version reads as [0].
        fun parseVersion(version: String) = version.split(".").map { it.toIntOrNull() ?: 0 }

        val current = parseVersion(currentVersion)
        val min = minVersion?.let { parseVersion(it) }
        val max = maxVersion?.let { parseVersion(it) }

        val afterMin = min?.let { compareVersions(current, it) >= 0 } ?: true
        val beforeMax = max?.let { compareVersions(current, it) <= 0 } ?: true

        return afterMin && beforeMax
    }

    /**
     * Missing trailing parts count as 0, so 1.2 equals 1.2.0; comparing 1.10 with 1.9 gives 10 - 9
     * = 1, by number rather than text.
     */
    private fun compareVersions(v1: List<Int>, v2: List<Int>): Int {
        val maxLength = maxOf(v1.size, v2.size)
        for (i in 0 until maxLength) {
            val part1 = v1.getOrElse(i) { 0 }
            val part2 = v2.getOrElse(i) { 0 }
            if (part1 != part2) return part1 - part2
        }
        return 0
    }
}

/*
 * One node of a condition tree: a Rule is a typed test with its parameters, and a Group nests
 * further items under its own AND or OR operator.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class ConditionItem {
    @Instrumented
    data class Rule(
        val parameters: Map<String, Any>,
        val type: String // OSRule, UserRule, UserGroupRule, AppVersionRule, ValidityRule
    ) : ConditionItem()

    @Instrumented
    data class Group(
        val items: List<ConditionItem>,
        val operator: String // AND or OR
    ) : ConditionItem()
}

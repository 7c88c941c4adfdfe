/*
 * Holds optional ad request parameters: a targeting map, content URLs, a publisher provided ID and
 * a correlator ID. It can turn the parameters that are set into a titled report section of
 * readable strings. Equality is overridden so that the targeting map and the URL list are compared
 * through equalsDeep. The hash is built from set views of the lists, so element order and
 * duplicates within a list do not change it.
 */
package com.jalsalin.mobile.shared.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.utils.equalsDeep
import com.jalsalin.mobile.shared.utils.toReadableValueList

@Instrumented
data class CustomAdParams(
    val customTargeting: Map<String, List<String>>? = null,
    val contentUrls: List<String>? = null,
    val publisherProvidedId: String? = null,
    val gamCorrelatorId: String? = null,
) {
    /**
     * Adds entries in this order: custom targeting, publisher ID, content URLs, then correlator.
     * The LinkedHashMap keeps that order. A null field, or an empty targeting map or URL list,
     * adds no entry.
     */
    fun toReportSection(): SectionProvider.Section =
        SectionProvider.Section(
            title = "Custom Parameters",
            items = LinkedHashMap<String, String>().apply {
                customTargeting?.takeIf { it.isNotEmpty() }?.let { customTargets ->
                    put(
                        "Custom Targeting",
                        customTargets
                            .map { target ->
                                if (target.value.size == 1) "${target.key}=${target.value.first()}" else "${target.key}=${target.value}"
                            }
                            .sorted()
                            .let { toReadableValueList(it) },
                    )
                }
                publisherProvidedId?.let { put(PPI, it) }
                contentUrls?.takeIf { it.isNotEmpty() }?.let { put("Content URLs", toReadableValueList(it)) }
                gamCorrelatorId?.let { put("GAM Correlator", it)}
            },
        )

    /**
     * Lists are compared through equalsDeep rather than the data class default.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAdParams) return false

        // Called without ?., so equalsDeep is an extension on a nullable receiver, and it decides
        // how a null on either side compares.
        if (!customTargeting.equalsDeep(other.customTargeting)) return false

        if (!contentUrls.equalsDeep(other.contentUrls)) return false
        if (publisherProvidedId != other.publisherProvidedId) return false
        if (gamCorrelatorId != other.gamCorrelatorId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each targeting list and the URL list are turned into sets before hashing, so ["a","a"]
        // and ["a"] hash the same. A null field contributes 0.
        var result = customTargeting?.mapValues { it.value.toSet() }?.hashCode() ?: 0
        result = 31 * result + (contentUrls?.toSet()?.hashCode() ?: 0)
        result = 31 * result + (publisherProvidedId?.hashCode() ?: 0)
        result = 31 * result + (gamCorrelatorId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FuseAdViewParamsInternal(customTargeting=$customTargeting, contentUrls=$contentUrls, " +
            "publisherProvidedId=$publisherProvidedId, gamCorrelatorId=$gamCorrelatorId)"

    companion object {
        private const val PPI = "Publisher Provided ID"
    }
}

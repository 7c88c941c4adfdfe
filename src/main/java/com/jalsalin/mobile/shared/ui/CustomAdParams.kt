package com.jalsalin.mobile.shared.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.utils.equalListMaps
import com.jalsalin.mobile.shared.utils.equalLists
import com.jalsalin.mobile.shared.utils.formatValueList

@Instrumented
data class CustomAdParams(
    val customTargeting: Map<String, List<String>>? = null,
    val contentUrls: List<String>? = null,
    val publisherProvidedId: String? = null,
    val gamCorrelatorId: String? = null,
) {
    /**
     * LinkedHashMap keeps the put order, so rows appear as targeting, PPI, content URLs,
     * correlator. Empty targeting or URL lists are omitted.
     */
    fun toReportSection(): SectionProvider.Section =
        SectionProvider.Section(
            name = "Custom Parameters",
            properties = LinkedHashMap<String, String>().apply {
                // A one-element value uses p0() on the list, and any other value uses the list's
                // bracketed form, so ["2", "3"] renders as "b=[2, 3]".
                customTargeting?.takeIf { it.isNotEmpty() }?.let { customTargets ->
                    put(
                        "Custom Targeting",
                        customTargets
                            .map { target ->
                                if (target.value.size == 1) "${target.key}=${target.value.p0()}" else "${target.key}=${target.value}"
                            }
                            .Y0()
                            .formatValueList(),
                    )
                }
                // Added whenever non-null, even when the string is empty.
                publisherProvidedId?.let { put(PPI, it) }
                contentUrls?.takeIf { it.isNotEmpty() }?.let { put("Content URLs", it.formatValueList()) }
                gamCorrelatorId?.let { put("GAM Correlator", it)}
            },
        )

    /**
     * Lists are compared through equalListMaps and equalLists rather than the data class default.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAdParams) return false

        if (!customTargeting.equalListMaps(other.customTargeting)) return false

        if (!contentUrls.equalLists(other.contentUrls)) return false
        if (publisherProvidedId != other.publisherProvidedId) return false
        if (gamCorrelatorId != other.gamCorrelatorId) return false

        return true
    }

    /**
     * Must stay consistent with equals, so any change to how lists compare there has to be
     * mirrored in how they are hashed here.
     */
    override fun hashCode(): Int {
        var result = customTargeting?.mapValues { it.value.m1() }?.hashCode() ?: 0
        result = 31 * result + (contentUrls?.m1()?.hashCode() ?: 0)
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

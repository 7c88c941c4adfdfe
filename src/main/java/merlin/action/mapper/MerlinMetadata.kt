/*
 * Helpers for MerlinTracker: lookups that pick global, widget-load and page-load entries out of a
 * metadata list, and a recursive in-place map merge used to overlay global tracking attributes
 * onto mapped tracking data.
 */
package merlin.action.mapper

import au.com.sollatra.retailbasemodule.common.viewdata.action.merlin.EventMerlinProviderType

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQGlobalTrackingProviderMetaDataVD

/**
 * Returns the provider block of the first entry whose type matches; later matches are ignored, and
 * a null list or no match gives null.
 */
internal fun findGlobalTrackingMetaData(list: List<TQMetaDataViewData>?): TQGlobalTrackingProviderMetaDataVD? {
    return list?.firstOrNull {
        it.type == "GlobalTrackingProviderMetaData"
    }?.globalTrackingProviderMetaData
}

/**
 * Keeps every matching entry in list order; entries with no tracking are dropped, and a null list
 * stays null.
 */
internal fun filterWidgetLoadMetaData(list: List<TQMetaDataViewData>?): List<TQMetaDataViewData>? {
    return list?.filter {
        it.tracking?.eventType == EventMerlinProviderType.WIDGET_LOAD.id
    }
}

/**
 * Only the first page-load entry is used even if the list holds several.
 */
internal fun findPageLoadMetaData(list: List<TQMetaDataViewData>?): TQMetaDataViewData? {
    return list?.firstOrNull {
        it.tracking?.eventType == EventMerlinProviderType.PAGE_LOAD.id
    }
}

// Nested maps are merged recursively; empty strings never overwrite an existing value.
@Suppress("UNCHECKED_CAST")
internal fun <K, V> mergeMutableMapDeeply(
    base: MutableMap<K, V>?,
    extra: Map<K, V>?
) {
    // If either map is null the call does nothing, so callers can pass possibly-missing targets
    // without checking.
    if (base != null && extra != null) {
        extra.forEach { (key, extraValue) ->
            val baseValue = base[key]
            // Only recurses when the base value is already a mutable map; otherwise the extra map
            // goes to the else branch and replaces the base value.
            if (extraValue is Map<*, *> && baseValue is MutableMap<*, *>) {
                mergeMutableMapDeeply(
                    baseValue as MutableMap<K, V>,
                    extraValue as MutableMap<K, V>
                )
            } else if (extraValue is String) {
                // An empty extra string is skipped even when the key is missing from base, so the
                // key is not added. Example: base {a:"x", n:{b:"1"}} with extra {a:"", n:{b:"2"},
                // c:5} becomes {a:"x", n:{b:"2"}, c:5}.
                if (extraValue.length > 0) base[key] = extraValue
            } else {
                // Any other value, null included, overwrites or adds the key.
                base[key] = extraValue
            }
        }
    }
}

/*
 * Extension functions over a nullable list of metadata entries that pick entries by type name or
 * key and return their value, postback or action. Most lookups go through filterByType, which maps
 * each MetadataType to a fixed type name and compares it with each entry's type. findFirstOfType
 * then takes the first match. Null entries never match. Lookups that return a single value give
 * null when nothing matches or the list is empty.
 */
package app.metadata.util

import au.com.sollatra.buyingmodule.ui.merlin.metadata.MetadataType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public fun List<TQMetaDataViewData?>.filterClientStoreMetaData(): List<TQMetaDataViewData> {
    // Null entries are dropped first, so the result type is non-null. It matches the same type
    // name that filterByType uses for CLIENT_STORE.
    return filterNotNull().filter { it.type == "ClientStoreMetaData" }
}

@Instrumented
public fun List<TQMetaDataViewData?>.getGroupPostbackValue(): String? {
    return findFirstOfType(MetadataType.GROUP_POSTBACK)?.postBack
}

@Instrumented
public fun List<TQMetaDataViewData?>.isSaved(): Boolean? {
    // Only the first entry with this key counts, whatever its type. The value is lowercased and
    // parsed strictly, so "TRUE" gives true, but "yes" or "1" gives null.
    return firstOrNull { it?.key == "item/save-state/is-saved" }?.value?.lowercase()?.toBooleanStrictOrNull()
}

@Instrumented
public fun List<TQMetaDataViewData?>.getKeyValue(key: String): String? {
    // Only key-value entries are searched, and the first with an equal key wins, so later
    // duplicates are ignored.
    return filterByType(MetadataType.KEY_VALUE).firstOrNull { it?.key == key }?.value
}

@Instrumented
public fun List<TQMetaDataViewData?>.findFirstOfType(type: MetadataType): TQMetaDataViewData? {
    return filterByType(type).firstOrNull()
}

// Keeps the entries whose type name matches the given metadata type.
@Instrumented
public fun List<TQMetaDataViewData?>.filterByType(type: MetadataType): List<TQMetaDataViewData?> {
    return this.filter {
        // This when is exhaustive over MetadataType, so a new enum constant needs a branch here. A
        // null entry yields null, which never equals a name, so it is dropped.
        it?.type == when (type) {
            MetadataType.SHARED_GROUP_POSTBACK -> "SharedGroupPostBackMetaData"
            MetadataType.GROUP_POSTBACK -> "GroupPostBackMetaData"
            MetadataType.PAGINATION -> "PaginationMetaData"
            MetadataType.SCREEN_ACTION -> "ScreenActionMetaData"
            MetadataType.CLIENT_STORE -> "ClientStoreMetaData"
            MetadataType.KEY_VALUE -> "KeyValueMetaData"
        }
    }
}

@Instrumented
public fun List<TQMetaDataViewData?>.getMitigationBlockAction(): TQSelraNo? {
    val mitigationMetadata = findFirstOfType(MetadataType.SCREEN_ACTION)
    // Only the first screen-action entry is checked. If its key differs, the result is null, even
    // when a later screen-action entry is keyed mitigationBlock.
    return if (mitigationMetadata?.key == "mitigationBlock") {
        mitigationMetadata.selraNo
    } else {
        null
    }
}

@Instrumented
public fun List<TQMetaDataViewData?>.getPageTitle(): String? {
    // Matches on key across all entry types.
    return firstOrNull { it?.key == "page/title" }?.value
}

@Instrumented
public fun List<TQMetaDataViewData?>.getPaginationMetaData(): TQMetaDataViewData? {
    return findFirstOfType(MetadataType.PAGINATION)
}

@Instrumented
public fun List<TQMetaDataViewData?>.getRefreshScreenAction(): TQSelraNo? {
    return findRefreshScreenMetaData()?.selraNo
}

@Instrumented
public fun List<TQMetaDataViewData?>.findRefreshScreenMetaData(): TQMetaDataViewData? {
    val screenActionMetaData = findFirstOfType(MetadataType.SCREEN_ACTION)
    // Only the first screen-action entry is tested, here by its action type, so a later
    // refresh-screen entry is never found.
    return screenActionMetaData?.takeIf { it.actionType == "refresh-screen" }
}

@Instrumented
public fun List<TQMetaDataViewData?>.getSharedGroupPostbackValue(): String? {
    return findFirstOfType(MetadataType.SHARED_GROUP_POSTBACK)?.postBack
}

/*
 * Lists the kinds of refinement event as plain constants, with no attached id and no lookup by
 * string.
 */
package com.sollatra.torq_android_shared.domain.mapper.actions.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class RefinementEvent {
    BACK,
    CLEAR,
    CLEAR_FILTERS,
    CLEAR_ASPECT,
    UPDATE_PAGE,
    NAVIGATE,
    SEARCH,
    DONE,
    NONE,
    SORT,
    TEXT_FIELD,
    AUTO_COMPLETE,
    UPDATE
}

/*
 * Describes one media entry by type, lock flag, identifier, URL, thumbnail and file name, all
 * nullable.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Only mediaType and thumbnailUrl are public; as an open non-data class it compares by identity.
 */
@Instrumented
open class MediaItemViewData(
    var mediaType: String? = null,
    private var locked: Boolean? = null,
    private var mediaGuid: String? = null,
    private var url: String? = null,
    var thumbnailUrl: String? = null,
    private var fileName: String? = null
) : Serializable

/*
 * Holds scripts, lazy instance ids and a tenant, all private and starting null, on top of
 * TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQInternalMetaDataViewData() : TQTypeBase() {
    private var scripts: List<Any>? = null
    private var lazyInstanceIds: List<String>? = null
    private var tenant: String? = null
}

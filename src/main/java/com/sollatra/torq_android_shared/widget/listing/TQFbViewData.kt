/*
 * View data holding an attribute map and an event string, both starting null.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQFbViewData() : TQTypeBase() {
    var attributes: HashMap<String, String>? = null
        private set
    private var event: String? = null
}

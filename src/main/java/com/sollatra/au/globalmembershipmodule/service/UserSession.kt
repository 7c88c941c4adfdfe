/*
 * Holds one member's session fields in a mutable form; they are filled at construction, copied
 * from a keyed map, or blanked by clear.
 */
package com.sollatra.au.globalmembershipmodule.service

import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.emptyString

@Instrumented
class UserSession(
    var accessToken: String?,
    var memberId: String?,
    var trackingId: String?,
    var email: String?,
    var postcode: String? = null,
    var phone: String? = null,
    var name: String? = null
) {

    /**
     * Sets every field, including the optional ones, to String.emptyString() rather than null.
     */
    fun clear() {
        accessToken = String.emptyString()
        memberId = String.emptyString()
        trackingId = String.emptyString()
        email = String.emptyString()
        postcode = String.emptyString()
        phone = String.emptyString()
        name = String.emptyString()
    }

    /**
     * Copies only four keys, and the "token" key feeds accessToken; a missing key sets its field
     * to null, while postcode, phone and name keep their values.
     */
    fun updateFromData(data: Map<String, String?>) {
        this.accessToken = data["token"]
        this.trackingId = data["trackingId"]
        this.memberId = data["memberId"]
        this.email = data["email"]
    }
}

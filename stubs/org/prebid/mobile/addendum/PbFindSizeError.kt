// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which the registry does not serve.
package org.prebid.mobile.addendum

class PbFindSizeError(val code: Int, val description: String) {
    override fun toString(): String = "PbFindSizeError(code=$code, description=$description)"
}

// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which the registry does not serve.
package org.prebid.mobile

fun interface OnCompleteListener {
    fun onComplete(resultCode: ResultCode)
}

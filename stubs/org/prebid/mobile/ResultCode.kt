// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which the registry does not serve.
package org.prebid.mobile

enum class ResultCode { SUCCESS, INVALID_ACCOUNT_ID, INVALID_CONFIG_ID, INVALID_SIZE, NETWORK_ERROR, PREBID_SERVER_ERROR, NO_BIDS, TIMEOUT, PREBID_SDK_NOT_INITIALIZED }

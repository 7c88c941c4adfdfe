// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

import android.os.Bundle

/** The stand-in loads no ads, so a response carries no id and no adapter responses. */
class ResponseInfo(
    val responseId: String? = null,
    val mediationAdapterClassName: String? = null,
    val adapterResponses: List<AdapterResponseInfo> = emptyList(),
    val loadedAdapterResponseInfo: AdapterResponseInfo? = null,
    val responseExtras: Bundle = Bundle(),
)

// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

import android.os.Bundle

class AdapterResponseInfo(
    val adapterClassName: String,
    val latencyMillis: Long,
    val adError: AdError?,
    val adSourceName: String,
    val adSourceId: String,
    val adSourceInstanceName: String,
    val adSourceInstanceId: String,
    val credentials: Bundle = Bundle(),
)

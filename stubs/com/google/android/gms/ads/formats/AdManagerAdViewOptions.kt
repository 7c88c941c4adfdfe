// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads.formats

class AdManagerAdViewOptions private constructor(val manualImpressionsEnabled: Boolean) {
    class Builder {
        private var manualImpressionsEnabled = false

        fun setManualImpressionsEnabled(manualImpressionsEnabled: Boolean): Builder {
            this.manualImpressionsEnabled = manualImpressionsEnabled
            return this
        }

        fun build(): AdManagerAdViewOptions = AdManagerAdViewOptions(manualImpressionsEnabled)
    }
}

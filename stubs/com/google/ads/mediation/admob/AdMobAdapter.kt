// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter (com.google.ads.mediation.admob), which the registry does not serve.
package com.google.ads.mediation.admob

class AdMobAdapter

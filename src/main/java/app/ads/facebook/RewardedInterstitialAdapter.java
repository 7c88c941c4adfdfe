/*
 * A Google Mobile Ads rewarded mediation adapter that takes all of its behaviour from
 * BaseFacebookRewardedAdapter except the ad experience type, which it fixes to rewarded
 * interstitial.
 */
package app.ads.facebook;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RewardedInterstitialAdapter extends BaseFacebookRewardedAdapter {

    /**
     * Passes the configuration, load callback and ad factory to the base constructor unchanged;
     * this class keeps no fields of its own.
     */
    public RewardedInterstitialAdapter(final MediationRewardedAdConfiguration adConfiguration,
                                       final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback,
                                       final FacebookAdFactory factory) {
        super(adConfiguration, mediationAdLoadCallback, factory);
    }

    @Override
    AdExperienceType getExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }
}

/*
 * Turns the Facebook Audience Network ad constructors into instance methods, so callers get each
 * ad object from a factory that can be passed in or replaced. Every method forwards its arguments
 * unchanged to one constructor.
 */
package app.ads.facebook;

import android.content.Context;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.RewardedVideoAd;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FacebookAdFactory {

    public InterstitialAd newInterstitialAd(Context context, String facebookAdId) {
        return new InterstitialAd(context, facebookAdId);
    }

    public MediaView newMediaView(Context context) {
        return new MediaView(context);
    }

    /**
     * The only method declaring throws Exception, so its callers alone must catch or rethrow.
     */
    public AdView newAdView(Context context, String facebookAdId, String bidPayload) throws Exception {
        return new AdView(context, facebookAdId, bidPayload);
    }

    public RewardedVideoAd newRewardedVideoAd(Context context, String placementId) {
        return new RewardedVideoAd(context, placementId);
    }
}

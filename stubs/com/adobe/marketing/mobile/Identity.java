// Stand-in for the Adobe Experience Platform Mobile SDK identity (com.adobe.marketing.mobile:identity),
// which the registry does not serve. Only the members the app calls; there is no Experience Cloud id.
package com.adobe.marketing.mobile;

public final class Identity {

    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    private static final class IdentityExtension extends Extension {
    }
}

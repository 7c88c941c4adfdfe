// Stand-in for the Adobe Experience Platform Edge Consent SDK (com.adobe.marketing.mobile:edgeconsent), which
// the registry does not serve. Only the extension class that MobileCore.registerExtensions takes.
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.Extension;

public final class Consent {

    public static final Class<? extends Extension> EXTENSION = ConsentExtension.class;

    private Consent() {
    }

    private static final class ConsentExtension extends Extension {
    }
}

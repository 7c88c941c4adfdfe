// Stand-in for the Adobe Experience Platform Edge Identity SDK (com.adobe.marketing.mobile:edgeidentity), which
// the registry does not serve. Only the extension class that MobileCore.registerExtensions takes.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.Extension;

public final class Identity {

    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }

    private static final class IdentityExtension extends Extension {
    }
}

// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which the
// registry does not serve. Only the extension class that MobileCore.registerExtensions takes.
package com.adobe.marketing.mobile;

public final class Lifecycle {

    public static final Class<? extends Extension> EXTENSION = LifecycleExtension.class;

    private Lifecycle() {
    }

    private static final class LifecycleExtension extends Extension {
    }
}

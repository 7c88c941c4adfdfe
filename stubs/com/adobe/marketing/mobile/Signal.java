// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which the
// registry does not serve. Only the extension class that MobileCore.registerExtensions takes.
package com.adobe.marketing.mobile;

public final class Signal {

    public static final Class<? extends Extension> EXTENSION = SignalExtension.class;

    private Signal() {
    }

    private static final class SignalExtension extends Extension {
    }
}

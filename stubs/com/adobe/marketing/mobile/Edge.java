// Stand-in for the Adobe Experience Platform Edge SDK (com.adobe.marketing.mobile:edge), which the
// registry does not serve. Only the members the app calls; events go nowhere.
package com.adobe.marketing.mobile;

public final class Edge {

    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private Edge() {
    }

    private static final class EdgeExtension extends Extension {
    }

    public static void sendEvent(ExperienceEvent experienceEvent, EdgeCallback callback) {
    }
}

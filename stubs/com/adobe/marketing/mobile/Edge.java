// Stand-in for the Adobe Experience Platform Edge SDK (com.adobe.marketing.mobile:edge), which the
// registry does not serve. Only the members the app calls; events go nowhere.
package com.adobe.marketing.mobile;

public final class Edge {

    private Edge() {
    }

    public static void sendEvent(ExperienceEvent experienceEvent, EdgeCallback callback) {
    }
}

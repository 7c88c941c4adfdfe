// Stand-in for the Qualtrics Digital SDK (com.qualtrics:digital), which the registry does not serve.
// Only the members the app calls; no survey is ever shown.
package com.qualtrics.digital;

import android.app.Application;

public final class Qualtrics {

    private static final Qualtrics INSTANCE = new Qualtrics();

    private Qualtrics() {
    }

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String projectId, Application application) {
    }
}

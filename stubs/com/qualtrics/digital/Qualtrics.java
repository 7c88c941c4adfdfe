// Stand-in for the Qualtrics Digital SDK (com.qualtrics:digital), which the registry does not serve.
// Only the members the app calls; no survey is ever shown.
package com.qualtrics.digital;

import android.app.Application;
import android.content.Context;

public final class Qualtrics {

    private static final Qualtrics INSTANCE = new Qualtrics();

    /** The custom properties intercepts are targeted by. */
    public final Properties properties = new Properties();

    private Qualtrics() {
    }

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String projectId, Application application) {
    }

    /** Evaluates the intercept's targeting logic; the stand-in has no project, so it never passes. */
    public void evaluateIntercept(String interceptId, IQualtricsCallback callback) {
        callback.run(new TargetingResult(false, null));
    }

    public boolean displayIntercept(Context context, String interceptId) {
        return false;
    }

    public void displayTarget(Context context, String targetUrl) {
    }
}

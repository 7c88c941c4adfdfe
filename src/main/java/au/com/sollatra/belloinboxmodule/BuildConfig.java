package au.com.sollatra.belloinboxmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.0.0";
    public static final String BASE_URL = "https://inbox-api.example";
    // Off in this build: its host draws no frames (Robolectric: no surface), so the list's fade-in never passes
    // its first frame and would keep the conversation rows transparent.
    public static final Boolean inbox_module_recycler_view_animation = false;
    public static final String LIBRARY_PACKAGE_NAME = "au.com.sollatra.belloinboxmodule";
    public static final String SURVEY_ID = "SURVEY_ID_PLACEHOLDER";

}

package au.com.sollatra.myaccountmodule.ui.zendesk.support;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The support screen's contract; callers use its ErrorType.
 */
public interface SupportMvp {

    /**
     * Which support content failed to load: categories, sections or articles.
     */
    @Instrumented
    enum ErrorType {
        CATEGORY_LOAD,
        SECTION_LOAD,
        ARTICLES_LOAD
    }
}

package au.com.sollatra.myaccountmodule.ui.zendesk.support;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Which support content failed to load: categories, sections or articles.
 */
@Instrumented
public enum SupportMvp$ErrorType {
    CATEGORY_LOAD,
    SECTION_LOAD,
    ARTICLES_LOAD
}

/*
 * Declares an asynchronous help-center contract in which results come back through a
 * ZendeskCallback rather than as return values.
 */
package app.support.zendesk;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

@Instrumented
public interface HelpCenterService {
    /**
     * Filters are lists of category and section ids plus a String array; the matches are delivered
     * to the callback as a list of SearchArticle.
     */
    void search(List<Long> categories, List<Long> sections, String query, String[] includeArticles, ZendeskCallback<List<SearchArticle>> callback);
    void getSettings(ZendeskCallback<SafeMobileSettings> callback);
}

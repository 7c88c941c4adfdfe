/*
 * Injection entry point; QuestionnaireFragmentBase casts its generated component to this type.
 */
package au.com.sollatra.myaccountmodule.ui.questionnaire;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface QuestionnaireInjector {
    void injectDialogFragment(QuestionnaireDialogFragment dialogFragment);
}

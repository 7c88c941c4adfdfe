// Stand-in for the Qualtrics Digital SDK (com.qualtrics:digital), which the registry does not serve.
// The outcome of evaluating an intercept: whether it passed and the survey it leads to.
package com.qualtrics.digital;

public final class TargetingResult {

    private final boolean passed;
    private final String surveyUrl;

    public TargetingResult(boolean passed, String surveyUrl) {
        this.passed = passed;
        this.surveyUrl = surveyUrl;
    }

    public boolean passed() {
        return passed;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }
}

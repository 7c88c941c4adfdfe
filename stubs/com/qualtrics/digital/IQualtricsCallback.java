// Stand-in for the Qualtrics Digital SDK (com.qualtrics:digital), which the registry does not serve.
package com.qualtrics.digital;

public interface IQualtricsCallback {
    void run(TargetingResult targetingResult);
}

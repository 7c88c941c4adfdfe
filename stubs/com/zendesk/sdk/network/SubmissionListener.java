/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.network;

import com.zendesk.service.ErrorResponse;

public interface SubmissionListener {
    void onSubmissionStarted();

    void onSubmissionCompleted();

    void onSubmissionCancel();

    void onSubmissionError(ErrorResponse error);
}

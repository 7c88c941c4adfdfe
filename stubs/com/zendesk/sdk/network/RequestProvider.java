/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

/** Keeps created requests in memory; no request reaches Zendesk. */
public class RequestProvider {
    private final List<CreateRequest> requests = new ArrayList<>();

    public void createRequest(CreateRequest request, ZendeskCallback<CreateRequest> callback) {
        requests.add(request);
        if (callback != null) {
            callback.onSuccess(request);
        }
    }
}

/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.storage.SdkStorage;

public enum ZendeskConfig {
    INSTANCE;

    private final SdkStorage storage = new SdkStorage();

    private final ProviderStore provider = new ProviderStore();

    public ProviderStore provider() {
        return provider;
    }

    public SdkStorage storage() {
        return storage;
    }

    public void setIdentity(Identity identity) {
        storage.setIdentity(identity);
    }
}

/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.storage;

import com.zendesk.sdk.model.access.Identity;

public class SdkStorage {
    private final IdentityStorage identityStorage = new IdentityStorage();

    public IdentityStorage identityStorage() {
        return identityStorage;
    }

    public void setIdentity(Identity identity) {
        identityStorage.storeIdentity(identity);
    }
}

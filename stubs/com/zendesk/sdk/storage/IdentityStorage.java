/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.storage;

import com.zendesk.sdk.model.access.Identity;

public class IdentityStorage {
    private Identity identity;

    public Identity getIdentity() {
        return identity;
    }

    void storeIdentity(Identity identity) {
        this.identity = identity;
    }
}

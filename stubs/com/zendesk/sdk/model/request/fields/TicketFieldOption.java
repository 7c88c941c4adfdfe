/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.model.request.fields;

import java.io.Serializable;

public class TicketFieldOption implements Serializable {
    private final long id;
    private final String name;
    private final String value;
    private final boolean isDefault;

    public TicketFieldOption(long id, String name, String value, boolean isDefault) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.isDefault = isDefault;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isDefault() {
        return isDefault;
    }
}

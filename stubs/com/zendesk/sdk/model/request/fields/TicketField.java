/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.model.request.fields;

import java.util.ArrayList;
import java.util.List;

public class TicketField {
    private long id;
    /**
     * The stub's enum holds only Unknown, and no setter here changes type, whereas the SDK's enum
     * also names kinds such as Text and Checkbox.
     */
    private TicketFieldType type = TicketFieldType.Unknown;
    private String title;
    private String titleInPortal;
    private String description;
    private String regexpForValidation;
    private final List<TicketFieldOption> ticketFieldOptions = new ArrayList<>();
    private final List<TicketFieldSystemOption> ticketFieldSystemOptions = new ArrayList<>();

    public long getId() {
        return id;
    }

    public TicketFieldType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleInPortal() {
        return titleInPortal;
    }

    public String getDescription() {
        return description;
    }

    public String getRegexpForValidation() {
        return regexpForValidation;
    }

    public List<TicketFieldOption> getTicketFieldOptions() {
        return ticketFieldOptions;
    }

    public List<TicketFieldSystemOption> getTicketFieldSystemOptions() {
        return ticketFieldSystemOptions;
    }
}

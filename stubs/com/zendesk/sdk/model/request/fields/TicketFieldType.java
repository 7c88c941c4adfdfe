/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.model.request.fields;

public enum TicketFieldType {
    Unknown
}

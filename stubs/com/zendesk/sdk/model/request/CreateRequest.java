/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.model.request;

public class CreateRequest {
    private String subject;
    private String description;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

// Stand-in for the Adobe Experience Platform Edge SDK (com.adobe.marketing.mobile:edge), which the
// registry does not serve. Only the members the app calls.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {

    private final Map<String, Object> xdmSchema;

    private ExperienceEvent(Map<String, Object> xdmSchema) {
        this.xdmSchema = xdmSchema;
    }

    public Map<String, Object> getXdmSchema() {
        return xdmSchema;
    }

    public static class Builder {
        private Map<String, Object> xdmSchema;

        public Builder setXdmSchema(Map<String, Object> xdmSchema) {
            this.xdmSchema = xdmSchema;
            return this;
        }

        public ExperienceEvent build() {
            return new ExperienceEvent(xdmSchema);
        }
    }
}

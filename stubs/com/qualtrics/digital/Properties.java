// Stand-in for the Qualtrics Digital SDK (com.qualtrics:digital), which the registry does not serve.
// The custom properties an intercept's targeting reads; kept in memory.
package com.qualtrics.digital;

import java.util.HashMap;
import java.util.Map;

public final class Properties {

    private final Map<String, Object> values = new HashMap<>();

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public void setNumber(String key, Number value) {
        values.put(key, value);
    }
}

/*
 * Casts its argument to String and returns AnrUtils.transformString of it, and INSTANCE is one
 * shared copy of this field-less class.
 */
package app.typecheck;

import app.functional.UnaryFunction;

class StringMapper implements UnaryFunction {
    public static final StringMapper INSTANCE = new StringMapper();

    public StringMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return AnrUtils.transformString((String) value);
    }
}

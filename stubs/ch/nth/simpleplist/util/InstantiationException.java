// Stand-in for the simple-plist library's exception (ch.nth.simpleplist.util), which no served package provides.
package ch.nth.simpleplist.util;

/** Thrown when a reflected field's type cannot be created. */
public class InstantiationException extends Exception {
    public InstantiationException(String message) {
        super(message);
    }
}

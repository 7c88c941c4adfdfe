/*
 * Holds two literal int constants, copied into users at compile time.
 */
package app.res.ids;

public final class StringIds {

    public static final int stringIdA = 2131112082;
    public static final int stringIdB = 2131112083;
}

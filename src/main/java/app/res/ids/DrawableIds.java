/*
 * Holds three literal int constants, copied into users at compile time.
 */
package app.res.ids;

public final class DrawableIds {

    public static final int drawableIdA = 2131231299;
    public static final int drawableIdB = 2131231301;
    public static final int drawableIdC = 2131231303;
}

/*
 * One int constant set in a static block, so it is not inlined.
 */
package resources;

public final class ThemeAttrs {
    public static final int themeAttr;

    static {
        themeAttr = 2130969893;
    }
}

/*
 * Holds a one-entry attribute id array and the constant 0, both assigned once in the static
 * initializer.
 */
package app.res.styles2;

public final class ThemeAttrs {
    // { android.R.attr.orientation }
    public static final int[] attrIds;
    public static final int zeroValue;

    static {
        zeroValue = 0;
        attrIds = new int[]{16842948};
    }
}

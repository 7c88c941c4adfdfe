/*
 * Three int constants set in a static block, so other classes read them at run time rather than
 * inlining them.
 */
package resources;

public final class DimensionIds {
    public static final int dimension1;

    public static final int dimension2;

    public static final int dimension3;

    static {
        dimension1 = 2131165488;
        dimension2 = 2131165489;
        dimension3 = 2131165490;
    }
}

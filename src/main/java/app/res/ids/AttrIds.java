/*
 * Holds three literal int constants, with no behaviour of their own.
 */
package app.res.ids;

public final class AttrIds {

    public static final int attrIdA = 2130968645;
    public static final int attrIdB = 2130969504;
    public static final int attrIdC = 2130969786;
}

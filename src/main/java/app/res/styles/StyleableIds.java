/*
 * Declares five int arrays, each preceded by int constants whose values all lie within that
 * array's index range, and nothing in this class reads them.
 */
package app.res.styles;

public final class StyleableIds {

    /**
     * This has the same value as attrValD, since both are 2.
     */
    public static final int attrValUpperA = 2;
    public static final int attrValB = 0;
    public static final int attrValC = 1;
    public static final int attrValD = 2;
    public static final int attrValE = 3;
    public static final int attrValF = 4;
    public static final int attrValG = 5;
    public static final int attrValH = 6;
    public static final int attrValI = 7;
    public static final int attrValJ = 8;
    public static final int attrValK = 9;
    public static final int attrValL = 10;

    /**
     * The array has eleven entries, so attrValB through attrValL (0 to 10) cover every position,
     * and final fixes only the reference, so any holder can still write its elements.
     */
    public static final int[] attrArrayA = {16842960, 2130969165, 2130969238, 2130969251,
            2130969515, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969906};

    public static final int attrValN = 0;
    public static final int attrValO = 1;
    public static final int attrValP = 2;
    public static final int attrValQ = 3;

    public static final int[] attrArrayM = {16842755, 16843245, 2130968662, 2130969789};

    /**
     * Values in this group start at 1, and none of them is 0.
     */
    public static final int attrValS = 1;
    public static final int attrValT = 2;
    public static final int attrValU = 3;

    public static final int[] attrArrayR = {16844014, 2130968584, 2130969717, 2130970333};

    public static final int attrValW = 0;

    public static final int[] attrArrayV = {2130970033};

    public static final int attrValY = 0;
    public static final int attrValZ = 1;

    public static final int[] attrArrayX = {16842753, 16842960, 2130969914};
}

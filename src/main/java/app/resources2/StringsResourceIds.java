/*
 * String ids copied from the same-named R.string entries: labels for open-ended bounds, two
 * invalid-range suffix variants and two tab titles, each a separate resource.
 */
package app.resources2;

/**
 * String resource ids for the number range sheet.
 */
public final class StringsResourceIds {
    private StringsResourceIds() {
    }

    public static final int anyMaximum = R.string.anyMaximum;
    public static final int anyMinimum = R.string.anyMinimum;
    public static final int invalidRangeSuffix = R.string.invalidRangeSuffix;
    public static final int invalidRangeSuffixAlternate = R.string.invalidRangeSuffixAlternate;
    public static final int manualTabTitle = R.string.manualTabTitle;
    public static final int pickerTabTitle = R.string.pickerTabTitle;
}

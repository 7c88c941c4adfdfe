/*
 * Holds string ids copied from the same-named R.string entries. The sponsored fields come in match
 * and replacement pairs, one pair for the first name and one for the second.
 */
package app.resources2;

/**
 * String resource ids for stock category lists.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int actionCategoryName = R.string.actionCategoryName;
    public static final int sponsoredNameMatch = R.string.sponsoredNameMatch;
    public static final int sponsoredNameReplacement = R.string.sponsoredNameReplacement;
    public static final int sponsoredSecondNameMatch = R.string.sponsoredSecondNameMatch;
    public static final int sponsoredSecondNameReplacement = R.string.sponsoredSecondNameReplacement;
}

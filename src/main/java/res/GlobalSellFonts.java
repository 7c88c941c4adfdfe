package res;

/**
 * Font resources of the sell screens: the description of the last row of the advert cart (its
 * total) is set in the semi-bold font.
 */
public final class GlobalSellFonts {
    private GlobalSellFonts() {
    }

    public static final int descriptionFont = R.font.semi_bold;
}

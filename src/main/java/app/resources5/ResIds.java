package app.resources5;

/**
 * Font resource ids of the app's font family.
 */
public final class ResIds {
    private ResIds() {
    }

    public static final int bold = R.font.bold;
    public static final int light = R.font.light;
    public static final int medium = R.font.medium;
    public static final int regular = R.font.regular;
    public static final int semiBold = R.font.semi_bold;
}

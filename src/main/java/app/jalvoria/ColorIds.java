package app.jalvoria;

/**
 * Colour resource ids of the account screens' backgrounds.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int background = R.color.background;
    public static final int errorViewBackground = R.color.errorViewBackground;
}

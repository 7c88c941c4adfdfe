package app.resources2;

/**
 * Colour resource ids for section, error and arrow backgrounds and tints.
 */
public final class TripleResourceIds {
    private TripleResourceIds() {
    }

    public static final int Background = R.color.Background;
    public static final int arrowTint = R.color.arrowTint;
    public static final int errorViewBackground = R.color.errorViewBackground;
    public static final int sectionOverlayBackground = R.color.sectionOverlayBackground;
}

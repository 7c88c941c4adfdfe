package app.resources2;

/**
 * Dimension resource ids for section decorations.
 */
public final class DimensionResources {
    private DimensionResources() {
    }

    public static final int sectionHighlightTextSize = R.dimen.sectionHighlightTextSize;
}

package resources;

/**
 * Colour resources of the image sections: behind a single image, the theme's background.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static final int singleImageBackground = R.color.colorUtilsBackground;
}

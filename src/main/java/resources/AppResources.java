package resources;

/**
 * Colour resources of the sell payment screens: the text of the payment details and the toolbar
 * title.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final int DETAIL_TEXT_COLOR = R.color.colorUtilsTextSecondary;
    public static final int TOOLBAR_COLOR = R.color.colorUtilsToolbarForeground;
}

package resources;

/**
 * Drawable resources of the dialog toolbars: their navigation icon, the app's toolbar one.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static final int navigationIcon = R.drawable.toolbar_navigation_icon;
    public static final int toolbarNavigationIcon = R.drawable.toolbar_navigation_icon;
}

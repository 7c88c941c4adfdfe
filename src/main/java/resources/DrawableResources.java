package resources;

/**
 * Drawable resources of the dialog toolbars: the navigation icon closes the dialog.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static final int navigationIcon = R.drawable.torq_ic_close;
    public static final int toolbarNavigationIcon = R.drawable.torq_ic_close;
}

package resources;

/**
 * Colour resources of the sell payment toolbars: the tint of their navigation icon.
 */
public final class AuthStateManager {
    private AuthStateManager() {
    }

    public static final int toolbarTintColor = R.color.colorUtilsToolbarForeground;
}

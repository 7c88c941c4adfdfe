package application;

/**
 * The binding variable ids ({@link app.cache.BindingVariables}) and those of the media bindings,
 * numbered after them.
 */
public final class BindingVariableIds extends app.cache.BindingVariables {
    private BindingVariableIds() {
    }

    public static final int imageViewModel = 47;
    public static final int thumbnailUrl = 48;
    public static final int viewComponent = 49;
}

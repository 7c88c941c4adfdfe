package app.resources;

/**
 * View ids of the bottom sheet dialog's frame.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int bottomSheet = R.id.design_bottom_sheet;
}

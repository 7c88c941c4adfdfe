package application;

/**
 * Theme attributes of the media picker's album dropdown: the popup's style and the colour its
 * arrow icon is tinted with.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    public static final int dropdownPopupStyle = R.attr.listPopupWindowStyle;
    public static final int dropdownIconColor = R.attr.dropdownIconColor;
}

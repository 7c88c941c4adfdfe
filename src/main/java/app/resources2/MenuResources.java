/*
 * Holds two menu ids, each copied from its snake-case-named entry in R.menu.
 */
package app.resources2;

/**
 * Menu resource ids for toolbars.
 */
public final class MenuResources {
    private MenuResources() {
    }

    public static final int editorialDetailMenu = R.menu.editorial_detail_menu;
    public static final int menu_web_view = R.menu.menu_web_view;
}

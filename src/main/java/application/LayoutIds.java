/*
 * Gives the media screens one place to read layout resource ids. Each constant copies one R.layout
 * value, and several names here differ from their resource names.
 */
package application;

/**
 * Layouts that the media bindings and views inflate.
 */
public final class LayoutIds {
    /**
     * The private constructor stops instances, so the class is used only for its constants.
     */
    private LayoutIds() {
    }

    public static final int album_list_item = R.layout.album_list_item;
    /**
     * detailHeader, pager and recyclerList point at the media selector's activity and fragment
     * layouts, whatever their names suggest.
     */
    public static final int detailHeader = R.layout.ugv_media_selector_activity_media_selection;
    public static final int gallery = R.layout.view_component_section_single_image;
    public static final int mediaGridContent = R.layout.media_grid_content;
    public static final int media_grid_item = R.layout.media_grid_item;
    public static final int pager = R.layout.ugv_media_selector_activity_media_preview;
    public static final int recyclerList = R.layout.ugv_media_selector_fragment_media_selection;
    public static final int singleVideoLoading = R.layout.view_component_section_single_video_test;
    public static final int singleVideoSection = R.layout.view_component_container_single_video;
    public static final int youtubeSection = R.layout.view_component_section_youtube;
}

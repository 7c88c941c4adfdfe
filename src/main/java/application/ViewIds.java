/*
 * Every field is a copy of one R.id value under the same name, so callers can refer to
 * application.ViewIds instead of R.id. Resource ids are unique per name, so no two fields here
 * hold the same number.
 */
package application;

/**
 * View ids that the media layouts give their views and that bindings and views look up.
 */
public final class ViewIds {
    /**
     * The private constructor stops instances, so the class is used only for its constants.
     */
    private ViewIds() {
    }

    /**
     * Constants keep the exact name of their R.id entry, snake_case ones included (album_cover),
     * so the id declared in a layout is also the name to look up here.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int album_cover = R.id.album_cover;
    public static final int album_media_count = R.id.album_media_count;
    public static final int album_name = R.id.album_name;
    public static final int bufferLayout = R.id.bufferLayout;
    public static final int callButton = R.id.callButton;
    public static final int chatButton = R.id.chatButton;
    public static final int checkContainer = R.id.checkContainer;
    public static final int checkView = R.id.checkView;
    public static final int closeImage = R.id.closeImage;
    public static final int contentLayout = R.id.contentLayout;
    public static final int controlsLayout = R.id.controlsLayout;
    public static final int coverImage = R.id.coverImage;
    public static final int footerLayout = R.id.footerLayout;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int fullscreenButton = R.id.fullscreenButton;
    public static final int gridImage = R.id.gridImage;
    public static final int hiddenControl = R.id.hiddenControl;
    public static final int imageContainer = R.id.imageContainer;
    public static final int imageLayout = R.id.imageLayout;
    public static final int imageView = R.id.imageView;
    public static final int infoContainer = R.id.infoContainer;
    public static final int itemButton = R.id.itemButton;
    public static final int itemImage = R.id.itemImage;
    public static final int itemTitle = R.id.itemTitle;
    public static final int leftContainer = R.id.leftContainer;
    public static final int loadingIndicator = R.id.loadingIndicator;
    public static final int mediaThumbnail = R.id.mediaThumbnail;
    /**
     * muteButton and volumeButton are separate ids; a view declared with one is not found by
     * looking up the other.
     */
    public static final int muteButton = R.id.muteButton;
    public static final int nextImage = R.id.nextImage;
    public static final int overlayImage = R.id.overlayImage;
    public static final int pauseButton = R.id.pauseButton;
    public static final int playButton = R.id.playButton;
    public static final int playerContainer = R.id.playerContainer;
    public static final int playerView = R.id.playerView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rightContainer = R.id.rightContainer;
    public static final int selectCheckBox = R.id.selectCheckBox;
    public static final int shareButton = R.id.shareButton;
    public static final int subtitleText = R.id.subtitleText;
    public static final int thumbnail = R.id.thumbnail;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    public static final int touchImage = R.id.touchImage;
    public static final int videoDuration = R.id.videoDuration;
    public static final int videoView = R.id.videoView;
    /**
     * This is a view id and is unrelated to the binding variable of the same name in
     * BindingVariableIds; the two hold different numbers.
     */
    public static final int viewComponent = R.id.viewComponent;
    public static final int viewPager = R.id.viewPager;
    public static final int volumeButton = R.id.volumeButton;
    /**
     * The list is sorted by character code, so capitals come first: youTubePlayerView ('T') sits
     * above youtubeContainer ('t'). Insert new ids by the same rule.
     */
    public static final int youTubePlayerView = R.id.youTubePlayerView;
    public static final int youtubeContainer = R.id.youtubeContainer;
    public static final int zoomImageView = R.id.zoomImageView;
}

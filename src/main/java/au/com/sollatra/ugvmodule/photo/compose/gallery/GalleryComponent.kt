/*
 * Draws a grid of media tiles in Compose, where each cell is a photo, a video, an add-photo or
 * add-video button, or an empty slot, and photo thumbnails can be reordered by long-press drag.
 * GalleryComponent keeps the media list in saveable state, seeded from componentVD.media and the
 * photo and video caps, and passes it to GalleryComponentStateless. The stateless composable
 * installs callbacks on the view data that let its holder add photo or video URIs, replace an item
 * or remove one by index. Each callback builds a new list from the captured one and sends it up
 * through onPhotoDetailsChanged, which replaces the state and recomposes the grid. Taps on tiles
 * (delete, rotate, expand, add, video click) are reported as GalleryActionVD values through
 * onActionClick and do not edit the list here. The callbacks capture the list of one composition,
 * so they are reassigned every time the stateless composable runs.
 */
package au.com.sollatra.ugvmodule.photo.compose.gallery

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import au.com.sollatra.globalapp.R
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize as applySize
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.ugvmodule.photo.compose.gallery.GalleryItemMapper.Companion.addPhotoUris
import au.com.sollatra.ugvmodule.photo.compose.gallery.GalleryItemMapper.Companion.addVideoUris
import au.com.sollatra.ugvmodule.photo.compose.gallery.GalleryItemMapper.Companion.removeItemAt
import au.com.sollatra.ugvmodule.photo.compose.gallery.GalleryItemMapper.Companion.replaceItemAt
import au.com.sollatra.ugvmodule.photo.compose.gallery.GalleryItemMapper.Companion.toDetailViews
import au.com.sollatra.ugvmodule.photo.compose.gallery.actions.GalleryActionVD
import au.com.sollatra.ugvmodule.photo.compose.gallery.component.GalleryComponentVD
import au.com.sollatra.ugvmodule.photo.compose.gallery.util.GalleryIcons
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.VideoFrameDecoder
import mimeLix.ComponentStyleParams as ComposeComponentStyle
import app.compose.ComposeComponentFactory
import com.sollatra.torq_android_shared.utils.customClickable
import app.compose.getColor as toColor
import composeext.toPainter
import grid.GridComponent
import app.gallery.draganddrop.DragTarget
import app.gallery.draganddrop.DropTarget
import app.gallery.draganddrop.LongPressDraggable
import galleryui.toImageVector

/**
 * Stateful entry point: owns the media list, and its onPhotoDetailsChanged lambda writes each new
 * list back into state, which recomposes the stateless grid with it.
 */
@Composable
fun GalleryComponent(
    componentVD: GalleryComponentVD,
    onActionClick: ((SelraNo?) -> Unit)? = null
) {
    // The capped list is built only when no saved state exists, so later edits live in the state
    // below, and the view data is pointed at that state on every recomposition.
    var photoDetailsListState by rememberSaveable {
        // The default saver of rememberSaveable can keep this value across configuration changes
        // only if the list can be stored in a Bundle.
        mutableStateOf(componentVD.media.toDetailViews(componentVD.maxPhotos, componentVD.maxVideos))
    }
    // Assigning here during composition lets the view data see the current list before the effect
    // below has run.
    componentVD.photoDetailList = photoDetailsListState

    // Edits made by the stateless grid come back through onPhotoDetailsChanged, so this is the
    // only writer of the state.
    GalleryComponentStateless(
        componentVD = componentVD,
        onActionClick = onActionClick,
        photoDetailList = photoDetailsListState,
        onPhotoDetailsChanged = { photoDetailsListState = it }
    )

    // Keeps the view data in sync with the list held in state
    LaunchedEffect(photoDetailsListState) {
        // The effect restarts whenever the list key differs by equality from the previous one, and
        // then repeats the same assignment after the composition is applied.
        componentVD.photoDetailList = photoDetailsListState
    }
}

/**
 * Holds no list state of its own. If onPhotoDetailsChanged is null, every edit callback computes a
 * new list and then drops it, so the grid never changes.
 */
@Composable
fun GalleryComponentStateless(
    componentVD: GalleryComponentVD,
    onActionClick: ((SelraNo?) -> Unit)? = null,
    photoDetailList: List<PhotoDetailDataView>,
    onPhotoDetailsChanged: ((List<PhotoDetailDataView>) -> Unit)? = null
) {

    // The same style object is used for sizing, spacing and the background colours of every tile.
    val componentStyle = componentVD.composeComponentStyle
    // The lambda returns the list captured by this composition, so holders of the view data read
    // the list that is currently drawn.
    componentVD.photoDetailFlow = { photoDetailList }
    // Incoming URIs are added to the captured list. Because this lambda is replaced on each
    // recomposition, it always starts from the latest list.
    componentVD.onPhotoUrisChanged = { param -> onImagesSelected(onPhotoDetailsChanged, photoDetailList, componentVD, param) }
    componentVD.onVideoUrisChanged = { param -> onVideosSelected(onPhotoDetailsChanged, photoDetailList, componentVD, param) }
    // The given item replaces the one at the index, and the result is reported as a new list.
    componentVD.onPhotoDetailClick =
        { photoDetailVD: PhotoDetailDataView, index: Int ->
            onPhotoDetailClick(onPhotoDetailsChanged, photoDetailList, photoDetailVD, index)
        }
    // Despite its name, this callback removes the item at the index, passing both caps along with
    // it.
    componentVD.onPositionSelected = { index -> onPhotoIndexChanged(onPhotoDetailsChanged, photoDetailList, componentVD, index) }

    // The outer size comes from the style, and the grid fills it.
    Box(modifier = Modifier.applySize(componentStyle.componentSize)) {
        // DragTarget and DropTarget, used inside the photo thumbnails, are placed within this
        // container.
        LongPressDraggable(modifier = Modifier.fillMaxSize()) {
            // One cell is made per list entry, and aspectRatio 1f keeps every cell square.
            GridComponent(
                totalSize = photoDetailList.size,
                maxColumns = componentVD.numberOfColumns,
                itemsSpacing = componentStyle.spacing,
                colorUtils = componentStyle.primaryBgColor,
                aspectRatio = 1f
            ) { index ->
                // Each slot by its state: media, the add-photo and add-video buttons, or empty.
                GalleryItemContentLambda(photoDetailList, componentVD, onPhotoDetailsChanged, componentStyle) {
                    // A null onActionClick turns every tile tap into a no-op.
                    onActionClick?.invoke(it)
                }(index)
            }
        }
    }
}

/**
 * Converts each Uri to its string form and hands the strings to addPhotoUris with both caps. With
 * an empty URI list the mapper still runs, and its result is reported again.
 */
private fun onImagesSelected(
    onPhotoDetailsChanged: ((List<PhotoDetailDataView>) -> Unit)?,
    list: List<PhotoDetailDataView>,
    vd: GalleryComponentVD,
    imagesUriList: List<Uri>
) {

    val imagesUriString = imagesUriList.map(Uri::toString)
    val updatedPhotoDetailDataViewList = list.addPhotoUris(imagesUriString, vd.maxPhotos, vd.maxVideos)
    onPhotoDetailsChanged?.invoke(updatedPhotoDetailDataViewList)
}

/**
 * Same path as onImagesSelected, through addVideoUris instead.
 */
private fun onVideosSelected(
    onPhotoDetailsChanged: ((List<PhotoDetailDataView>) -> Unit)?,
    list: List<PhotoDetailDataView>,
    vd: GalleryComponentVD,
    videoUriList: List<Uri>
) {

    val videosUriString = videoUriList.map(Uri::toString)
    val updatedPhotoDetailDataViewList = list.addVideoUris(videosUriString, vd.maxPhotos, vd.maxVideos)
    onPhotoDetailsChanged?.invoke(updatedPhotoDetailDataViewList)
}

/**
 * The index is expected to point at an existing entry of the list.
 */
private fun onPhotoDetailClick(
    onPhotoDetailsChanged: ((List<PhotoDetailDataView>) -> Unit)?,
    list: List<PhotoDetailDataView>,
    photoDetailVD: PhotoDetailDataView,
    index: Int
) {
    val updatedPhotoDetailDataViewList = list.replaceItemAt(photoDetailVD, index)
    onPhotoDetailsChanged?.invoke(updatedPhotoDetailDataViewList)
}

/**
 * Both caps are passed along with the index, so the mapper can rebuild the list around them.
 */
private fun onPhotoIndexChanged(
    onPhotoDetailsChanged: ((List<PhotoDetailDataView>) -> Unit)?,
    list: List<PhotoDetailDataView>,
    vd: GalleryComponentVD,
    index: Int
) {
    val updatedPhotoDetailDataViewList = list.removeItemAt(index, vd.maxPhotos, vd.maxVideos)
    onPhotoDetailsChanged?.invoke(updatedPhotoDetailDataViewList)
}

/**
 * Chooses what a media tile draws by comparing mediaType with the exact strings "Photo" and
 * "Video". Any other value leaves only the background, which can still be tapped.
 */
@Composable
internal fun DrawMedia(
    componentVD: GalleryComponentVD,
    photoDetailList: List<PhotoDetailDataView>,
    onPhotoDetailsChanged: ((List<PhotoDetailDataView>) -> Unit)? = null,
    index: Int,
    componentStyle: ComposeComponentStyle = BaseComponentStyleParams(),
    onActionClick: ((SelraNo?) -> Unit)? = null
) {
    // get throws IndexOutOfBoundsException when the index is outside the list, so the caller must
    // pass an index within its bounds.
    val photoDetailDataView: PhotoDetailDataView = photoDetailList.get(index)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(componentStyle.secondaryBgColor.toColor())
            .customClickable {
                // A tap on the tile reports ClickVideo for a video. For a photo, onActionClick is
                // still invoked, but with null.
                onActionClick?.invoke(
                    if (photoDetailDataView.mediaType == "Video")
                        GalleryActionVD.ClickVideo(media = photoDetailDataView, index = index)
                    else null
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        when (photoDetailDataView.mediaType) {
            "Photo" -> DrawPhoto(
                photoDetailDataView = photoDetailDataView,
                componentStyle = componentStyle,
                photoDetailList = photoDetailList,
                onPhotoDetailsChanged = onPhotoDetailsChanged,
                index = index,
                onActionClick = onActionClick,
                isEditable = componentVD.isImperfectionGallery
            )

            "Video" -> {
                DrawVideo(photoDetailVD = photoDetailDataView, index = index, onActionClick = onActionClick)
                ShowTooltipVideo(componentVD)
            }
        }
    }
}
/**
 * Photo tile: the image, rotated as a whole, with delete, rotate and expand buttons drawn over its
 * bottom edge. isEditable carries the gallery's imperfection flag into every action it reports.
 */
@Composable
private fun DrawPhoto(
    photoDetailDataView: PhotoDetailDataView,
    componentStyle: ComposeComponentStyle,
    photoDetailList: List<PhotoDetailDataView>,
    onPhotoDetailsChanged: ((List<PhotoDetailDataView>) -> Unit)? = null,
    index: Int,
    onActionClick: ((SelraNo?) -> Unit)?,
    isEditable: Boolean = false
) {
    // Tile rotation is remembered per item, and starts from the item's stored angle each time this
    // tile enters composition.
    var rotation by remember(photoDetailDataView) { mutableStateOf(photoDetailDataView.rotateImageDegrees ?: 0f) }
    // Used only by the thumbnail branch below. The URI branch fills the tile instead.
    val thumbnailModifier = Modifier.applySize(componentStyle.imageSize)
    // A full turn starts again from zero
    if (rotation == 360f) {
        rotation = 0f
    }
    // Only this image box is rotated. The button row below is composed separately, so it stays
    // upright.
    Box(modifier = Modifier
        .fillMaxSize()
        .rotate(rotation)) {
        // A photo with a uriString is drawn straight from that URI and takes no part in drag and
        // drop. Only thumbnail-backed photos can be dragged or dropped on.
        val uriPath = photoDetailDataView.uriString
        if (uriPath != null) {
            DisplayPhotoWithUriImage(Uri.parse(uriPath))
        } else {
            DisplayPhotoWithThumbnail(
                modifier = thumbnailModifier,
                photoDetailList = photoDetailList,
                onPhotoDetailsChanged = onPhotoDetailsChanged,
                index = index,
            )
        }
    }
    // The parent Box in DrawMedia stacks this row over the image, and Alignment.Bottom pins the
    // buttons to the tile's lower edge.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // Reports Remove with the item and its index. The list itself is left for the action
        // handler to change.
        IconWithClick(icon = GalleryIcons.IC_DELETE.toImageVector(), onClick = {
            onActionClick?.invoke(
                GalleryActionVD.Remove(
                    media = photoDetailDataView,
                    index = index,
                    isImperfection = isEditable
                )
            )
        })
        Spacer(Modifier.width(4.dp))
        // Each tap adds 90 degrees, writes the angle onto the item as well as into local state,
        // then reports it. Starting from 270, a tap gives 360, which is stored and reported. The
        // next composition resets the local value to 0, but rotateImageDegrees keeps 360 until the
        // next tap, which gives 90.
        IconWithClick(icon = GalleryIcons.IC_ROTATE.toImageVector(), onClick = {
            rotation += 90f
            photoDetailDataView.rotateImageDegrees = rotation
            onActionClick?.invoke(
                GalleryActionVD.Rotate(
                    media = photoDetailDataView,
                    index = index,
                    rotationDegree = rotation,
                    isImperfection = isEditable
                )
            )
        })
        Spacer(Modifier.width(4.dp))
        // Reports Expand only. How the photo is shown enlarged is left to the action handler.
        IconWithClick(icon = GalleryIcons.IC_EXPAND.toImageVector(), onClick = {
            onActionClick?.invoke(
                GalleryActionVD.Expand(
                    media = photoDetailDataView,
                    index = index,
                    isImperfection = isEditable
                )
            )
        })
    }
}
/**
 * Each thumbnail is both a drag source, carrying its item and index, and a drop target that
 * receives the index and item of whatever tile is dragged onto it.
 */
@Composable
private fun DisplayPhotoWithThumbnail(
    modifier: Modifier,
    photoDetailList: List<PhotoDetailDataView>,
    onPhotoDetailsChanged: ((List<PhotoDetailDataView>) -> Unit)?,
    index: Int,
) {

    DragTarget(
        modifier = modifier,
        dataToDrop = photoDetailList[index],
        index = index
    ) { data ->

        Box(modifier = Modifier.fillMaxSize()) {
            DropTarget<PhotoDetailDataView>(
                modifier = Modifier.fillMaxSize(),
            ) { isInBound, draggedIndex, droppedData ->
                drawMediaPlaceholder(
                    isInBound,
                    photoDetailDataView = data,
                    photoDetailList = photoDetailList,
                    index = index,
                    onPhotoDetailsChanged = onPhotoDetailsChanged,
                    draggedIndex = draggedIndex,
                    droppedData = droppedData
                )
            }
        }
    }
}

/**
 * Draws the thumbnail of [photoDetailDataView] as a drop target, dimmed while a dragged tile is
 * over it. When a tile from [draggedIndex] is dropped here, it moves to [index] and the reordered
 * list goes to [onPhotoDetailsChanged].
 */
@Composable
private fun drawMediaPlaceholder(
    isInBound: Boolean,
    photoDetailDataView: PhotoDetailDataView?,
    photoDetailList: List<PhotoDetailDataView>,
    index: Int,
    onPhotoDetailsChanged: ((List<PhotoDetailDataView>) -> Unit)?,
    draggedIndex: Int,
    droppedData: PhotoDetailDataView?
) {
    // Loads thumbnailUrl first and falls back to pathImage when it is null. The same colour
    // painter is shown while loading and on error.
    Image(
        painter = rememberAsyncImagePainter(
            photoDetailDataView?.thumbnailUrl ?: photoDetailDataView?.pathImage,
            placeholder = photoPlaceholder(), error = photoPlaceholder()
        ),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .alpha(if (isInBound) 0.5f else 1f),
        contentScale = ContentScale.Crop
    )
    // Keying on the dropped data and the source index makes the reorder run once for each new
    // drop, not on every recomposition of the tile.
    LaunchedEffect(droppedData, draggedIndex) {
        // Skips the move when nothing has been dropped, when a tile is dropped on itself, or when
        // the source index no longer lies within the list.
        if (droppedData != null && draggedIndex != index && draggedIndex in photoDetailList.indices) {
            val reordered = photoDetailList.toMutableList()
            // The item is removed first, then inserted at this tile's index in the shortened list.
            // For example, [A,B,C,D] with a drag from 0 onto 2 becomes [B,C,D] and then [B,C,A,D].
            // A drag from 3 onto 1 gives [A,D,B,C].
            reordered.add(index, reordered.removeAt(draggedIndex))
            onPhotoDetailsChanged?.invoke(reordered)
        }
    }
}

/**
 * A blank tile with the secondary background. It has no click handler.
 */
@Composable
internal fun DrawEmptyButton(componentStyle: ComposeComponentStyle = BaseComponentStyleParams()) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(componentStyle.secondaryBgColor.toColor())
    )
}

/**
 * Shows a popup with the video tooltip texts and a close button over the first video tile composed
 * while the gallery's flag is still unset. It shows nothing when the tooltip list is empty.
 */
@Composable
private fun ShowTooltipVideo(componentVD: GalleryComponentVD) {
    val tooltipWidth = 220.dp
    val cornerRadius = 4.dp
    val componentStyle = componentVD.composeComponentStyle
    // The initial value is evaluated only when this tile first enters composition. After that,
    // only the dismiss and close handlers change it.
    var showTooltip by remember {
        mutableStateOf(componentVD.tooltips.isNotEmpty() && !componentVD.videoPopUpWasShowing)
    }
    // The tooltip is shown only once per gallery
    if (showTooltip && componentVD.tooltips.isNotEmpty()) {
        // The flag is written during composition, so any video tile whose remember runs after this
        // starts with the tooltip hidden.
        componentVD.videoPopUpWasShowing = true
        // The popup offset is given in pixels, not dp. Tapping outside the popup dismisses it.
        Popup(
            alignment = Alignment.BottomEnd,
            offset = IntOffset(0, 340),
            onDismissRequest = { showTooltip = false }
        ) {
            Box(
                modifier = Modifier
                    .width(tooltipWidth)
                    .wrapContentHeight()
                    .background(ColorUtils.tqBackgroundInverted.toColor(), RoundedCornerShape(cornerRadius))
                    .shadow(0.5.dp)
            ) {
                Column(
                    modifier = Modifier
                        .padding(10.dp),
                ) {
                    // Each tooltip string becomes its own Text, followed by 4dp of vertical
                    // padding.
                    componentVD.tooltips.forEach { text ->
                        Text(text = text, style = componentStyle.getPrimaryTextStyle())
                        Spacer(modifier = Modifier.padding(vertical = 4.dp))
                    }
                    // A null close-button title becomes an empty string through orEmpty. Tapping
                    // the button only hides the popup.
                    ButtonComponent(
                        componentVD = ComposeComponentFactory.buildButton(
                            title = componentVD.tooltipCloseButton.orEmpty(),
                            stylingId = StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id,
                            sizeModifier = ComponentSize(
                                width = Size.WrapContent,
                                height = Size.Fixed(30)
                            )
                        ),
                        onClick = { showTooltip = false }
                    )
                }
            }
        }
    }
}

/** What a photo's tile shows while its image loads, or where it cannot be decoded: a plain colour. */
@Composable
private fun photoPlaceholder() = ColorPainter(ColorUtils.tqCardStroke.toColor())

/**
 * Crop scales the image to cover the whole square tile, cutting off whatever overflows.
 */
@Composable
private fun DisplayPhotoWithUriImage(uri: Uri) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Image(
            painter = rememberAsyncImagePainter(uri, placeholder = photoPlaceholder(), error = photoPlaceholder()),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Reports AddPhoto with the gallery's imperfection flag. The tile does not change the list; new
 * photos enter it through componentVD.onPhotoUrisChanged.
 */
@Composable
internal fun DrawPhotoButton(
    componentVD: GalleryComponentVD,
    componentStyle: ComposeComponentStyle = BaseComponentStyleParams(),
    onActionClick: ((SelraNo?) -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(componentStyle.secondaryBgColor.toColor())
            .customClickable {
                onActionClick?.invoke(
                    GalleryActionVD.AddPhoto(
                        componentVD.isImperfectionGallery
                    )
                )
            }
            .padding(4.dp)
            .testTag("photo test tag"),
        contentAlignment = Alignment.Center,
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting them; the word
        // below names the tile.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // weight(1f) gives the icon the column height left over once the Text below is
            // measured.
            Icon(
                painter = IconUtils.IC_CAMERA_ADD.toPainter(),
                contentDescription = null,
                modifier = Modifier.weight(1f),
                tint = Color.Unspecified
            )
            Text(text = stringResource(R.string.gallery_add_photo), style = componentStyle.getPrimaryTextStyle())
        }
    }
}

/**
 * Video tile: a preview image, a play icon and a single delete button. A local uriImage is decoded
 * through a loader with VideoFrameDecoder, so a frame of the video becomes the preview. Otherwise
 * thumbnailUrl is loaded with the default loader.
 */
@Composable
private fun DrawVideo(photoDetailVD: PhotoDetailDataView, index: Int, onActionClick: ((SelraNo?) -> Unit)? = null) {
    if (photoDetailVD.uriImage != null) {
        val uri = photoDetailVD.uriImage
        // A new ImageLoader is built with the frame decoder each time this branch composes, with
        // crossfade turned on.
        Image(
            painter = rememberAsyncImagePainter(
                model = uri,
                imageLoader = ImageLoader.Builder(LocalContext.current)
                    .components { add(VideoFrameDecoder.Factory()) }
                    .crossfade(true)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
    } else {
        Image(
            painter = rememberAsyncImagePainter(model = photoDetailVD.thumbnailUrl),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
    }
    // The 30dp padding shrinks the play icon, which fills whatever is left in the middle of the
    // tile.
    Box(modifier = Modifier.padding(30.dp)) {
        Icon(
            painter = IconUtils.IC_VIDEO_PLAY.toPainter(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = Color.Unspecified
        )
    }
    // Unlike a photo tile, a video tile offers only delete, with no rotate or expand.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // Removing a video always reports isImperfection as false, whatever the gallery type.
        IconWithClick(icon = GalleryIcons.IC_DELETE.toImageVector(), onClick = {
            onActionClick?.invoke(
                GalleryActionVD.Remove(
                    media = photoDetailVD,
                    index = index,
                    isImperfection = false
                )
            )
        })
    }
}

/**
 * Reports the AddVideo object, which carries no imperfection flag, unlike AddPhoto.
 */
@Composable
internal fun DrawVideoButton(
    componentStyle: ComposeComponentStyle = BaseComponentStyleParams(),
    onActionClick: ((SelraNo?) -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(componentStyle.secondaryBgColor.toColor())
            .customClickable {
                onActionClick?.invoke(GalleryActionVD.AddVideo)
            }
            .padding(4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = IconUtils.IC_VIDEO_ADD.toPainter(),
                contentDescription = null,
                modifier = Modifier.weight(1f),
                tint = Color.Unspecified
            )
            Text(text = stringResource(R.string.gallery_add_video), style = componentStyle.getPrimaryTextStyle())
        }
    }
}
/**
 * The background covers the full 24dp box. Because clickable comes after the 4dp horizontal
 * padding, the tappable area is 16dp wide by 24dp tall.
 */
@Composable
private fun IconWithClick(modifier: Modifier = Modifier, icon: ImageVector, onClick: (() -> Unit)) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        tint = ColorUtils.tqBrand.toColor(),
        modifier = modifier
            .background(
                ColorUtils.tqBackground.toColor().copy(alpha = 0.8f),
                RoundedCornerShape(4.dp)
            )
            .size(24.dp)
            .padding(horizontal = 4.dp)
            .clickable(onClick = onClick)
    )
}

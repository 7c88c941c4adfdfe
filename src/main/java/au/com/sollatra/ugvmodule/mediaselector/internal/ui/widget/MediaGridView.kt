package au.com.sollatra.ugvmodule.mediaselector.internal.ui.widget

import application.DrawableIds
import application.LayoutIds
import application.ViewIds
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import media.MediaItem

/**
 * A view showing all necessary components of a media selector. Including the image thumbnail, the
 * video duration tip and the checkbox to help with multi selections.
 */
internal class MediaGridView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Pixel edge passed to the image override; it is read only in setMediaItem, so set it before
     * that call.
     */
    var resize = 0

    private var listener: OnMediaGridClickListener? = null
    private var mediaItem: MediaItem? = null

    // Views
    private var thumbnail: ImageView? = null
    private var checkBox: CheckBox? = null
    private var durationText: TextView? = null

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(LayoutIds.mediaGridContent, this, true)
        thumbnail = findViewById(ViewIds.mediaThumbnail)
        checkBox = findViewById(ViewIds.checkView)
        durationText = findViewById(ViewIds.videoDuration)
        // A click before setMediaItem throws, because mediaItem!! is null then.
        thumbnail?.setOnClickListener { onThumbnailClick(it) }
        findViewById<View>(ViewIds.checkContainer)?.setOnClickListener { onCheckBoxContainerClick(it) }
        // Also fires when setChecked changes the state, so the listener is notified for
        // programmatic changes, not only user taps.
        checkBox?.setOnCheckedChangeListener { compoundButton, isChecked ->
            onCheckChanged(compoundButton, isChecked)
        }
    }

    private fun onThumbnailClick(view: View) {
        if (listener != null) {
            listener!!.onThumbnailClicked(view as ImageView, mediaItem!!)
        }
    }

    /**
     * Makes the whole container a touch target; performClick toggles the checkbox, which then
     * reaches onCheckChanged.
     */
    private fun onCheckBoxContainerClick(view: View) {
        // Forward the click to the checkbox.
        checkBox?.performClick()
    }

    private fun onCheckChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (listener != null) {
            listener!!.onMediaChecked(compoundButton as CheckBox, mediaItem!!)
        }
    }

    private fun updateDuration() {
        val item = mediaItem
        if (item != null && item.isVideo) {
            durationText?.visibility = View.VISIBLE
            // Duration is in milliseconds and formatElapsedTime takes seconds, e.g. 83000 ms -> 83
            // s -> "01:23"; a null duration shows "00:00".
            durationText?.text = DateUtils.formatElapsedTime((item.duration ?: 0L) / 1000)
        } else {
            durationText?.visibility = View.GONE
        }
    }

    /**
     * Sets whether the media item is selectable.
     * @param checkEnabled,
     * enabled(true) or disabled(false)
     */
    fun setCheckEnabled(checkEnabled: Boolean) {
        checkBox?.isEnabled = checkEnabled
    }

    /**
     * Sets whether the media item is selected.
     * @param checked,
     * selected(true) or not(false)
     */
    fun setChecked(checked: Boolean) {
        checkBox?.isChecked = checked
    }

    /**
     * Declare the media item.
     * @param item,
     * the media item
     */
    fun setMediaItem(item: MediaItem) {
        // Stored before loading, since the click callbacks and updateDuration read this field.
        this.mediaItem = item
        thumbnail?.run {
            val options = RequestOptions()
                .override(resize, resize)
                .placeholder(DrawableIds.thumbnailDrawable)
                .centerCrop()

            Glide.with(this@MediaGridView.context)
                .asBitmap()
                .load(item.url)
                .apply(options)
                .into(this)
        }
        updateDuration()
    }

    /**
     * Register a callback to be invoked when media item controls clicked (thumbnail or checkbox).
     */
    fun setOnMediaGridClickListener(listener: OnMediaGridClickListener) {
        this.listener = listener
    }

    /**
     * Callback for the thumbnail or checkbox within.
     */
    interface OnMediaGridClickListener {

        /**
         * On media thumbnail clicked.
         *
         * @param thumbnail thumbnail's view
         * @param item      media item.
         */
        fun onThumbnailClicked(thumbnail: ImageView, item: MediaItem)

        /**
         * On media checked.
         *
         * @param checkBox  check view.
         * @param item      media item.
         */
        fun onMediaChecked(checkBox: CheckBox, item: MediaItem)
    }
}

/*
 * Plays a single video in a dialog screen with a close image. onCreate copies the navigation
 * argument into mediaData, and onCreateView inflates the binding. When mediaData is set,
 * onViewCreated wires the close click and binds the video view to the view lifecycle. onPause
 * pauses the video view before the base class pauses. With no data, the close image gets no
 * listener and no player is bound.
 */
package au.com.sollatra.globalsellmodule.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.injection.LayoutIds
import au.com.sollatra.basemodule.BaseFragment2
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import com.sollatra.torq_android_shared.utils.WindowInsetsPadding
import minolio.databinding.VideoBinding

class SingleVideoDialogFragment : BaseFragment2() {

    private val navArgs: SingleVideoDialogFragmentArgs by navArgs()

    private lateinit var mBinding: VideoBinding

    /**
     * Stays null when the argument holds null.
     */
    private var mediaData: SingleVideoViewData? = null

    override fun layoutId(): Int = LayoutIds.singleVideoDialog

    override fun tagName(): String = "SingleVideoDialogFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts the fragment into options menu callbacks.
        setHasOptionsMenu(true)

        val mediaDetailsData = navArgs.mediaDetailsData

        if (mediaDetailsData != null) {
            mediaData = mediaDetailsData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = VideoBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onPause() {
        // The video view is paused before super.onPause, so playback stops first. This relies on
        // mBinding having been set in onCreateView.
        mBinding.videoView.onPause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WindowInsetsPadding.applyVerticalInsetPadding(this.mBinding.root)

        mediaData?.let { media ->

            // Click listener for close icon
            val blockDialog: (View?) -> Unit = {
                activity?.onBackPressed()
            }

            // This listener is set only inside the let, so without media the close image does
            // nothing.
            mBinding.image.setOnClickListener(blockDialog)

            // Hook in video
            mBinding.videoView.apply {
                releasePlayer() // release any previously bound player

                // Binds to the view lifecycle, which ends with the view.
                bindViewData(
                    singleVideoViewData = media,
                    lifecycle = viewLifecycleOwner.lifecycle,
                    activity = requireActivity(),
                )
            }
        }
    }

    companion object
}

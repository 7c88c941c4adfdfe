/*
 * Builds a profile header view from an inflated data-binding layout and fills it from
 * ProfileSectionViewData. setData applies theme colours and picks the profile image. updatePhoto
 * swaps in a new image path, and the two progress methods toggle the loading indicator. Every
 * method works through the binding, so each call does nothing when the binding is null.
 */
package app.myaccount.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.jalvoria.CarouselColors
import app.jalvoria.CarouselDrawables
import colors.ColorResolver
import app.databinding5.ProfileSectionBinding
import app.extensions.setGone
import app.extensions.setVisible
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.model.profile.ProfileSectionViewData

class ProfileSectionView @JvmOverloads constructor(
    context: Context
) : RelativeLayout(context) {

    companion object {}

    /**
     * Set once in init. The null-safe calls below skip their work if it is ever null.
     */
    private var binding: ProfileSectionBinding? = null

    init {
        initBinding()
    }


    private fun initBinding() {
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToParent true places the inflated layout inside this
        // RelativeLayout.
        binding = ProfileSectionBinding.inflate(inflater, this, true)
    }

    fun hideProgress() {
        binding?.progress?.setGone()
    }

    fun showImageLoading() {
        binding?.progress?.setVisible()
    }

    fun updatePhoto(pathNewPhoto: String?) {
        binding?.apply {
            // Writes the path into the bound data so the layout's bindings see it, even when the
            // path is null.
            profileSection?.imageUrl = pathNewPhoto
            if (pathNewPhoto != null) {
                ImageUtils.loadImage(icon, pathNewPhoto)
            }
            // The indicator stays visible after this call until hideProgress is called.
            binding?.progress?.setVisible()
        }
    }

    fun setActionClick(actionClickHandler: MyAccountFragment.AccountItemsClickHandler) {
        binding?.apply {
            // The handler goes to the layout's binding variable, which wires the click targets.
            setListener(actionClickHandler)
        }
    }

    fun setData(profileSectionViewData: ProfileSectionViewData) {
        binding?.apply {
            // Inside this block, this is the root view's Context, which ColorResolver and
            // ContextCompat need.
            rootView.context.apply {

                subtitle.setTextColor(
                    ColorResolver.getColor(
                        this,
                        CarouselColors.PRIMARY_TEXT
                    )
                )
                title.setTextColor(
                    ColorResolver.getColor(
                        this,
                        CarouselColors.SECONDARY_TEXT
                    )
                )
                container.setBackgroundColor(
                    ColorResolver.getColor(
                        this,
                        CarouselColors.BACKGROUND
                    )
                )

                // The data is bound before the image is chosen. A null imageUrl leaves the icon as
                // it was.
                profileSection = profileSectionViewData
                profileSectionViewData.imageUrl?.let {

                    // The default profile image is shown from the local placeholder drawable
                    when {
                        // Any URL containing profile.png, such as one ending in /profile.png,
                        // shows the local placeholder instead of loading from the network.
                        it.contains("profile.png") -> icon.setImageDrawable(
                            ContextCompat.getDrawable(this, CarouselDrawables.PROFILE_PLACEHOLDER)
                        )
                        else -> ImageUtils.loadImage(icon, it)
                    }
                }
            }
        }
    }
}

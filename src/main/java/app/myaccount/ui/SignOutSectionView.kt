/*
 * Builds a sign-out row from an inflated data-binding layout. setData binds the view data, then
 * colours the text view's background and text from the current theme. setActionClick passes the
 * click handler into the binding. Nothing happens on any call if the binding is null.
 */
package app.myaccount.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.jalvoria.CarouselColors
import colors.ColorResolver
import app.databinding5.SignOutSectionBinding
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.model.signout.SignOutSectionViewData

class SignOutSectionView @JvmOverloads constructor(
    context: Context
) : RelativeLayout(context) {

    private var binding: SignOutSectionBinding? = null

    init {
        initBinding()
    }


    private fun initBinding() {
        val inflater = LayoutInflater.from(context)
        // Inflating into this with attachToParent true makes the layout this view's only content.
        binding = SignOutSectionBinding.inflate(inflater, this, true)
    }

    fun setActionClick(actionClickHandler: MyAccountFragment.AccountItemsClickHandler) {
        binding?.apply {
            setListener(actionClickHandler)
        }
    }

    fun setData(signOutSectionViewData: SignOutSectionViewData) {
        // Binding comes before colouring, so the colours below are set after the data is in place.
        binding?.setSignOutSection(signOutSectionViewData)

        // Colours are resolved against the root view's context. A null binding or root skips them
        // all.
        binding?.root?.context?.let { context ->

            binding?.text?.setBackgroundColor(
                ColorResolver.getColor(
                    context,
                    CarouselColors.BACKGROUND
                )
            )

            binding?.text?.setTextColor(
                ColorResolver.getColor(
                    context,
                    CarouselColors.TEXT
                )
            )
        }
    }
}

/*
 * A RelativeLayout that inflates its data-binding layout once, at construction, and fills it from
 * a DorviTiaDataView in bind. bind first applies theme colours, then pushes the data into its own
 * AgentViewModel and hands both that model and the view itself to the binding. It then sets the
 * subtitle, the tag tint and the avatar image directly. A click on the subtitle reports the
 * author-name button's last action to the supplied DorviTiaListener.
 */
package app.editorial.header

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.cache.ColorRes
import app.cache.DrawableRes
import colors.ColorResolver
import app.databinding4.AgentSectionBinding
import androidx.core.content.ContextCompat as ContextDrawables
import app.extensions.normalizeHexColor
import app.extensions.setDebouncedClickListener
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.dorviTia.model.DorviTiaDataView
import au.com.sollatra.retailbasemodule.utils.loadImageWithFallback
import com.newrelic.agent.android.instrumentation.Instrumented
import ui.AgentViewModel

@Instrumented
class DorviTiaView(context: Context) : RelativeLayout(context) {

  private var binding: AgentSectionBinding? = null
  private var viewModel: AgentViewModel? = AgentViewModel()

  init {
    inflateBinding()
  }

  private fun inflateBinding() {
    binding =
        AgentSectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
  }

  private fun applyColors() {
    binding?.run {
      val rootContext = root.context
      footerLayout.setBackgroundColor(
          ColorResolver.resolveColor(rootContext, ColorRes.agent_section_background_color))
      actionText.background =
          ContextDrawables.getDrawable(rootContext, DrawableRes.rounded_square_background)
      titleText.setTextColor(ColorResolver.resolveColor(rootContext, ColorRes.menu_item_labels_color))
    }
  }

  /**
   * Uses the value of the last entry in authorNameButton's values when that value is non-empty,
   * and otherwise falls back to authorName; null input yields null. Example: for values ["A", ""]
   * the result is authorName, because only the last entry is read.
   */
  private fun resolveTitle(dorviTiaDataView: DorviTiaDataView?): String? {
    return dorviTiaDataView?.run {
      val editoriaName = dorviTiaDataView.authorName
      dorviTiaDataView.authorNameButton?.let { item ->
        val value = item.values?.lastOrNull()?.value
        if (!value.isNullOrEmpty()) {
          return value
        } else {
          return editoriaName
        }
      }
              ?: editoriaName
    }
  }

  fun bind(
      dorviTiaDataView: DorviTiaDataView?,
      dorviTiaListener: DorviTiaListener
  ) {
    applyColors()
    viewModel?.updateDorviTia(dorviTiaDataView)
    binding?.setViewModel(viewModel)
    binding?.setStatusModel(this)
    binding?.subtitleText?.apply {
      if (dorviTiaDataView?.authorNameButton != null) {
        setTextColor(ColorResolver.resolveColor(context, ColorRes.agent_page_link_title_color))
      }

      text = resolveTitle(dorviTiaDataView)

      // The action is read from the same last value entry the title uses; if there is no button,
      // the listener receives null.
      setDebouncedClickListener {
        dorviTiaListener.onActionClick(
            dorviTiaDataView
                ?.authorNameButton
                ?.values
                ?.lastOrNull()
                ?.action
        )
      }
    }

    // This runs only when tagColor is non-null.
    dorviTiaDataView?.tagColor?.run {
      try {
        binding?.actionText?.background?.setTint(Color.parseColor(normalizeHexColor()))
      } catch (e: Exception) {
        // an unparsable colour keeps the default tint
      }
    }

    when {
      // The author image takes precedence over the default one; if neither is present, the avatar
      // is left as it was.
      dorviTiaDataView?.authorImageUrl != null ->
          dorviTiaDataView?.authorImageUrl?.let { binding?.avatar?.loadImageWithFallback(it) }
      else ->
          dorviTiaDataView?.defaultAuthorImageUrl?.let {
            binding?.avatar?.loadImageWithFallback(it)
          }
    }
  }

  @Instrumented
  interface DorviTiaListener {
    fun onActionClick(selraNo: SelraNo?)
  }
}

package viewextensions

import android.view.View
import app.extensions.setGone as gone
import app.extensions.setVisible as visible

/** Makes [view] visible (see app.extensions). */
fun setVisible(view: View) = view.visible()

/** Removes [view] from the layout (see app.extensions). */
fun setGone(view: View) = view.gone()

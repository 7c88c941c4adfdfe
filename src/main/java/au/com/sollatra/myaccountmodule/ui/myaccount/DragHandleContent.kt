/*
 * Draws a small handle bar, 32 by 4 dp with 2 dp rounded corners, set 12 dp below the top in the
 * default border colour. Whether it appears depends only on MyAccountFragment.isEmptyVisible
 * applied to the MutableState given at construction.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor

class DragHandleContent(private val showDragHandle: MutableState<Boolean>) {

    @Composable
    fun invoke() {
        drawDragHandle()
    }


    @Composable
    private fun drawDragHandle() {
        // When the check is false nothing is emitted, so the bar takes up no space.
        if (MyAccountFragment.isEmptyVisible(showDragHandle)) {
            Surface(
                modifier = Modifier.padding(top = 12.dp),
                shape = RoundedCornerShape(2.dp),
                color = ColorDictionary.BORDER_DEFAULT.toColor(),
                content = { Box(Modifier.size(width = 32.dp, height = 4.dp)) },
            )
        }
    }
}

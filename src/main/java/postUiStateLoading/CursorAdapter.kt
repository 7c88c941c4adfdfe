package postUiStateLoading

import android.content.Context
import android.database.Cursor

/**
 * A list adapter over a database cursor (AndroidX's CursorAdapter) that also hands out the cursor
 * it currently reads; the cursor is positioned on the row last read.
 */
abstract class CursorAdapter(
    context: Context,
    cursor: Cursor?,
) : androidx.cursoradapter.widget.CursorAdapter(context, cursor, 0) {

    fun cursor(): Cursor = getCursor()
}

/*
 * Converts an editorial table's data tree into the shared widget's view data level by level: map
 * builds the table, mapBody the bodies, mapRow the rows and mapCell the cells. Only cell contents
 * are handed to the ComponentMapper supplied through setTypeMapper, so that mapper must be set
 * before map for cells to carry content.
 */
package app.editorial.table

import torq.mapper.ComponentMapper

import app.model3.EditorialTableData
import model.EditorialTableBodyData
import model.EditorialTableCellData
import model.EditorialTableRowData

import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableBodyViewData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableCellViewData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableRowViewData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditorialTableMapper {
    /**
     * Read afresh on each mapCell call, so a mapper set later applies to later map calls.
     */
    private var typeMapper: ComponentMapper? = null

    /**
     * Null data yields null. Bodies hold rows and rows hold cells; children of any other type are
     * dropped at each level. A cell's child stays null until setTypeMapper has supplied a mapper.
     */
    fun map(data: EditorialTableData?): TQEditorialTableViewData? = data?.let {
        // A null children list stays null rather than becoming empty. For example, children [body,
        // text] yield a list with one body.
        TQEditorialTableViewData(
            type = it.type,
            htmlContent = it.htmlContent,
            children = it.children?.filterIsInstance<EditorialTableBodyData>()?.map { body -> mapBody(body) },
            columnPadding = it.columnPadding,
            rowPadding = it.rowPadding,
        )
    }

    private fun mapBody(data: EditorialTableBodyData): TQEditorialTableBodyViewData =
        TQEditorialTableBodyViewData(
            type = data.type,
            children = data.children?.filterIsInstance<EditorialTableRowData>()?.map { row -> mapRow(row) }
        )

    private fun mapRow(data: EditorialTableRowData): TQEditorialTableRowViewData =
        TQEditorialTableRowViewData(
            type = data.type,
            children = data.children?.filterIsInstance<EditorialTableCellData>()?.map { cell -> mapCell(cell) }
        )

    /**
     * The cell's child goes through the generic ComponentMapper, so its view data type is whatever
     * that mapper returns.
     */
    private fun mapCell(data: EditorialTableCellData): TQEditorialTableCellViewData =
        TQEditorialTableCellViewData(
            type = data.type,
            child = typeMapper?.map(data.child)
        )

    /**
     * Passing null removes the mapper, after which cells are built with null children.
     */
    fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }
}

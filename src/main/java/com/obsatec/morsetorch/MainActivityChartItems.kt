package com.obsatec.morsetorch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import com.obsatec.morsetorch.core.Morse

/**
 * [target] is the app for kind 0 and a work spec id for the other kinds.
 */
class MainActivityChartItems(
    private val target: Any,
    private val time: Long,
    private val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val app = target as MorseTorchApp
                val content = value as LazyListScope
                // Copies the CODES entries into a list for items; every row shares the same time.
                val entries = Morse.CODES.entries.toList()
                content.items(entries) { entry -> ChartItem(app, entry, time) }
                return Unit
            }
            1 -> {
                val id = target as String
                val connection = value as SQLiteConnection
                // Kind 1 returns the changed row count, so 0 means no spec had this id.
                val statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?")
                try {
                    statement.bindLong(1, time)
                    statement.bindText(2, id)
                    statement.step()
                    return getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
            else -> {
                val id = target as String
                val connection = value as SQLiteConnection
                // Kind 2 and above return Unit, discarding the row count.
                val statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?")
                try {
                    statement.bindLong(1, time)
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}

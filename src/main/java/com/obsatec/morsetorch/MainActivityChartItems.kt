package com.obsatec.morsetorch

import androidx.compose.foundation.lazy.LazyListScope
import com.obsatec.morsetorch.core.Morse

/**
 * Kind 0 lists the chart's rows in a LazyListScope; [target] is the app.
 */
class MainActivityChartItems(
    private val target: Any,
    private val time: Long,
    private val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val app = target as MorseTorchApp
        val content = value as LazyListScope
        // Copies the CODES entries into a list for items; every row shares the same time.
        val entries = Morse.CODES.entries.toList()
        val row = ChartPageItem(entries, app, time)
        content.items(entries.size) { position -> row(this, position) }
        return Unit
    }
}

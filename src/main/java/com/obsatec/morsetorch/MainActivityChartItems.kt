package com.obsatec.morsetorch

import androidx.compose.foundation.lazy.LazyListScope
import com.obsatec.morsetorch.core.Morse

/**
 * Kind 0 lists the chart's rows in a LazyListScope.
 */
class MainActivityChartItems(
    private val app: MorseTorchApp,
    private val unit: Long,
    private val kind: Byte
) : (LazyListScope) -> Unit {
    override fun invoke(content: LazyListScope) {
        // Copies the CODES entries into a list for items; every row shares the same unit.
        val entries = Morse.CODES.entries.toList()
        val row = ChartPageItem(entries, app, unit)
        content.items(entries.size) { position -> row(this, position) }
    }
}

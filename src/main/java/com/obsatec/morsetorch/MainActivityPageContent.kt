package com.obsatec.morsetorch

import androidx.compose.runtime.Composable

class MainActivityPageContent(
    private val app: MorseTorchApp,
    private val action: () -> Unit,
    private val kind: Byte
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 is the main page, 1 the chart; any other kind the home page.
        when (kind.toInt()) {
            0 -> Main(app, action)
            1 -> ChartPage(app, action)
            else -> HomePage(app, action)
        }
    }
}

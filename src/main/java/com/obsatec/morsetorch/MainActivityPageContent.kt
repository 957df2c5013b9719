package com.obsatec.morsetorch

import androidx.compose.runtime.Composable

class MainActivityPageContent(
    private val app: MorseTorchApp,
    private val onBack: () -> Unit,
    private val kind: Byte
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 is the main page, 1 the chart; any other kind opens LookAndFeelDialog.
        when (kind.toInt()) {
            0 -> Main(app, onBack)
            1 -> ChartPage(app, onBack)
            else -> LookAndFeelDialog(app, onBack)
        }
    }
}

/*
 * Kind 0 shows ListenPage and passes onClick on to it; any other kind shows a TextButton labelled
 * settingsLabel that runs onClick.
 */
package com.obsatec.morsetorch

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class MainActivityListenContent(
    private val onClick: () -> Unit,
    private val kind: Byte
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind.toInt()) {
            0 -> ListenPage(onClick)
            else -> TextButton(onClick = onClick, content = settingsLabel)
        }
    }
}

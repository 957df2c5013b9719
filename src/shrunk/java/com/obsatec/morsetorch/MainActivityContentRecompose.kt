/*
 * Runs one of three composables with the stored content lambda, taking the composer from p1 and
 * ignoring p2. Variant 0 calls Panel, 1 calls LazyLayoutKt.LazySaveableStateHolderProvider, and
 * any other value calls AlertDialogKt.AlertDialogFlowRow_ixp7dh8. The changed argument is not
 * kept; each call passes fixed flags through Updater.updateChangedFlags.
 */
package com.obsatec.morsetorch

import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.material3.AlertDialogKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl

class MainActivityContentRecompose(
    content: ComposableLambdaImpl,
    changed: Int,
    variant: Byte
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val variant: Byte = variant

    @JvmField
    val content: ComposableLambdaImpl = content

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as GapComposer
        when (variant.toInt()) {
            0 -> Panel(content, composer, Updater.updateChangedFlags(7))
            1 -> LazyLayoutKt.LazySaveableStateHolderProvider(content, composer, Updater.updateChangedFlags(7))
            else -> AlertDialogKt.AlertDialogFlowRow_ixp7dh8(content, composer, Updater.updateChangedFlags(439))
        }
        return Unit
    }
}

/*
 * Packs many small callbacks into one Function3: the variant byte picks the branch in invoke,
 * target holds the object that branch works on, and p1..p3 carry the call's own arguments. The
 * branches draw composable text, start a selection drag, apply a semantics selection request,
 * build context-menu modifiers, run two layout measure blocks, forward an error, and release a
 * mutex or semaphore. Both fields are set once at construction, so an instance always runs the
 * same branch. The return value depends on the branch: Unit, a Boolean, a Modifier or a measure
 * result.
 */
package com.obsatec.morsetorch

import androidx.compose.foundation.contextmenu.`ContextMenuUiKt$$ExternalSyntheticLambda0`
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.`LongPressTextDragObserverKt$$ExternalSyntheticLambda0`
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.`SelectionManager_androidKt$$ExternalSyntheticLambda2`
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SliderKt
import androidx.compose.material3.SliderState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda6`
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.`CacheDrawScope$$ExternalSyntheticLambda0`
import androidx.compose.ui.draw.`PainterNode$$ExternalSyntheticLambda0`
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import java.util.Collections

import kotlin.io.CloseableKt
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

/**
 * Shared three-argument callback; [variant] selects which Compose or coroutine callback runs
 * against [target].
 */
class MainActivityMergedCallbacks : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector for invoke: the mutex constructor fixes it at 8, the general constructor
     * takes any value, and anything outside 0..8 falls to the semaphore branch.
     */
    @JvmField
    val variant: Byte

    /**
     * Receiver of the chosen branch, cast there to that branch's type, so a target that does not
     * match its variant fails with ClassCastException when invoke runs, not at construction.
     */
    @JvmField
    val target: Any?

    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) {
        // Fixes the branch at 8 so that invoking this callback unlocks the given mutex.
        this.variant = 8
        this.target = mutex
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                val text = target as String
                val composer = p2 as GapComposer
                val changed = p3 as Int
                // When the composer reports from the changed bits that the body need not run, it
                // skips to the group end and the earlier output is kept; otherwise target is drawn
                // as bold Text with MONO and CloseableKt.getSp(2).
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, FontWeight.Bold, MONO, CloseableKt.getSp(2), null, 0L, 0,
                            false, 0, 0, null, composer, 114819072, 261694)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Starts the observer's selection exactly at the dragged pointer's position;
                // SelectionAdjustment.None means the start is not widened to a word or paragraph.
                val observer = target as `LongPressTextDragObserverKt$$ExternalSyntheticLambda0`
                val dragged = p2 as PointerInputChange
                val position = dragged.position
                observer.`f$0`.onStart_3MmeM6k(position, SelectionAdjustment.None)
                Unit
            }
            2 -> {
                // Applies a selection change requested through semantics; the result tells whether it was applied.
                val node = target as CoreTextFieldSemanticsModifierNode
                // When relative is false, both offsets are treated as positions in the transformed
                // text and mapped back through offsetMapping; when it is true they are used as
                // given.
                var startOffset = p1 as Int
                var endOffset = p2 as Int
                val relative = p3 as Boolean
                if (!relative) {
                    startOffset = node.offsetMapping.transformedToOriginal(startOffset)
                }
                val start = startOffset
                if (!relative) {
                    endOffset = node.offsetMapping.transformedToOriginal(endOffset)
                }
                val end = endOffset
                // A disabled field never takes the request and leaves the current value untouched.
                if (!node.enabled) {
                    return false
                }
                val selection = node.value.selection
                // The stored selection keeps start in the high 32 bits and end in the low 32, so
                // 0x0000000300000007 means 3..7; asking for exactly 3..7 again changes nothing and
                // returns false.
                if (start == (selection shr 32).toInt() && end == (selection and 0xffffffffL).toInt()) {
                    return false
                }
                // A negative end on either side is refused. The toolbar and handles are hidden
                // first, so the field is not left showing selection UI.
                if (Math.min(start, end) < 0) {
                    node.manager.updateFloatingToolbar(false)
                    node.manager.setHandleState(HandleState.None)
                    return false
                }
                // Same refusal past the text end: with "hello" (length 5), a request for 1..9 has
                // max 9 > 5 and is dropped.
                if (Math.max(start, end) > node.value.annotatedString.text.length) {
                    node.manager.updateFloatingToolbar(false)
                    node.manager.setHandleState(HandleState.None)
                    return false
                }
                // A collapsed range or a relative request only hides the toolbar and handles; a
                // real non-relative range such as 1..4 enters selection mode with the toolbar
                // shown.
                if (relative || start == end) {
                    node.manager.updateFloatingToolbar(false)
                    node.manager.setHandleState(HandleState.None)
                } else {
                    node.manager.`enterSelectionMode$foundation`(true)
                }
                // The text is kept and only the range is replaced; the new value goes to
                // onValueChange, and true reports that the request was accepted.
                node.state.onValueChange.invoke(TextFieldValue(node.value.annotatedString,
                        TextRangeKt.TextRange(start, end), null))
                true
            }
            3 -> {
                val selectionManager = target as SelectionManager
                val composed = p1 as Modifier
                val composer = p2 as GapComposer
                // rememberedValue is read by position within this group, so the three remembered
                // slots (size, position provider, size listener) must be read in this same order
                // on every composition.
                composer.startReplaceGroup(-1914520728)
                val density = composer.consume(CompositionLocalsKt.LocalDensity) as Density
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === Composer.Empty) {
                    // The container size starts at IntSize(0L) and is shared by the position
                    // provider and the size listener below, which keeps them in step.
                    rememberedSize = Updater.`mutableStateOf$default`(IntSize(0L))
                    composer.updateRememberedValue(rememberedSize)
                }
                val containerSize = rememberedSize as MutableState<*>
                // The position provider is rebuilt only when a different SelectionManager instance
                // arrives; otherwise the remembered one is reused.
                val managerChanged = composer.changedInstance(selectionManager)
                var rememberedPosition = composer.rememberedValue()
                if (managerChanged || rememberedPosition === Composer.Empty) {
                    rememberedPosition = `Recomposer$$ExternalSyntheticLambda6`(selectionManager, containerSize, 14.toByte())
                    composer.updateRememberedValue(rememberedPosition)
                }
                val positionProvider = rememberedPosition as Function0<*>
                // The size listener captures density, so a density change rebuilds it to keep
                // pixel conversions current.
                val densityChanged = composer.changed(density)
                var rememberedListener = composer.rememberedValue()
                if (densityChanged || rememberedListener === Composer.Empty) {
                    rememberedListener = `SelectionManager_androidKt$$ExternalSyntheticLambda2`(density, containerSize, 0.toByte())
                    composer.updateRememberedValue(rememberedListener)
                }
                val onSizeChanged = rememberedListener as Function1<*, *>
                // Wraps the incoming modifier with the provider and the listener; end(false)
                // closes the replace group opened above before the modifier is returned.
                val modifier = AbsoluteAlignment.`composed$default`(composed,
                        `ContextMenuUiKt$$ExternalSyntheticLambda0`(positionProvider, onSizeChanged))
                composer.end(false)
                modifier
            }
            4 -> {
                val textFieldSelectionManager = target as TextFieldSelectionManager
                val composed = p1 as Modifier
                val composer = p2 as GapComposer
                // Same remember sequence as branch 3, for a TextFieldSelectionManager, with its
                // own group key and lambda codes.
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(CompositionLocalsKt.LocalDensity) as Density
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === Composer.Empty) {
                    rememberedSize = Updater.`mutableStateOf$default`(IntSize(0L))
                    composer.updateRememberedValue(rememberedSize)
                }
                val containerSize = rememberedSize as MutableState<*>
                val managerChanged = composer.changedInstance(textFieldSelectionManager)
                var rememberedPosition = composer.rememberedValue()
                if (managerChanged || rememberedPosition === Composer.Empty) {
                    rememberedPosition = `Recomposer$$ExternalSyntheticLambda6`(textFieldSelectionManager, containerSize, 16.toByte())
                    composer.updateRememberedValue(rememberedPosition)
                }
                val positionProvider = rememberedPosition as Function0<*>
                val densityChanged = composer.changed(density)
                var rememberedListener = composer.rememberedValue()
                if (densityChanged || rememberedListener === Composer.Empty) {
                    rememberedListener = `SelectionManager_androidKt$$ExternalSyntheticLambda2`(density, containerSize, 2.toByte())
                    composer.updateRememberedValue(rememberedListener)
                }
                val onSizeChanged = rememberedListener as Function1<*, *>
                val modifier = AbsoluteAlignment.`composed$default`(composed,
                        `ContextMenuUiKt$$ExternalSyntheticLambda0`(positionProvider, onSizeChanged))
                composer.end(false)
                modifier
            }
            5 -> {
                val state = target as SliderState
                val scope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure_BRTryo0((p3 as Constraints).value)
                // The first case takes half of the slider's thin side as the corner size: a
                // horizontal track 8 px high gives 4, a vertical one 6 px wide gives 3. The second
                // case rounds the Dp value to pixels.
                val cornerSize = if (Dp.equals_impl0(Float.NaN, Float.NaN)) {
                    if (state.orientation == Orientation.Vertical) placeable.width / 2 else placeable.height / 2
                } else {
                    scope.roundToPx_0680j_4(Float.NaN)
                }
                val width = placeable.width
                val height = placeable.height
                // The corner size is reported through CornerSizeAlignmentLine so parents can read
                // it, and the placeable keeps the size it measured to.
                val alignmentLines = Collections.singletonMap(SliderKt.CornerSizeAlignmentLine, cornerSize)
                scope.layout(width, height, alignmentLines,
                        `PainterNode$$ExternalSyntheticLambda0`(placeable, 11.toByte()))
            }
            6 -> {
                val mainContainerHeight = target as Function0<*>
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The height comes from the target function on each measure. A NaN Dp becomes 0,
                // and constrainHeight then clamps it into the incoming range: 100.dp at density 2
                // gives 200 px, which becomes 150 under a 150 px maximum.
                val heightValue = (mainContainerHeight.invoke() as Dp).value
                val packedConstraints = constraints.value
                val constrainedHeight = ConstraintsKt.constrainHeight_K40F9xA(
                        if (!Dp.equals_impl0(heightValue, Float.NaN)) scope.roundToPx_0680j_4(heightValue) else 0,
                        packedConstraints)
                // The clamped height is passed in the copy's minimum-height position, so the child
                // is measured at least that tall; the layout then takes the child's measured size.
                val placeable = measurable.measure_BRTryo0(Constraints.`copy_Zbe2FdA$default`(constraints.value,
                        0, 0, constrainedHeight, 0, 11))
                val width = placeable.width
                val height = placeable.height
                val placement = `PainterNode$$ExternalSyntheticLambda0`(placeable, 12.toByte())
                scope.layout(width, height, emptyMap<Any?, Any?>(), placement)
            }
            7 -> {
                val callback = target as `CacheDrawScope$$ExternalSyntheticLambda0`
                // Forwards the nullable Throwable from p1 unchanged; p2 and p3 are ignored.
                val error = p1 as Throwable?
                callback.invoke(error)
                Unit
            }
            8 -> {
                // The three arguments are ignored; only the mutex from the constructor is used.
                val mutex = target as MutexImpl
                // Clears the owner before releasing the lock.
                MutexImpl.`owner$volatile$FU`.set(mutex, null)
                mutex.unlock(null)
                Unit
            }
            else -> {
                // Every other variant releases one semaphore permit, and the arguments are
                // ignored.
                val semaphore = target as SemaphoreAndMutexImpl
                semaphore.release()
                Unit
            }
        }
    }

    constructor(target: Any?, variant: Byte) {
        // The caller must pair variant with a target of the type that branch casts to.
        this.variant = variant
        this.target = target
    }
}

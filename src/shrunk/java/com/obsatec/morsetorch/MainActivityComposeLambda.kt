/*
 * Renders several Compose screens from one callable object: invoke switches on kind and casts the
 * four stored values to the types that branch expects. Kinds 0 and 2 forward to SettingsPage and
 * MaterialTheme, kind 1 builds a Box that holds content plus a context menu tied to openMenu, and
 * kind 3 shows the camera or microphone permission prompt. Any other kind draws a form: a text
 * field bound to ragePref, one button for each of OK, HELP and CQ, a live Morse readout, a list of
 * skipped characters, a speed slider bound to speedPref and a main action button. Live.sending,
 * Live.sos and Live.sendIndex are read during composition and decide what is shown and enabled.
 * Each branch reads remembered slots in a fixed order and opens and closes groups and nodes in
 * pairs, so that call sequence must stay the same from one pass to the next.
 */
package com.obsatec.morsetorch

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda0`
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.Shapes
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.DialogTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.`GapComposer$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.room.`InvalidationTracker$$ExternalSyntheticLambda2`
import com.obsatec.morsetorch.core.Morse
import kotlin.io.CloseableKt
import kotlin.math.roundToInt
import java.util.Locale

/**
 * Holds four untyped values and a kind byte, and their meaning comes only from the branch of
 * invoke that kind selects. A value of the wrong type for its branch fails with ClassCastException
 * when invoke runs, not at construction. Kinds 0 to 3 have their own branches, and every other
 * kind, including the 4 set by the Settings constructor, takes the form branch.
 */
class MainActivityComposeLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte
) : Function2<Any, Any, Unit> {

    /**
     * Orders the arguments as app first and settings second, which matches the casts in the else
     * branch of invoke; kind 4 has no branch of its own and so lands there.
     */
    constructor(
        settings: Settings,
        app: MorseTorchApp,
        ragePref: MutableState<*>,
        speedPref: ParcelableSnapshotMutableFloatState
    ) : this(app, settings, ragePref, speedPref, 4)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Function<*>, flags: Int, kind: Byte) :
        this(first, second, third, fourth, kind)

    /**
     * composerArg must be a GapComposer. Branches 1, 3 and the form branch also need changedFlags
     * to be an Int, while branches 0 and 2 never read it.
     */
    override fun invoke(composerArg: Any, changedFlags: Any) {
        when (kind.toInt()) {
            0 -> {
                val app = first as MorseTorchApp
                val onBack = second as () -> Unit
                val onFlash = third as () -> Unit
                val onPro = fourth as () -> Unit
                val composer = composerArg as GapComposer
                // All four values are forwarded unchanged, and the flag word comes from
                // Updater.updateChangedFlags with a fixed argument rather than from changedFlags.
                SettingsPage(app, onBack, onFlash, onPro, composer, Updater.updateChangedFlags(9))
            }
            1 -> {
                val anchor = first as Modifier
                val openMenu = second as MutableState<Boolean?>
                val content = third as ComposableLambdaImpl
                val menuProvider = fourth as BasicTextContextMenuProvider
                val composer = composerArg as GapComposer
                val flagsValue = changedFlags as Int
                // Compose skip check: when the changed bits say the inputs are unchanged and the
                // composer allows skipping, the else branch calls skipToGroupEnd, so the previous
                // output and remembered slots are kept.
                if (composer.shouldExecute(flagsValue and 1, (flagsValue and 3) != 2)) {
                    // Remembered with no keys, so the positioning callback is built from the first
                    // openMenu seen at this slot and reused on every later pass. Comparing with
                    // Composer.Companion.Empty detects that the slot has not been filled yet.
                    var gateRef = composer.rememberedValue()
                    val stateObserver = Composer.Companion.Empty
                    if (gateRef === stateObserver) {
                        gateRef = `MainActivityKt$$ExternalSyntheticLambda28`(openMenu, 7.toByte())
                        composer.updateRememberedValue(gateRef)
                    }
                    // The remembered callback runs whenever the anchor's layout coordinates are
                    // reported, and the resulting modifier becomes the Box's own modifier.
                    val anchored = RulerKt.onGloballyPositioned(anchor, gateRef as (LayoutCoordinates) -> Unit)
                    // TopStart alignment, with minimum constraints passed on to children; the
                    // cached policy means no new measure policy is made on each pass.
                    val popupPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, true)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalScope()
                    val boxModifier = AbsoluteAlignment.materializeModifier(composer, anchored)
                    // Emits the Box's layout node: a new LayoutNode while inserting, otherwise the
                    // existing node is reused. The setters that follow must run between
                    // startReusableNode and end(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals and key hash are applied before
                    // reconcile_impl, and the modifier is set after it.
                    Updater.set_impl(composer, popupPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, boxLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, boxKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, boxModifier, ComposeUiNode.Companion.SetModifier)
                    // content is composed first inside the Box and the context menu second, so
                    // both are children of the same node in that order.
                    content.invoke(composer, 0)
                    // Second remembered slot of this branch, read after content. Like the first,
                    // it has no keys and keeps the first openMenu it saw.
                    var itemRef = composer.rememberedValue()
                    if (itemRef === stateObserver) {
                        itemRef = `MainActivityKt$$ExternalSyntheticLambda13`(openMenu, 7.toByte())
                        composer.updateRememberedValue(itemRef)
                    }
                    menuProvider.ContextMenu(itemRef as () -> Unit, composer, 6)
                    // Closes the Box node opened by startReusableNode; without it, later siblings
                    // would be added under the Box.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val colorScheme = first as ColorScheme
                val shapes = second as Shapes
                val typography = third as Typography
                val content = fourth as ComposableLambdaImpl
                val composer = composerArg as GapComposer
                // Forwards scheme, shapes, typography and content to MaterialTheme; changedFlags
                // is not consulted here.
                MaterialThemeKt.MaterialTheme(
                    colorScheme, shapes, typography, content, composer, Updater.updateChangedFlags(3073)
                )
            }
            3 -> {
                val permContext = first as Context
                val launcher = second as ManagedActivityResultLauncher<String, Boolean>
                val ask = third as MutableState<Sense>
                val rationale = fourth as MutableState<Boolean?>
                val composer = composerArg as GapComposer
                val flagsValue = changedFlags as Int
                if (composer.shouldExecute(flagsValue and 1, (flagsValue and 3) != 2)) {
                    // ask.value picks the wording: Sense.SOUND gets the microphone sentence and
                    // any other value gets the camera one. Because the state is read during
                    // composition, a change to ask recomposes with the other sentence.
                    TextKt.Text_Nvy7gAk(
                        if (ask.value == Sense.SOUND)
                            "MorseTorch needs the microphone to hear beeps. Nothing is recorded or saved."
                        else
                            "MorseTorch needs the camera to see flashes. Nothing is recorded or saved.",
                        null, CREAM, CloseableKt.getSp(14), null, null, 0.toLong(), null, 0.toLong(),
                        0, false, 0, 0, null, composer, 24960, 262122
                    )
                    // 4dp rounded corners and a 1dp AMBER border; the button colours are also
                    // built from AMBER.
                    val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(4.toFloat())
                    val stroke = ImageKt.BorderStroke_cXLIe8U(1.toFloat(), AMBER)
                    val buttonColors = ButtonDefaults.outlinedButtonColors_ro_MJ88(AMBER, composer)
                    // The click action is rebuilt when the context or the launcher instance
                    // changes. ask and rationale are captured but are not part of the key.
                    val actionChanged = composer.changedInstance(permContext) or composer.changedInstance(launcher)
                    var actionRef = composer.rememberedValue()
                    val innerObserver = Composer.Companion.Empty
                    if (actionChanged || actionRef === innerObserver) {
                        actionRef = `MainActivityKt$$ExternalSyntheticLambda50`(ask, launcher, permContext, rationale)
                        composer.updateRememberedValue(actionRef)
                    }
                    // The remembered action is the button's onClick, and its content lambda comes
                    // from AdsKt.
                    ButtonKt.OutlinedButton(
                        actionRef as () -> Unit, null, false, shape, buttonColors, stroke, null,
                        AdsKt.`lambda$1478093392`, composer, 806879232, 422
                    )
                    // Shown below the button on every pass of this branch, whatever ask holds.
                    Muted(
                        "If Android doesn't ask again, allow it in the phone's Settings, Apps, MorseTorch, Permissions.",
                        composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Settings is cast as nullable, so a null settings reaches the remembered
                // callbacks below as null. The three casts that follow are non-null and throw on
                // null.
                val settings = second as com.obsatec.morsetorch.Settings?
                val app = first as MorseTorchApp
                val ragePref = third as MutableState<*>
                val speedPref = fourth as ParcelableSnapshotMutableFloatState
                val composer = composerArg as GapComposer
                val flagsValue = changedFlags as Int
                // Read once and reused for the borders of the three buttons and for the slider's
                // inactive tick colour.
                val dimAmber = AMBER_DIM
                if (composer.shouldExecute(flagsValue and 1, (flagsValue and 3) != 2)) {
                    // ragePref must hold a String, and the cast fails for anything else. The same
                    // value is read again further down for the Morse readout and for the
                    // skipped-character check.
                    val ragePrefDelegate = ragePref.value as String
                    // sos is true exactly when Live.sending is false, and the text field receives
                    // it right after its modifier.
                    val sos = !Live.sending
                    // Colours for the overrides below. bg is Color.Unspecified, which both the
                    // colour copy and the slider colours treat as meaning the base colour is used.
                    val oldShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(4.toFloat())
                    val oldInk = CREAM
                    val oldAccent = AMBER
                    val oldRule = LINE
                    val bg = Color.Companion.Unspecified
                    // newShape holds the ColorScheme read from LocalColorScheme. Its
                    // defaultOutlinedTextFieldColorsCached field keeps one TextFieldColors per
                    // scheme, so later passes can reuse it.
                    val newShape = composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme

                    // Reuse the theme's cached outlined text field colours, refreshing the selection colours when they changed
                    var baseColors = newShape.defaultOutlinedTextFieldColorsCached
                    // No cached colours: an empty replace group keeps the slot layout balanced,
                    // and baseColors stays null so the build branch below runs.
                    if (baseColors == null) {
                        composer.startReplaceGroup(390452338)
                        composer.end(false)
                    } else {
                        // Cached colours exist, so LocalTextSelectionColors is read and compared
                        // with the cached selection colours.
                        composer.startReplaceGroup(390452339)
                        val selectionColors =
                            composer.consume(TextSelectionColorsKt.LocalTextSelectionColors) as TextSelectionColors
                        if (baseColors.textSelectionColors != selectionColors) {
                            // Only the selection colours change. Every other colour is copied
                            // field by field from the cache, and the result replaces the cached
                            // value on the scheme.
                            baseColors = baseColors.copy_ejIjP34(
                                baseColors.focusedTextColor,
                                baseColors.unfocusedTextColor,
                                baseColors.disabledTextColor,
                                baseColors.errorTextColor,
                                baseColors.focusedContainerColor,
                                baseColors.unfocusedContainerColor,
                                baseColors.disabledContainerColor,
                                baseColors.errorContainerColor,
                                baseColors.cursorColor,
                                baseColors.errorCursorColor,
                                selectionColors,
                                baseColors.focusedIndicatorColor,
                                baseColors.unfocusedIndicatorColor,
                                baseColors.disabledIndicatorColor,
                                baseColors.errorIndicatorColor,
                                baseColors.focusedLeadingIconColor,
                                baseColors.unfocusedLeadingIconColor,
                                baseColors.disabledLeadingIconColor,
                                baseColors.errorLeadingIconColor,
                                baseColors.focusedTrailingIconColor,
                                baseColors.unfocusedTrailingIconColor,
                                baseColors.disabledTrailingIconColor,
                                baseColors.errorTrailingIconColor,
                                baseColors.focusedLabelColor,
                                baseColors.unfocusedLabelColor,
                                baseColors.disabledLabelColor,
                                baseColors.errorLabelColor,
                                baseColors.focusedPlaceholderColor,
                                baseColors.unfocusedPlaceholderColor,
                                baseColors.disabledPlaceholderColor,
                                baseColors.errorPlaceholderColor,
                                baseColors.focusedSupportingTextColor,
                                baseColors.unfocusedSupportingTextColor,
                                baseColors.disabledSupportingTextColor,
                                baseColors.errorSupportingTextColor,
                                baseColors.focusedPrefixColor,
                                baseColors.unfocusedPrefixColor,
                                baseColors.disabledPrefixColor,
                                baseColors.errorPrefixColor,
                                baseColors.focusedSuffixColor,
                                baseColors.unfocusedSuffixColor,
                                baseColors.disabledSuffixColor,
                                baseColors.errorSuffixColor
                            )
                            newShape.defaultOutlinedTextFieldColorsCached = baseColors
                        }
                        composer.end(false)
                    }
                    // Builds colours from DialogTokens when nothing was cached. Disabled text,
                    // icon, label, placeholder, supporting, prefix and suffix colours get alpha
                    // 0.38, the disabled outline gets 0.12, and all four container colours are
                    // Transparent. Storing the result on the scheme sends the next pass down the
                    // cached path.
                    if (baseColors == null) {
                        composer.startReplaceGroup(-1788321191)
                        baseColors = TextFieldColors(
                            ColorSchemeKt.fromToken(newShape, DialogTokens.FocusInputColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.DisabledInputColor).copy(alpha = 0.38f),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.ErrorInputColor),
                            Color.Transparent,
                            Color.Transparent,
                            Color.Transparent,
                            Color.Transparent,
                            ColorSchemeKt.fromToken(newShape, DialogTokens.CaretColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.ErrorFocusCaretColor),
                            composer.consume(TextSelectionColorsKt.LocalTextSelectionColors) as TextSelectionColors,
                            ColorSchemeKt.fromToken(newShape, DialogTokens.FocusOutlineColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.OutlineColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.DisabledOutlineColor).copy(alpha = 0.12f),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.ErrorOutlineColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.FocusLeadingIconColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.LeadingIconColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.DisabledLeadingIconColor).copy(alpha = 0.38f),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.ErrorLeadingIconColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.FocusTrailingIconColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.TrailingIconColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.DisabledTrailingIconColor).copy(alpha = 0.38f),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.ErrorTrailingIconColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.FocusLabelColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.LabelColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.DisabledLabelColor).copy(alpha = 0.38f),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.ErrorLabelColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputPlaceholderColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputPlaceholderColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.DisabledInputColor).copy(alpha = 0.38f),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputPlaceholderColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.FocusSupportingColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.SupportingColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.DisabledSupportingColor).copy(alpha = 0.38f),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.ErrorSupportingColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputPrefixColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputPrefixColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputPrefixColor).copy(alpha = 0.38f),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputPrefixColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputSuffixColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputSuffixColor),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputSuffixColor).copy(alpha = 0.38f),
                            ColorSchemeKt.fromToken(newShape, DialogTokens.InputSuffixColor)
                        )
                        newShape.defaultOutlinedTextFieldColorsCached = baseColors
                        composer.end(false)
                    } else {
                        // Colours were already resolved, so this branch opens an empty group under
                        // its own key; either way exactly one group is opened and closed here.
                        composer.startReplaceGroup(-1788515437)
                        composer.end(false)
                    }
                    // TextFieldColors.copy keeps the base colour wherever the argument is
                    // Color.Unspecified, and null keeps the base selection colours. Focused,
                    // unfocused and disabled text become CREAM, the cursor and focused indicator
                    // AMBER, and the unfocused and disabled indicators LINE. Every other slot
                    // stays as resolved above.
                    val overriddenColors = baseColors.copy_ejIjP34(
                        oldInk, oldInk, oldInk, bg, bg, bg, bg, bg,
                        oldAccent, bg, null, oldAccent, oldRule, oldRule, bg, bg, bg, bg, bg, bg,
                        bg, bg, bg, bg, bg, bg, bg, bg, bg, bg, bg, bg, bg, bg, bg, bg, bg, bg,
                        bg, bg, bg, bg, bg
                    )

                    val fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.toFloat())
                    // The value-change handler is built from settings and ragePref and rebuilt
                    // only when the settings instance changes; ragePref is not a key.
                    val settingsChanged = composer.changedInstance(settings)
                    var onValueChange = composer.rememberedValue()
                    if (settingsChanged || onValueChange === Composer.Companion.Empty) {
                        onValueChange = `AdsKt$$ExternalSyntheticLambda0`(settings, ragePref, 18.toByte())
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The field shows ragePref's text and reports edits to the remembered handler,
                    // and oldShape gives it 4dp corners.
                    ButtonKt.OutlinedTextField(
                        ragePrefDelegate, onValueChange as (String) -> Unit,
                        fieldModifier, sos, null,
                        AdsKt.`_lambda$_1128049397`, null, null, null, 0, 0,
                        oldShape, overriddenColors, composer, 12583296
                    )
                    // Row children sit 8dp apart and are aligned to the top.
                    val rowPolicy = RowKt.rowMeasurePolicy(
                        Arrangement.SpacedAligned(8.toFloat(), `Arrangement$$ExternalSyntheticLambda0`(0.toByte())),
                        Alignment.Companion.Top, composer, 6
                    )
                    // Fixed list. The loop keeps one set of remembered slots for each entry, so
                    // the list's order and size must stay the same across passes.
                    val pairs = listOf("OK", "HELP", "CQ")
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, Modifier.Companion)
                    // Same node-emission sequence as the Box in kind 1: the LayoutNode is created
                    // or reused, then policy, locals, key hash and modifier are applied before the
                    // children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, rowLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, rowKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, rowModifier, ComposeUiNode.Companion.SetModifier)
                    // One replace group wraps the loop so the remembered slots of all three
                    // buttons stay in one block.
                    composer.startReplaceGroup(-1640346503)
                    for (pair in pairs) {
                        // Each button gets false here while Live.sending or Live.sos is true, and
                        // true only when both are false.
                        val btnEnabled = !Live.sending && !Live.sos
                        val btnShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(4.toFloat())
                        val btnBorder = ImageKt.BorderStroke_cXLIe8U(1.toFloat(), dimAmber)
                        val btnPadding = ButtonDefaults.ContentPadding
                        val colorsVal = ButtonDefaults.outlinedButtonColors_ro_MJ88(AMBER, composer)
                        // Weight 1 with fill true on each button, so the three buttons split the
                        // row's width, less the two 8dp gaps, into equal parts.
                        val weightComposition = LayoutWeightElement(1.toFloat(), true)
                        // The click callback is rebuilt when the pair string, the settings
                        // instance or the app instance changes. Using or rather than || makes all
                        // three changed checks run on every pass, which keeps the composer's
                        // change slots in order.
                        val observedWeight = composer.changed(pair) or composer.changedInstance(settings) or composer.changedInstance(app)
                        var cbRef = composer.rememberedValue()
                        val mutationObserver = Composer.Companion.Empty
                        if (observedWeight || cbRef === mutationObserver) {
                            cbRef = `MainActivityKt$$ExternalSyntheticLambda52`(pair, settings, ragePref, app, speedPref)
                            composer.updateRememberedValue(cbRef)
                        }
                        // The button content comes from rememberComposableLambda with a fixed key,
                        // wrapping a lambda built from pair.
                        ButtonKt.OutlinedButton(
                            cbRef as () -> Unit, weightComposition, btnEnabled, btnShape, colorsVal,
                            btnBorder, null,
                            Expect_jvmKt.rememberComposableLambda(
                                968689826, `MainActivityKt$$ExternalSyntheticLambda53`(pair, 0.toByte()), composer
                            ),
                            composer, 806879232, 416
                        )
                    }
                    // Closes the loop's replace group, and end(true) then closes the row node.
                    composer.end(false)
                    composer.end(true)
                    // morseStream is Morse.toCode of the current text. It is computed on every
                    // pass and used both for the idle readout and to enable the main button.
                    val lut = Morse.CODES
                    val morseStream = Morse.toCode(ragePref.value as String)
                    // Three outcomes, each in its own replace group. While sending, the cleaned
                    // text is shown with the current character highlighted; when idle with a
                    // non-empty code, the code is shown; otherwise nothing is drawn.
                    if (Live.sending) {
                        composer.startReplaceGroup(-1615560535)
                        val cleaned = Morse.clean(ragePref.value as String)
                        val rawChars = AnnotatedString.Builder()
                        // position counts every character of the cleaned text, spaces included,
                        // and is compared with Live.sendIndex. For cleaned "SOS" with sendIndex 1,
                        // only the middle O is drawn bold in NIGHT on an AMBER background.
                        var position = 0
                        for (glyph in cleaned) {
                            val current = position++
                            // Highlight the character currently being sent
                            if (current == Live.sendIndex) {
                                val ink = NIGHT
                                val accent = AMBER
                                val bold = FontWeight.Companion.Bold
                                // pushStyle returns an index that pop must receive. The finally
                                // block pops it even if append throws, so later characters are
                                // never left in the highlight style.
                                val tracker = rawChars.pushStyle(
                                    SpanStyle(color = ink, fontWeight = bold, background = accent)
                                )
                                try {
                                    rawChars.append(glyph)
                                } finally {
                                    rawChars.pop(tracker)
                                }
                            } else {
                                rawChars.append(glyph)
                            }
                        }
                        // The built string is drawn in CREAM at 22sp with MONO.
                        TextKt.Text_Z58ophY(
                            rawChars.toAnnotatedString(), null, CREAM, CloseableKt.getSp(22), MONO, 0.toLong(),
                            0.toLong(), 0, false, 0, 0, null, null,
                            null, composer, 12607872, 524138
                        )
                        val station = Live.sendIndex
                        // Guards the lookup: with a cleaned text of length 5, a sendIndex of 5 is
                        // out of range and yields null, so no code line is drawn. A space at that
                        // index is skipped too.
                        val locatedGlyph = if (station in cleaned.indices) cleaned[station] else null
                        if (locatedGlyph != null && locatedGlyph != ' ') {
                            composer.startReplaceGroup(1056282015)
                            val activeCallsign = Morse.CODES[locatedGlyph]
                            // Shows the character, two spaces and its entry from Morse.CODES, in
                            // AMBER at 18sp.
                            TextKt.Text_Nvy7gAk(
                                "$locatedGlyph  $activeCallsign", null, AMBER, CloseableKt.getSp(18), null, MONO, 0.toLong(),
                                null, 0.toLong(), 0, false, 0, 0, null,
                                composer, 12607872, 261994
                            )
                        } else {
                            composer.startReplaceGroup(-1614908450)
                        }
                        // The first end closes the code-line group and the second closes the
                        // sending group.
                        composer.end(false)
                        composer.end(false)
                    } else if (morseStream != "") {
                        composer.startReplaceGroup(-1614862756)
                        // Idle readout: the whole code for the current text, in AMBER_DIM at 16sp.
                        TextKt.Text_Nvy7gAk(
                            morseStream, null, AMBER_DIM, CloseableKt.getSp(16), null, MONO, 0.toLong(),
                            null, 0.toLong(), 0, false, 0, 0, null, composer, 12607872, 261994
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1614768578)
                        composer.end(false)
                    }
                    // Finds characters that cannot be sent. The text is uppercased with
                    // Locale.ROOT, so the result does not depend on the device language, and each
                    // character is mapped through Morse.SUBSTITUTES when it has an entry there.
                    // Whitespace is ignored, and anything still missing from Morse.CODES is
                    // collected.
                    val cleanCase = (ragePref.value as String).uppercase(Locale.ROOT)
                    val translatedVector = cleanCase.map { letter -> Morse.SUBSTITUTES[letter] ?: letter }
                    val cullBucket = ArrayList<Char>()
                    val iteratedVector = translatedVector.iterator()
                    while (iteratedVector.hasNext()) {
                        val letter = iteratedVector.next()
                        if (!letter.isWhitespace()) {
                            if (!Morse.CODES.containsKey(letter)) {
                                cullBucket.add(letter)
                            }
                        }
                    }
                    // toSet drops repeats and keeps first-seen order. If neither '#' nor '%' has
                    // an entry in either map, the input "a#b#%" gives the notice "Skipped (no
                    // Morse code): # %".
                    val prunedList = cullBucket.toSet()
                    if (prunedList.isNotEmpty()) {
                        composer.startReplaceGroup(1056292258)
                        Muted(
                            "Skipped (no Morse code): ${prunedList.joinToString(" ")}", composer, 0
                        )
                    } else {
                        composer.startReplaceGroup(-1614618786)
                    }
                    composer.end(false)
                    val alignModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.toFloat())
                    val horizontalLayout = Alignment.Companion.CenterVertically
                    // Full-width row with children centred vertically and arranged from the start,
                    // emitted with the same node sequence as the other rows.
                    val centeredPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, horizontalLayout, composer, 48)
                    val speedKeyHash = composer.compositeKeyHashCode.hashCode()
                    val speedLocals = composer.currentCompositionLocalScope()
                    val fillModifier = AbsoluteAlignment.materializeModifier(composer, alignModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, centeredPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, speedLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, speedKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, fillModifier, ComposeUiNode.Companion.SetModifier)
                    // Weight 1 lets the SPEED label take all the free width, which pushes the
                    // value text to the row's end.
                    TextKt.Text_Nvy7gAk(
                        "SPEED", LayoutWeightElement(1.toFloat(), true), MUTED, CloseableKt.getSp(12), null,
                        MONO, CloseableKt.getSp(2), null, 0.toLong(), 0, false, 0, 0, null, composer, 113271174, 261736
                    )
                    val baseSpeedDim = speedPref.floatValue
                    // The speed is shown rounded: 12.4 gives "12 words/min" and 12.5 gives "13
                    // words/min".
                    TextKt.Text_Nvy7gAk(
                        "${baseSpeedDim.roundToInt()} words/min", null, CREAM, CloseableKt.getSp(14),
                        null, MONO, 0.toLong(), null, 0.toLong(), 0, false, 0, 0, null,
                        composer, 12607872, 261994
                    )
                    composer.end(true)
                    val speedPrefDelegate = speedPref.floatValue
                    // Range 5 to 20 with 14 steps between the ends gives 16 stops, one for each
                    // whole word per minute.
                    val speedRange = 5.toFloat()..20.toFloat()
                    // slowSpeed is the opposite of Live.sending and goes to the slider together
                    // with the range.
                    val slowSpeed = !Live.sending
                    val defaultSliderColors = SliderDefaults.`getDefaultSliderColors$material3`(
                        composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
                    )
                    // Unspecified colours fall back to the theme's slider defaults
                    val speedColors = SliderColors(
                        if (oldAccent != Color.Unspecified) oldAccent else defaultSliderColors.thumbColor,
                        if (oldAccent != Color.Unspecified) oldAccent else defaultSliderColors.activeTrackColor,
                        if (NIGHT != Color.Unspecified) NIGHT else defaultSliderColors.activeTickColor,
                        if (oldRule != Color.Unspecified) oldRule else defaultSliderColors.inactiveTrackColor,
                        if (dimAmber != Color.Unspecified) dimAmber else defaultSliderColors.inactiveTickColor,
                        if (bg != Color.Unspecified) bg else defaultSliderColors.disabledThumbColor,
                        if (bg != Color.Unspecified) bg else defaultSliderColors.disabledActiveTrackColor,
                        if (bg != Color.Unspecified) bg else defaultSliderColors.disabledActiveTickColor,
                        if (bg != Color.Unspecified) bg else defaultSliderColors.disabledInactiveTrackColor,
                        if (bg != Color.Unspecified) bg else defaultSliderColors.disabledInactiveTickColor
                    )
                    // Slider changes go to a handler built from settings and speedPref, rebuilt
                    // only when the settings instance changes.
                    val speedSettingsChanged = composer.changedInstance(settings)
                    var earMuffHandler = composer.rememberedValue()
                    if (speedSettingsChanged || earMuffHandler === Composer.Companion.Empty) {
                        earMuffHandler = `AdsKt$$ExternalSyntheticLambda0`(settings, speedPref, 19.toByte())
                        composer.updateRememberedValue(earMuffHandler)
                    }
                    SliderKt.Slider(
                        speedPrefDelegate, earMuffHandler as (Float) -> Unit, null, slowSpeed, speedRange,
                        14, speedColors, null, composer, 196608
                    )
                    // Both main-button variants use 4dp corners, full width and 52dp height. Each
                    // variant keeps its own remembered callback slot under its own group key.
                    val btnStyle = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(4.toFloat())
                    if (Live.sending) {
                        composer.startReplaceGroup(-1613800882)
                        // While sending: an outlined button with a 2dp AMBER border whose callback
                        // is built from app and rebuilt only when the app instance changes.
                        val weightComp = ImageKt.BorderStroke_cXLIe8U(2.toFloat(), oldAccent)
                        val actionTracking = ButtonDefaults.outlinedButtonColors_ro_MJ88(oldAccent, composer)
                        val fillHeight = SizeKt.fillMaxWidth(Modifier.Companion, 1.toFloat())
                        val executeChange = SizeKt.height_3ABfNKs(fillHeight, 52.toFloat())
                        val appChanged = composer.changedInstance(app)
                        var displaySend = composer.rememberedValue()
                        if (appChanged || displaySend === Composer.Companion.Empty) {
                            displaySend = `InvalidationTracker$$ExternalSyntheticLambda2`(app, 15.toByte())
                            composer.updateRememberedValue(displaySend)
                        }
                        ButtonKt.OutlinedButton(
                            displaySend as () -> Unit, executeChange, false, btnStyle, actionTracking,
                            weightComp, null, AdsKt.`_lambda$_1164098113`, composer,
                            806879280, 420
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1613269759)
                        // Enabled only when the text produces some Morse code and Live.sos is
                        // false; an input whose toCode result is empty leaves the button disabled.
                        val actionEnabled = morseStream.length > 0 && !Live.sos
                        // AMBER container with NIGHT content, and LINE with MUTED once disabled,
                        // in ButtonDefaults.buttonColors parameter order.
                        val basePalette = ButtonDefaults.buttonColors_ro_MJ88(oldAccent, NIGHT, oldRule, MUTED, composer, 0)
                        val containerHeight = SizeKt.fillMaxWidth(Modifier.Companion, 1.toFloat())
                        val rowAlignment = SizeKt.height_3ABfNKs(containerHeight, 52.toFloat())
                        val appChanged = composer.changedInstance(app)
                        var execAction = composer.rememberedValue()
                        // The callback captures ragePref, app and speedPref but is keyed on the
                        // app instance only.
                        if (appChanged || execAction === Composer.Companion.Empty) {
                            execAction = `GapComposer$$ExternalSyntheticLambda0`(ragePref, app, speedPref, 12.toByte())
                            composer.updateRememberedValue(execAction)
                        }
                        ButtonKt.Button(
                            execAction as () -> Unit, rowAlignment, actionEnabled, btnStyle, basePalette,
                            null, null, null, AdsKt.`_lambda$_1581776680`,
                            composer, 805306416, 480
                        )
                        composer.end(false)
                    }
                } else {
                    // Same skip path as the other branches: the composer jumps to the end of this
                    // lambda's group and keeps what was composed before.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

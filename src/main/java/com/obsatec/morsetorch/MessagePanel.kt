package com.obsatec.morsetorch

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obsatec.morsetorch.core.Morse
import java.util.Locale
import kotlin.math.roundToInt

// Sends text in Morse at wpm words per minute. PARIS timing: a unit of 1200 ms / wpm, so 20
// words/min gives 60 ms.
internal fun send(app: MorseTorchApp, text: String, wpm: Float) {
    Live.sending = true
    app.player.play(Morse.timeline(text, 1200L / wpm.roundToInt()), false, { Live.sendIndex = it.index }) {
        Live.sending = false
        Live.sendIndex = -1
    }
}

// Ends a message being sent; the player leaves the outputs off.
internal fun stopSending(app: MorseTorchApp) {
    app.player.stop()
    Live.sending = false
    Live.sendIndex = -1
}

// The home page's message panel: the text, presets, its code, the speed and Send.
@Composable
fun MessagePanel(app: MorseTorchApp, text: MutableState<String>, speed: MutableFloatState) {
    val shape = RoundedCornerShape(4.dp)
    // The text cannot be edited while a message is being sent.
    OutlinedTextField(
        text.value, { text.value = it }, Modifier.fillMaxWidth(), enabled = !Live.sending,
        label = { Text("Message") }, shape = shape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = CREAM, unfocusedTextColor = CREAM, disabledTextColor = CREAM,
            cursorColor = AMBER, focusedBorderColor = AMBER, unfocusedBorderColor = LINE, disabledBorderColor = LINE,
        ),
    )
    // A preset sends at once; each is disabled while a message or SOS is going out.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (preset in listOf("OK", "HELP", "CQ")) {
            OutlinedButton(
                { text.value = preset; send(app, preset, speed.floatValue) }, Modifier.weight(1f),
                enabled = !Live.sending && !Live.sos, shape = shape,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = AMBER), border = BorderStroke(1.dp, AMBER_DIM),
            ) { Label(preset) }
        }
    }
    val code = Morse.toCode(text.value)
    if (Live.sending) {
        // The character being sent is highlighted, and shown below with its code.
        val cleaned = Morse.clean(text.value)
        Text(
            buildAnnotatedString {
                for ((index, char) in cleaned.withIndex()) {
                    if (index == Live.sendIndex) {
                        withStyle(SpanStyle(color = NIGHT, fontWeight = FontWeight.Bold, background = AMBER)) { append(char) }
                    } else {
                        append(char)
                    }
                }
            },
            color = CREAM, fontSize = 22.sp, fontFamily = MONO,
        )
        val char = cleaned.getOrNull(Live.sendIndex)
        if (char != null && char != ' ') {
            Text("$char  ${Morse.CODES[char]}", color = AMBER, fontSize = 18.sp, fontFamily = MONO)
        }
    } else if (code != "") {
        Text(code, color = AMBER_DIM, fontSize = 16.sp, fontFamily = MONO)
    }
    // Characters that have no code, after substitution, each named once.
    val skipped = text.value.uppercase(Locale.ROOT).map { Morse.SUBSTITUTES[it] ?: it }
        .filter { !it.isWhitespace() && !Morse.CODES.containsKey(it) }.toSet()
    if (skipped.isNotEmpty()) Muted("Skipped (no Morse code): ${skipped.joinToString(" ")}")
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("SPEED", Modifier.weight(1f), color = MUTED, fontSize = 12.sp, fontFamily = MONO, letterSpacing = 2.sp)
        Text("${speed.floatValue.roundToInt()} words/min", color = CREAM, fontSize = 14.sp, fontFamily = MONO)
    }
    // 5 to 20 in whole steps.
    Slider(
        speed.floatValue, { speed.floatValue = it }, enabled = !Live.sending, valueRange = 5f..20f, steps = 14,
        colors = SliderDefaults.colors(
            thumbColor = AMBER, activeTrackColor = AMBER, activeTickColor = NIGHT,
            inactiveTrackColor = LINE, inactiveTickColor = AMBER_DIM,
        ),
    )
    if (Live.sending) {
        OutlinedButton(
            { stopSending(app) }, Modifier.fillMaxWidth().height(52.dp), shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = AMBER), border = BorderStroke(2.dp, AMBER),
        ) { Label("STOP") }
    } else {
        // Send needs some code to send, and SOS off.
        Button(
            { send(app, text.value, speed.floatValue) }, Modifier.fillMaxWidth().height(52.dp),
            enabled = code.isNotEmpty() && !Live.sos, shape = shape,
            colors = ButtonDefaults.buttonColors(AMBER, NIGHT, LINE, MUTED),
        ) { Label("SEND") }
    }
}

/*
 * Sets a shared palette and monospace font and builds small Compose pieces from them: a bordered
 * panel, grey hint text, a titled switch, spaced bold labels, a page header with a back button,
 * and ready-made button labels. Screens use these instead of styling rows and text themselves, so
 * a colour changed here changes everywhere it is used.
 */
package com.obsatec.morsetorch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's colours: amber light on a night background.
val AMBER = Color(0xFFFFB000)
val AMBER_DIM = Color(0xFF9A6E14)
val NIGHT = Color(0xFF101114)
val PANEL = Color(0xFF1B1D22)
val CREAM = Color(0xFFF4EBD6)
val LINE = Color(0xFF3A3D45)
val MUTED = Color(0xFF8E9099)

// Codes and letters line up in the machine's monospace family.
val MONO = FontFamily.Monospace

// A bordered box that stacks its content.
@Composable
fun Panel(content: @Composable () -> Unit) {
    // Padding comes after background, so the 16 dp inset is filled with PANEL, and children are
    // then set 12 dp apart.
    Column(
        Modifier.fillMaxWidth().border(1.dp, LINE, RoundedCornerShape(4.dp)).background(PANEL).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) { content() }
}

// Small grey text for hints and notes.
@Composable
fun Muted(text: String) {
    Text(text, color = MUTED, fontSize = 12.sp)
}

// A settings switch with its title and what it does.
@Composable
fun Toggle(title: String, summary: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weight takes all the width the switch leaves, so the switch stays at the right edge
        // and a long summary wraps instead of squeezing it.
        Column(Modifier.weight(1f)) {
            Text(title, color = CREAM, fontSize = 16.sp)
            Muted(summary)
        }
        // When off, the track takes PANEL with a LINE border and blends into a panel; when on, it
        // turns AMBER with a NIGHT thumb.
        Switch(
            checked, onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = NIGHT, checkedTrackColor = AMBER,
                uncheckedThumbColor = MUTED, uncheckedTrackColor = PANEL, uncheckedBorderColor = LINE,
            ),
        )
    }
}

// Bold spaced capitals, as on the preset buttons.
@Composable
fun Label(text: String) {
    // No colour is given, so the text takes the content colour of wherever it is placed, such as a
    // button.
    Text(text, fontWeight = FontWeight.Bold, fontFamily = MONO, letterSpacing = 2.sp)
}

// A page's title with the way back.
@Composable
fun PageHeader(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text("‹ BACK", color = AMBER, fontFamily = MONO) }
        Text(title, color = CREAM, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}

// Button labels.
val settingsLabel: @Composable RowScope.() -> Unit = { Text("SETTINGS", color = AMBER, fontFamily = MONO, letterSpacing = 2.sp) }
/**
 * The RowScope receiver matches a Material button's content slot, so these can be passed straight
 * in; affirmative labels are amber and dismissive ones grey.
 */
val acceptLabel: @Composable RowScope.() -> Unit = { Text("GOT IT", color = AMBER, fontFamily = MONO) }
val declineLabel: @Composable RowScope.() -> Unit = { Text("CLOSE", color = MUTED, fontFamily = MONO) }
val dismissLabel: @Composable RowScope.() -> Unit = { Text("CANCEL", color = MUTED, fontFamily = MONO) }
val confirmLabel: @Composable RowScope.() -> Unit = { Text("OK", color = AMBER, fontFamily = MONO) }

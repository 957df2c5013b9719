/*
 * Draws one row of a Morse chart inside a lazy list: the character, its code drawn with display
 * glyphs, and a play button. Pressing play marks the row as active through the shared
 * Live.chartChar, which turns its border, code and icon amber. The code then plays through
 * app.player and clears the mark when playback ends. Rows do nothing on press while Live.sos is
 * set.
 */
package com.obsatec.morsetorch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obsatec.morsetorch.core.Morse

class ChartPageItem(private val items: List<Map.Entry<Char, String>>, private val app: MorseTorchApp, private val unit: Long) {

    @Composable
    operator fun invoke(scope: LazyItemScope, position: Int) {
        // position must be a valid index into items, or the list lookup throws.
        val item = items[position]
        val character = item.key
        var code = item.value
        // At most one row is active at a time, because every row compares against the same shared
        // Live.chartChar.
        val active = Live.chartChar == character

        // Chart row.
        Row(Modifier.fillMaxWidth().border(
            width = 1.dp,
            color = if (active) AMBER else LINE,
            shape = RoundedCornerShape(4.dp)
        ).background(PANEL).padding(start = 16.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
                   horizontalArrangement = Arrangement.Start
            ) {
           Text(text = character.toString(),
                modifier = Modifier.width(44.dp),
                color = CREAM,
                fontSize = 22.sp,
                fontFamily = MONO,
                fontWeight = FontWeight.Bold)

            // Only the displayed string changes, so ".-" is shown as "·–" while items keeps the
            // original code.
            code = code.replace('.', '·').replace('-', '–')
            Text(text = code,
                modifier = Modifier.weight(1f),
                color = if (active) AMBER else AMBER_DIM,
                fontSize = 22.sp,
                fontFamily = MONO,
                letterSpacing = 3.sp)

            // Keying on character, app and unit keeps the same click lambda across recompositions
            // until one of them changes.
            val play = remember(character, app, unit) {
                {
                    if (!Live.sos) {
                        Live.chartChar = character
                        app.player.play(Morse.timeline(character.toString(), unit), false) {
                            // If another row was started before this playback finished, chartChar
                            // already holds that row's character and is left alone.
                            if (Live.chartChar == character) {
                                Live.chartChar = null
                            }
                        }
                    }
                }
            }
            IconButton(onClick = play) {
                Icon(
                    painterResource(R.drawable.ic_play),
                    contentDescription = "Play $character",
                    tint = if (active) AMBER else CREAM
                )
            }

    }
}}

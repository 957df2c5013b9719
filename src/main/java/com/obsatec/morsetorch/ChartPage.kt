package com.obsatec.morsetorch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Every character with its code; a row's play button flashes it.
@Composable
fun ChartPage(app: MorseTorchApp, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PageHeader("Morse chart", onBack)
        // The rows play at 100 ms a unit, 12 words/min, slow enough to follow by eye.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) { MainActivityChartItems(app, 100L, 0)(this) }
    }
}

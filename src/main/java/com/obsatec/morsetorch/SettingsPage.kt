package com.obsatec.morsetorch

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The outputs, the chart and listen pages, and the remove-ads purchase.
@Composable
fun SettingsPage(app: MorseTorchApp, onBack: () -> Unit, onChart: () -> Unit, onPro: () -> Unit, onListen: () -> Unit) {
    val settings = app.settings
    val shape = RoundedCornerShape(4.dp)
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        PageHeader("Settings", onBack)
        Panel {
            Toggle("Beep", "A 700 Hz tone sounds with the light", settings.beep, OutputToggle(settings, app, 0))
            Toggle("Vibrate", "The phone vibrates with the light", settings.vibrate, OutputToggle(settings, app, 1))
            Toggle("Screen flash", "The screen lights instead of the torch", settings.screenFlash, OutputToggle(settings, app, 2))
        }
        for ((title, open) in listOf("MORSE CHART" to onChart, "LISTEN AND DECODE" to onListen)) {
            OutlinedButton(
                open, Modifier.fillMaxWidth(), shape = shape,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = CREAM), border = BorderStroke(1.dp, LINE),
            ) { Label(title) }
        }
        Panel {
            Text("Remove ads", color = CREAM, fontSize = 16.sp)
            val store = app.store
            when {
                settings.adsRemoved -> Muted("Ads are removed. Thank you!")
                store.pendingDelegate.value -> Muted("Your purchase is pending. Ads go once it completes.")
                store.readyDelegate.value -> Button(
                    onPro, Modifier.fillMaxWidth(), shape = shape,
                    colors = ButtonDefaults.buttonColors(containerColor = AMBER, contentColor = NIGHT),
                ) { Label("REMOVE ADS  ${store.priceDelegate.value}") }
                else -> Muted("The purchase is not available: Google Play billing cannot be reached.")
            }
        }
    }
}

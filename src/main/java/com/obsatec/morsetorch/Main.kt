package com.obsatec.morsetorch

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

// The whole app: holds the page and switches between home, settings, chart and listen.
@Composable
fun Main(app: MorseTorchApp, startSos: () -> Unit) {
    val page = rememberSaveable { mutableStateOf(Page.HOME) }
    BackHandler(page.value != Page.HOME, MainActivityNavigate(app, page, 0))
    Box(Modifier.fillMaxSize().background(NIGHT)) {
        Box(Modifier.fillMaxSize().safeDrawingPadding()) {
            when (page.value) {
                Page.HOME -> Column {
                    Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("MorseTorch", Modifier.weight(1f), color = AMBER, fontSize = 20.sp, fontFamily = MONO, fontWeight = FontWeight.Bold)
                        MainActivityListenContent(MainActivityNavigate(app, page, 1), 1)()
                    }
                    Box(Modifier.weight(1f)) { MainActivityPageContent(app, startSos, 2)() }
                    // No ads once they are removed.
                    if (Ads.ready && !app.settings.adsRemoved) AdBanner()
                }
                Page.SETTINGS -> {
                    val activity = LocalContext.current as Activity
                    SettingsPage(
                        app, MainActivityNavigate(app, page, 4), MainActivityNavigate(app, page, 5),
                        { app.store.buy(activity) }, MainActivityNavigate(app, page, 6),
                    )
                }
                Page.CHART -> MainActivityPageContent(app, MainActivityNavigate(app, page, 2), 1)()
                Page.LISTEN -> MainActivityListenContent(MainActivityNavigate(app, page, 3), 0)()
            }
        }
        // Screen flash: the screen, at full brightness, lights instead of the torch.
        if (app.settings.screenFlash && Live.lit) {
            val window = (LocalContext.current as Activity).window
            DisposableEffect(window) {
                window.attributes = window.attributes.apply { screenBrightness = 1f }
                DisposeEffect(window, 0)
            }
            Box(Modifier.fillMaxSize().background(Color.White))
        }
    }
}

// Switches to page; playback that the page left stops, unless it is SOS.
internal fun goTo(app: MorseTorchApp, state: MutableState<Page>, page: Page) {
    if (!Live.sos) {
        stopSending(app)
        Live.chartChar = null
    }
    state.value = page
}

// The home page: the hold button, SOS and the message panel.
@Composable
fun HomePage(app: MorseTorchApp, startSos: () -> Unit) {
    val text = rememberSaveable { mutableStateOf("") }
    val speed = rememberSaveable { mutableFloatStateOf(12f) }
    val shape = RoundedCornerShape(4.dp)
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Lit while held.
        Box(
            Modifier.fillMaxWidth().height(96.dp).border(1.dp, AMBER_DIM, shape)
                .background(if (Live.lit) AMBER else PANEL, shape)
                .pointerInput(app) { awaitEachGesture { holdToSignal(app) } },
            contentAlignment = Alignment.Center,
        ) { Text("HOLD TO SIGNAL", color = if (Live.lit) NIGHT else CREAM, fontFamily = MONO, fontWeight = FontWeight.Bold, letterSpacing = 2.sp) }
        if (Live.sos) {
            Button(
                { app.stopSos() }, Modifier.fillMaxWidth().height(52.dp), shape = shape,
                colors = ButtonDefaults.buttonColors(containerColor = AMBER, contentColor = NIGHT),
            ) { Label("STOP SOS") }
        } else {
            OutlinedButton(
                startSos, Modifier.fillMaxWidth().height(52.dp), shape = shape,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = AMBER), border = BorderStroke(2.dp, AMBER),
            ) { Label("SOS") }
        }
        Panel { MessagePanel(app, text, speed) }
        if (Live.torchBusy) Muted("The camera is in use, so the torch cannot light.")
    }
}

// Shown once, on phones that can vibrate; either button dismisses it.
@Composable
fun VibrationTip(onChange: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = MainActivityBoolCallback(onChange, 0),
        confirmButton = { MainActivityButtonContent(onChange, 0)() },
        dismissButton = { MainActivityButtonContent(onChange, 1)() },
        title = { Text("Vibration") },
        text = { Text("This phone can vibrate with the light. Turn on Vibrate in Settings to feel the code as well as see it.") },
        containerColor = PANEL, titleContentColor = CREAM, textContentColor = CREAM,
    )
}

// A banner ad, from Google's published test ad unit.
@Composable
fun AdBanner() {
    AndroidView(
        { context ->
            AdView(context).apply {
                adSize = AdSize.BANNER
                adUnitId = "ca-app-pub-3940256099942544/6300978111"
                loadAd(AdRequest.Builder().build())
            }
        },
        Modifier.fillMaxWidth().height(50.dp).background(PANEL),
    )
}

/*
 * Wraps one untyped object in zzb so that a single class can serve as many unrelated callbacks,
 * factories and providers. Each constructor stores a different kind of object, and most methods
 * cast zzb to the type they need and forward the call. Nothing records which constructor ran, so a
 * method works only on an instance built with the matching object; otherwise its cast throws
 * ClassCastException. The roles include WebView support-library factory calls, profile installer
 * result logging, SQLite connection opening, soft keyboard show and hide, ad overlay event
 * handling and JSON parameter writing.
 */
package com.google.ads.mediation

import android.content.Context
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import androidx.emoji2.text.EmojiProcessor
import androidx.emoji2.text.MetadataRepo
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.webkit.Profile
import androidx.webkit.internal.WebViewProviderFactory
import androidx.work.impl.constraints.NetworkRequestConstraintController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import com.obsatec.morsetorch.Store
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.zzds
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory
import com.google.android.gms.ads.internal.client.hsdp.IHsdpServiceCallback
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.overlay.zzv
import com.google.android.gms.ads.internal.overlay.zzz
import com.google.android.gms.ads.internal.util.client.zzf
import com.google.android.gms.ads.internal.util.client.zzk
import com.google.android.gms.ads.internal.util.client.zzl
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.internal.ads.zzaue
import com.google.android.gms.internal.ads.zzauj
import com.google.android.gms.internal.ads.zzbjr
import com.google.android.gms.internal.ads.zzcha
import com.google.android.gms.internal.ads.zzcly
import com.google.android.gms.internal.ads.zzcnv
import com.google.android.gms.internal.ads.zzgaw
import com.google.android.gms.internal.ads.zzgtj
import com.google.android.gms.internal.play_billing.zzca
import com.google.android.play.core.hsdp.service.HsdpDeepLinkService
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import kotlin.ResultKt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlowImpl
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

open class zzd : ProfileInstaller.DiagnosticsCallback,
    SQLiteDriver,
    Profile,
    WebViewProviderFactory,
    BillingClientStateListener,
    Provider<Any>,
    HsdpDeepLinkService.HsdpDeepLinkServiceListener,
    zzcnv,
    zzk,
    zzaue,
    zzgaw
{

    // State shared by every method; its runtime type is fixed by the constructor, and each method
    // assumes the type it casts to. It is null after the no-argument constructor and after kind
    // 10.
    @JvmField
    var zzb: Any? = null

    // Only value is kept; the first argument is not stored.
    constructor(first: Any?, value: Any?) {
        zzb = value
    }

    constructor(value: Any?) {
        zzb = value
    }

    // On API 30 (R) and above, zzb becomes an Impl30 keyboard controller for view; below that, zzb
    // holds a nested zzd built through the single-argument constructor, whose own zzb is the view.
    constructor(view: View) {
        var sokw: SoftwareKeyboardControllerCompat.Impl30? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            sokw = SoftwareKeyboardControllerCompat.Impl30(view)
        } else {
            zzb = zzd(view as Any)
        }

        if (sokw != null) {
            sokw.mView = view
            zzb = sokw
        }
    }

    constructor() {
    }

    /**
     * Builds the list of constraint controllers from the trackers held by [repo].
     */
    constructor(repo: MetadataRepo) {

        // Three battery-not-low controllers are built from three repo fields, tagged with the
        // bytes 1, 0 and 2; the list is made mutable so the network controller can be appended
        // fourth.
        val ec = listOf<ConstraintController>(
            BatteryNotLowController(repo.mEmojiCharArray as BatteryNotLowTracker, 1.toByte()),
            BatteryNotLowController(repo.mRootNode as BatteryNotLowTracker, 0.toByte()),
            BatteryNotLowController(repo.mTypeface as BatteryNotLowTracker, 2.toByte())
        ).toMutableList()

        // The repo's mMetadataList field must hold a Context, whose connectivity service backs the
        // network request controller.
        val cm = (repo.mMetadataList as Context).getSystemService("connectivity") as ConnectivityManager
        ec.add(NetworkRequestConstraintController(cm))
        zzb = ec
    }

    // The byte selects which object this instance wraps.
    constructor(kind: Byte) {
        // Kind 10 leaves zzb null, 15 stores a main-looper Handler, 27 a ConcurrentHashMap, and
        // any other byte, including 0, an API 26 accessibility node provider that wraps this
        // instance.
        when (kind) {
            10.toByte() -> {
                zzb = null
            }
            15.toByte() -> {
                // Handler.createAsync needs API 28 or higher; messages it posts are not held back
                // by synchronization barriers.
                zzb = Handler.createAsync(Looper.getMainLooper())
            }
            27.toByte() -> {
                zzb = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
            else -> {
                // Accessibility requests to this provider reach the stub methods below.
                zzb = AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26(this)
            }
        }
    }

    // zzb must be an InstanceFactory whose instance is a Context; each call builds a new
    // EmojiProcessor, so nothing is cached between calls.
    override fun get(): Any {
        val context = (zzb as InstanceFactory<*>).instance as Context
        return EmojiProcessor(context, zzds(24.toByte()), zzds(23.toByte()), 22.toByte())
    }

    // Whatever name is passed, the connection wraps the writable database of the helper held in
    // zzb.
    override fun open(fileName: String): SQLiteConnection {
        return SupportSQLiteConnection((zzb as SupportSQLiteOpenHelper).getWritableDatabase())
    }

    // The accessibility callbacks report no virtual nodes: no node info, no focus, no handled
    // action and no extra data.
    fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun findFocus(
        focus: Int,
    ): AccessibilityNodeInfoCompat? {
        return null
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfoCompat?,
        extraDataKey: String?,
        arguments: Bundle?,
    ) {
    }

    // The WebView factory methods need zzb to be the factory boundary interface;
    // castToSuppLibClass adapts each object it returns to the requested boundary type.
    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        return ResultKt.castToSuppLibClass(ProfileStoreBoundaryInterface::class.java, (zzb as WebViewProviderFactoryBoundaryInterface).getProfileStore())
    }

    override fun getWebViewFeatures(): Array<String> {
        return (zzb as WebViewProviderFactoryBoundaryInterface)!!.getSupportedFeatures()
    }

    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface? {
        return ResultKt.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (zzb as WebViewProviderFactoryBoundaryInterface).createWebView(
                webView
            )
        )
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        return ResultKt.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (zzb as WebViewProviderFactoryBoundaryInterface).statics
        )
    }

    // Only logs; no state changes.
    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Maps profile installer result codes to names. Codes that are not listed, such as 9, give an
    // empty message, which is still logged.
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log at error level with data as the Throwable, so data must be null or
        // a Throwable. Other codes log at debug level. In both cases the code is then passed to
        // the receiver in zzb.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (zzb as ProfileInstallReceiver).setResultCode(code)
    }

    // Forwards to the callback in zzb; a null zzb makes this a no-op. A RemoteException is logged
    // instead of propagated.
    override fun onDismissed(bundle: Bundle?) {
        try {
            (zzb as IHsdpServiceCallback?)?.onDismissed(bundle)
        } catch (e: RemoteException) {
            zzo.zzg("RemoteException in onDismissed", e)
        }
    }

    // Same null-safe forwarding as onDismissed.
    override fun onError(bundle: Bundle?) {
        try {
            (zzb as IHsdpServiceCallback?)?.onError(bundle)
        } catch (e: RemoteException) {
            zzo.zzg("RemoteException in onError", e)
        }
    }

    // Same null-safe forwarding as onDismissed.
    override fun onShown(bundle: Bundle?) {
        try {
            (zzb as IHsdpServiceCallback?)?.onShown(bundle)
        } catch (e: RemoteException) {
            zzo.zzg("RemoteException in onShown", e)
        }
    }

    // Disconnection is not acted on here.
    override fun onBillingServiceDisconnected() {
    }

    // None of the four arguments is used; the call only triggers zzI$1 on the overlay's zzd, and
    // only when that is non-null.
    override fun zza(name: String?, code: Int, detail: String?, flag: Boolean) {
        val overlay: zzcly? = (zzb as zzv).zzd
        if (overlay != null) {
            overlay.`zzI$1`()
        }
    }

    // zzb must be a zzcha, which receives the event unchanged.
    override fun zza(event: zzauj) {
        (zzb as zzcha).zzd(event)
    }

    // Reports the time elapsed since startTime, so startTime must come from
    // System.currentTimeMillis. Example: a start of 1000 and a current time of 1250 report 250.
    override fun zzb(type: Int, startTime: Long, label: String?) {
        (zzb as com.google.android.gms.ads.internal.zzk)
            .zzj.zzh(type, System.currentTimeMillis() - startTime, null, null, label)
    }

    // Same elapsed-time calculation as zzb, sent through zzj.zzb without a label.
    override fun zza(type: Int, startTime: Long) {
        (zzb as com.google.android.gms.ads.internal.zzk)
            .zzj.zzb(type, System.currentTimeMillis() - startTime)
    }

    // zzb must be a zzz. A non-empty event message is stored in overlay.zza unless the flag read
    // for zzbjr.zznr is true; dispatch on the event code follows.
    fun zza(event: zzgtj) {
        val overlay = zzb as zzz
        val message = event.zzb
        val code = event.zza
        if (!TextUtils.isEmpty(message)
            && !(zzba.zza.zzd.zzd(zzbjr.zznr) as Boolean)) {
                overlay.zza = message
            }

        // Codes 8152, 8153 and 8155 send named events with empty parameters. 8157 resets the
        // overlay fields. 8160 to 8162 send a failure event carrying the code, e.g. error=8161.
        // Any other code, such as 8154, only gets the message step.
        when (code) {
            8152 -> {
                overlay.zzi("onLMDOverlayOpened", HashMap<String, String>())
            }
            8153 -> {
                overlay.zzi("onLMDOverlayClicked", HashMap<String, String>())
            }

            8155 -> {
                overlay.zzi("onLMDOverlayClose", HashMap<String, String>())
            }

            8157 -> {
                // The reset runs after the message step, so a message stored for 8157 is cleared
                // at once.
                overlay.zza = null
                overlay.zzb = null
                overlay.zze_2 = false
            }

            8160,
            8161,
            8162
                -> {
                overlay.zzi("onLMDOverlayFailedToOpen", hashMapOf("error" to code.toString()))
            }
        }

    }

    // zzb must be a ByteArray. The params object gets either the Base64 body or, for large bodies,
    // the value zzf.zzG returns for the Base64 text with "MD5". If that value is null, neither
    // field is written. bodylength is written in every case.
    @Throws(IOException::class)
    override fun zza(writer: JsonWriter) {
        val zzb = zzl.zzb
        writer.name("params").beginObject()
        val body = this.zzb as ByteArray
        val length = body.size
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded text.
        val encoded = Base64.encodeToString(body, 0)
        // The limit applies to raw bytes, not encoded length: a 9999-byte body is embedded as
        // about 13332 Base64 characters plus line breaks, while a 12000-byte body gives bodydigest
        // and a bodylength of 12000.
        if (length < 10000) {
            writer.name("body").value(encoded)
        } else {
            zzf.zzG(encoded, "MD5")?.let { writer.name("bodydigest").value(it) }
        }
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    // zzb must be a View or null. A view that is neither a text editor nor in edit mode targets
    // whatever currently has focus in its window; otherwise the view takes focus itself. A null
    // target falls back to the window's content view.
    fun show() {
        val view = zzb as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The keyboard is requested only when the target's window has focus.
            if (target != null && target.hasWindowFocus()) {
                val focused: View = target
                // Posting defers showSoftInput until the target's message queue runs it.
                focused.post {
                    (focused.context.getSystemService("input_method") as InputMethodManager)
                        .showSoftInput(focused, 0)
                }
            }
        }
    }

    // Hides the keyboard for the window the view in zzb is attached to; a null zzb does nothing.
    fun hide() {
        val view = zzb as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    // Delegates to the StateFlowImpl in zzb. Collecting a state flow never completes normally,
    // hence the Nothing return type.
    suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        (zzb as StateFlowImpl<Any?>).collect(collector)
    }
}

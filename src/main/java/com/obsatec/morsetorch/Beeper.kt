package com.obsatec.morsetorch

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack

/**
 * The keying tone: a 700 Hz sine or a harsh 2800 Hz alarm, sounded while [on] is set.
 *
 * Raw PCM runs through a low-latency AudioTrack and is ramped on/off per sample (≈2 ms), so
 * keying follows [on] closely and stays click-free.
 */
class Beeper(private val alarm: Boolean) {
    // Written by the caller, read by the audio thread.
    @Volatile var on = false
    @Volatile private var running = false
    private var thread: Thread? = null

    private val hz = if (alarm) 2800.0 else 700.0

    fun start() {
        if (running) return
        running = true
        thread = Thread({
            // 220-sample chunks (~5 ms at 44.1 kHz) and the minimum buffer size keep the
            // key→tone lag low.
            val sampleRate = 44100
            val chunk = 220
            val usage = if (alarm) AudioAttributes.USAGE_ALARM
                        else AudioAttributes.USAGE_MEDIA
            val minBuffer = AudioTrack.getMinBufferSize(
                sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT
            )
            val track = try {
                AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(usage)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setSampleRate(sampleRate)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build()
                    )
                    .setBufferSizeInBytes(minBuffer)
                    .setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY)
                    .build()
            } catch (e: Exception) {
                // Cleared so a later start() can try again instead of returning early.
                running = false
                return@Thread
            }
            val buf = ShortArray(chunk)
            val incStep = 500.0 / sampleRate // full gain in ≈2 ms
            // The alarm is louder and harsher than the 700 Hz sine: a higher amplitude and a
            // hard clip (×3) that adds odd harmonics.
            val amp = if (alarm) 32_000.0 else 20_000.0
            var phase = 0.0
            var inc = 0.0
            track.play()
            try {
                while (running) {
                    for (i in 0 until chunk) {
                        // Gain moves by incStep per sample rather than jumping, so keying is faded
                        // both ways: 500/44100 ≈ 0.0113, reaching full gain after about 88
                        // samples.
                        inc = if (on) minOf(1.0, inc + incStep) else maxOf(0.0, inc - incStep)
                        var s = Math.sin(phase)
                        if (alarm) s = (s * 3.0).coerceIn(-1.0, 1.0)
                        // At most 32,000 × 1.0, within Short's 32,767, so the conversion never
                        // wraps.
                        buf[i] = (s * amp * inc).toInt().toShort()
                        phase += 2.0 * Math.PI * hz / sampleRate
                        // Wrapping keeps the sine argument small so precision does not drift; at
                        // 700 Hz each sample adds ≈0.0997 rad.
                        if (phase > 2.0 * Math.PI) phase -= 2.0 * Math.PI
                    }
                    track.write(buf, 0, chunk) // blocking when the buffer is full: we pace the loop
                }
            } finally {
                // Runs even if write throws, so the track is always released.
                track.stop()
                track.release()
            }
        }, "beeper")
        thread?.priority = Thread.MAX_PRIORITY
        thread?.start()
    }

    fun stop() {
        running = false
        on = false
        // Waits at most 500 ms for the loop to see running=false; the reference is dropped even if
        // the thread hasn't ended.
        thread?.join(500)
        thread = null
    }
}

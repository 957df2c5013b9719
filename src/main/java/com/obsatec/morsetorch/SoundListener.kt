package com.obsatec.morsetorch

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.obsatec.morsetorch.core.MorseReader
import com.obsatec.morsetorch.core.ToneDetector

// Listens for Morse code sent as beeps: records the microphone at 16 kHz on its own thread and
// feeds the tone's strength to the Morse reader.
class SoundListener {
    // Cleared to end the recording loop.
    @Volatile var running = false
    var thread: Thread? = null

    fun start() {
        running = true
        thread = Thread({
            // ToneDetector's coefficients are for 16 kHz.
            val rate = 16000
            val size = maxOf(
                AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
                3200,
            )
            val record = try {
                AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
            } catch (e: Exception) {
                null
            }
            if (record?.state != AudioRecord.STATE_INITIALIZED) {
                record?.release()
                Heard.problem = "The microphone could not be opened."
                running = false
                return@Thread
            }
            val detector = ToneDetector()
            // A tone at least 10 dB over the silence around it, and 6 dB over the noise, for one
            // detector step (10 ms) turns the key on; decoded words are added to the heard text.
            val morse = MorseReader(10.0, 6.0, 10L) { Heard.text += it }
            val listener = ToneFeed(morse, detector)
            val samples = ShortArray(size / 2)
            record.startRecording()
            try {
                while (running) {
                    val count = record.read(samples, 0, samples.size)
                    if (count > 0) detector.process(samples, count, listener)
                }
            } finally {
                record.stop()
                record.release()
                Heard.on = false
            }
        }, "listen-sound").apply { start() }
    }
}

// Feeds the tone's signal-to-noise ratio, in dB, of each detector step to the Morse reader.
class ToneFeed(private val reader: MorseReader, private val detector: ToneDetector) {
    // Time of the audio heard so far, in milliseconds.
    private var t = 0L

    fun invoke(snr: Double) {
        // The detector steps every 160 samples, 10 ms at 16 kHz.
        t += 10
        reader.feed(snr, t)
        Heard.show(reader)
        Heard.toneHz = detector.toneHz
    }
}

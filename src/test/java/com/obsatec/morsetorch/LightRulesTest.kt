package com.obsatec.morsetorch

import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Test

class LightRulesTest {
    @Test
    fun brightnessIsTheCentreFifthsAverageOverEverySecondPixel() {
        // Bright in the middle fifth only: x 256..383, y 192..287 of 640x480.
        val centre = Frame(0) { x, y -> if (x in 256..383 && y in 192..287) 200 else 0 }
        assertEquals(200.0, LightListener.centreBrightness(centre), 0.0)
        // Odd columns are never sampled, nor rows past the width in a padded row stride.
        val striped = Frame(0, stride = 704) { x, _ -> if (x % 2 == 1 || x >= 640) 255 else 90 }
        assertEquals(90.0, LightListener.centreBrightness(striped), 0.0)
    }

    @Test
    fun previewSizeIsTheClosestInWidthPreferringFourByThree() {
        val sizes = arrayOf(Size(720, 480), Size(1024, 768), Size(1920, 1440))
        assertEquals(Size(1024, 768), LightListener.closest(sizes, Size(640, 480)))
        assertEquals(Size(720, 480), LightListener.closest(arrayOf(Size(720, 480), Size(1280, 720)), Size(640, 480)))
    }

    @Test(expected = NoSuchElementException::class)
    fun noSizeAtAllThrows() {
        LightListener.closest(arrayOf(), Size(640, 480))
    }
}

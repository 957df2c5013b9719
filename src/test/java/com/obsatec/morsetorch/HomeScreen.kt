/*
 * Prints every text on the home page, depth first, and saves a screenshot of a 400x800 dp screen.
 * Native graphics mode makes the decor view draw real pixels into the bitmap.
 */
package com.obsatec.morsetorch

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

// Not a test (its name keeps it out of the test run): the README's start command. Starts the app
// as Android would, answers the first-start questions, prints the home page's texts and writes
// its picture to target/home.png.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FlashCamera::class], qualifiers = "w400dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreen {
    @get:Rule(order = 0) val fresh = FreshApp()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun show() {
        // Only the permission question and the tip are handled; unlike firstStart, the beep
        // setting is left as it is.
        rule.answer(true)
        rule.onNodeWithText("GOT IT").performClick()
        rule.waitForIdle()
        // A node's own texts come first, then its editable text in brackets, then its children's
        // texts in order.
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf("[${it.text}]") } ?: emptyList()) +
                node.children.flatMap { texts(it) }
        println("Home page:")
        // The unmerged tree lists each child's text under its own node rather than merged into a
        // parent's.
        texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
        val file = File("target/home.png")
        val view = rule.activity.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The view is drawn on the UI thread, into a bitmap sized to the view.
        rule.runOnUiThread { view.draw(Canvas(picture)) }
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }
}

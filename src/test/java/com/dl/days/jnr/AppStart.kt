/*
 * Boots the launcher activity under Robolectric with native graphics on a fixed 360x640dp xhdpi
 * screen. It prints every visible non-blank text in the window and saves a PNG of the decor view.
 * StandInServer is started before the activity is built and stopped after the screenshot is
 * written.
 */
package com.dl.days.jnr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dl.days.jnr.ui.act.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.io.File

/** The start command (README "Start"): the app under Robolectric with the stand-in server, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        println("stand-in server: " + StandInServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the tasks that the activity posted during setup, so texts they set appear in both
        // the printout and the screenshot.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        println("on screen:")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path comes from the days.screenshot system property, else target/screenshot.png
        // under the working directory; absoluteFile makes the printed path complete.
        val file = File(System.getProperty("days.screenshot", "target/screenshot.png")).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
        StandInServer.stop()
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

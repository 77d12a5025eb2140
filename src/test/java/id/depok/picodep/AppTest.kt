/*
 * Robolectric tests drive MainActivity through its buttons, back-press dialog and page launches,
 * checking that each button starts WebPageActivity with matching title and URL.
 */
package id.depok.picodep

import android.webkit.WebView
import android.widget.*
import androidx.appcompat.app.AlertDialog
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    // JUnit builds a new instance for each test, so every test gets a freshly set-up MainActivity
    // and its clickable views cast to Button.
    val main = Robolectric.setupActivity(MainActivity::class.java)
    val buttons = shadowOf(main).contentView.touchables.map { it as Button }

    @Test fun start() {
        assertEquals("[Dashboard, Admin, Edukasi, Kampung]", "${buttons.map { it.text }}")
        assertEquals(6, shadowOf(main).lastRequestedPermission.requestedPermissions.size)
    }

    @Test fun backAsksBeforeExit() {
        // The refusing answer runs first so the activity is still open for the accepting round.
        for (yes in listOf(false, true)) {
            main.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Ingin Keluar Aplikasi ?", dialog.findViewById<TextView>(android.R.id.message)!!.text)
            dialog.getButton(if (yes) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(dialog.isShowing)
            assertEquals(yes, main.isFinishing)
        }
    }

    @Test fun buttonOpensPage() {
        for (button in buttons) {
            button.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(".WebPageActivity", intent.component!!.shortClassName)
            val page = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
            assertEquals(button.text, page.supportActionBar!!.title)
            // takeIf makes the check fail unless the loaded URL starts with https: and equals the
            // URL extra.
            assertEquals(intent.getStringExtra(Arguments.ARG_URL), shadowOf(shadowOf(page).contentView as WebView).lastLoadedUrl.takeIf { it.startsWith("https:") })
        }
        // Expects exactly four such broadcasts with enabled set to true after all four buttons
        // have been clicked.
        assertEquals(4, shadowOf(main.application).broadcastIntents
            .count { it.action == "android.location.GPS_ENABLED_CHANGED" && it.getBooleanExtra("enabled", false) })
    }
}

/*
 * Checks PermissionHelper against Robolectric's shadow application and notification manager. Media
 * access needs all three READ_MEDIA permissions, and the notification answer follows the manager's
 * enabled flag.
 */
package util

import android.Manifest
import android.app.NotificationManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun answersForGrantedAndRefusedPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
        // Images and audio alone are not enough; granting video at the next step completes the
        // set.
        assertFalse(PermissionHelper.hasMediaPermissions(app))
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        assertTrue(PermissionHelper.hasMediaPermissions(app))

        // The flag is switched both ways, so a helper that always gave the same answer would fail
        // one of the two checks.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertFalse(PermissionHelper.areNotificationsEnabled(app))
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        assertTrue(PermissionHelper.areNotificationsEnabled(app))
    }
}

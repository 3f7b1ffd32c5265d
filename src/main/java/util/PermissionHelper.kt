/*
 * Answers two questions about what the app may do: whether it can read media and whether its
 * notifications are on. Each check picks its test by API level and returns at once. No state is
 * kept between calls, and the user is never prompted here.
 */
package util

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionHelper {

    /**
     * From Android 13, all three READ_MEDIA_* grants are required, so granting photos alone
     * returns false. Earlier releases need both storage read and write.
     */
    fun hasMediaPermissions(mContext: Context): Boolean {
        // TIRAMISU is API 33. The && chain short-circuits, so a denied image grant skips the audio
        // and video checks.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
        } else {
            // Below API 33 the storage pair applies instead, and a denied read grant skips the
            // write check.
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Below O this always reports true without asking NotificationManager.
     */
    fun areNotificationsEnabled(mContext: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.areNotificationsEnabled()
        } else {
            true
        }
    }
}

/*
 * Starts a service from an intent; launchService is the same call under another name.
 */
package util

import android.content.Context
import android.content.Intent

object ServiceLauncher {
    fun startService(context: Context, intent: Intent) = context.startService(intent)

    fun launchService(context: Context, intent: Intent) = startService(context, intent)
}

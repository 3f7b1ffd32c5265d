/*
 * Finds a drawable's resource id by name within the app's own package.
 */
package util

import android.content.Context

object ResourceHelper {
    /**
     * 0 when the app has no drawable of that name.
     */
    fun getDrawableId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)
}

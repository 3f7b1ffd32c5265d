/*
 * Shows a short toast through the application context App.context.
 */
package util

import android.widget.Toast
import com.melbeto.screencast.tv.App

object ToastHelper {
    fun show(message: String) {
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show()
    }
}

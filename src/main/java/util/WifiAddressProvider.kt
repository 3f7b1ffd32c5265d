/*
 * Builds the http URL on port 8080 where the TV reaches the local server. A non-empty stored host
 * wins; otherwise the device's Wi-Fi IPv4 address is used.
 */
package util

import android.content.Context
import android.net.wifi.WifiManager
import com.melbeto.screencast.tv.R

object WifiAddressProvider {

    /** The setting local_server_host names the address the TV is given; empty: the Wi-Fi address. */
    fun getLocalServerUrl(context: Context): String {
        PreferenceStore.getString("local_server_host", context.getString(R.string.local_server_host)).let {
            if (it.isNotEmpty()) return "http://$it:8080"
        }
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val ip: Int = wm.connectionInfo.ipAddress
        val ipAddress = String.format("http://%d.%d.%d.%d:8080", ip and 0xff,
            ip shr 8 and 0xff,
            ip shr 16 and 0xff,
            ip shr 24 and 0xff)
        return ipAddress
    }

}

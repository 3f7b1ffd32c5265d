package h2

import android.content.Context
import android.net.wifi.WifiManager

object WifiAddressProvider {

    fun getLocalServerUrl(context: Context): String {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val ip: Int = wm.connectionInfo.ipAddress
        val ipAddress = String.format("http://%d.%d.%d.%d:8080", ip and 0xff,
            ip shr 8 and 0xff,
            ip shr 16 and 0xff,
            ip shr 24 and 0xff)
        return ipAddress
    }

}

package com.brilenia.label.bluetooth.lymansdk

import android.content.Context
import android.location.LocationManager

object PermissionUtil {

    /**
     * Bluetooth scanning needs the location service: true when GPS or network location is on.
     */
    fun checkLocationEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough; with both off this returns false, whatever Bluetooth
        // permissions the app holds.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}

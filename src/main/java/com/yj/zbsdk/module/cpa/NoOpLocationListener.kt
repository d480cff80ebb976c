/*
 * A LocationListener that ignores every callback. The activity registers it for GPS updates but
 * reads coordinates through getLastKnownLocation instead.
 */
package com.yj.zbsdk.module.cpa

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

class NoOpLocationListener : LocationListener {
    override fun onLocationChanged(location: Location) {
    }
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }
    override fun onProviderEnabled(provider: String) {
    }
    override fun onProviderDisabled(provider: String) {
    }
}

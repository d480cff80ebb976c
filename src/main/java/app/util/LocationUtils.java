/*
 * Returns the device's last known network location through LocationManager, after first checking
 * the coarse location permission.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.utils.PermissionsManager;

public class LocationUtils {

    public static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Last known network location, or null without the coarse location permission.
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager locationManager = getLocationManager(context);
        // Only coarse location is checked, which is the permission the network provider needs.
        boolean hasPermission = PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location lastKnownLocation = null;
        if (!hasPermission) {
            // Returns before touching the provider when the permission is missing.
            return null;
        }
        // A disabled network provider gives null, and so does a provider with no cached fix.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return lastKnownLocation;
    }

}

// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, needs Tencent's service, a key and native code).
// Hands on to Android's LocationManager: the last known gps/network fix if there is one, else the first update from
// those providers, delivered to the listener on the given looper. No fix within the timeout (or no permission/provider)
// gives a failure: error 404, latitude/longitude 0. The address is the fix's "address" extra, "" if it has none
// (no geocoding).
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TencentLocationManager {

    private static final int ERROR_OK = 0;
    private static final int ERROR_UNKNOWN = 404;
    private static final long TIMEOUT_MS = 10000L;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private static TencentLocationManager sInstance;

    private final Context mContext;

    private TencentLocationManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new process (application) gets its own manager.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new TencentLocationManager(context);
        }
        return sInstance;
    }

    /** Asks for one fix; the answer goes to listener.onLocationChanged on looper. Returns 0. */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener,
                                          Looper looper) {
        // The request argument is ignored here; the real SDK takes its request level and other
        // settings from it.
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        final LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            deliver(handler, listener, null);
            return 0;
        }
        List<String> providers = new ArrayList<>();
        for (String provider : PROVIDERS) {
            if (manager.getAllProviders().contains(provider)) {
                providers.add(provider);
            }
        }
        try {
            // A cached last-known fix, which may be old, is delivered first, whereas the real SDK
            // asks for a fresh one.
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    deliver(handler, listener, last);
                    return 0;
                }
            }
            if (providers.isEmpty()) {
                deliver(handler, listener, null);
                return 0;
            }
            final boolean[] done = {false};
            final LocationListener[] updates = new LocationListener[1];
            final Runnable timeout = new Runnable() {
                @Override
                public void run() {
                    if (!done[0]) {
                        done[0] = true;
                        manager.removeUpdates(updates[0]);
                        listener.onLocationChanged(new Fix(null), ERROR_UNKNOWN, "no location fix");
                    }
                }
            };
            updates[0] = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (!done[0]) {
                        done[0] = true;
                        manager.removeUpdates(this);
                        handler.removeCallbacks(timeout);
                        listener.onLocationChanged(new Fix(location), ERROR_OK, "OK");
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, 0L, 0f, updates[0], handler.getLooper());
            }
            handler.postDelayed(timeout, TIMEOUT_MS);
        } catch (SecurityException e) {
            deliver(handler, listener, null);
        }
        return 0;
    }

    private static void deliver(Handler handler, final TencentLocationListener listener, final Location location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (location != null) {
                    listener.onLocationChanged(new Fix(location), ERROR_OK, "OK");
                } else {
                    listener.onLocationChanged(new Fix(null), ERROR_UNKNOWN, "no location available");
                }
            }
        });
    }

    /** A TencentLocation read from an Android Location (all zero and "" when there is none). */
    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String address;

        Fix(Location location) {
            latitude = location == null ? 0.0 : location.getLatitude();
            longitude = location == null ? 0.0 : location.getLongitude();
            Bundle extras = location == null ? null : location.getExtras();
            String extraAddress = extras == null ? null : extras.getString("address");
            address = extraAddress == null ? "" : extraAddress;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getAddress() {
            return address;
        }
    }
}

// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, needs Tencent's service, a key and native code):
// receives a fix (error 0) or a failure (non-zero error, latitude/longitude 0).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}

// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, needs Tencent's service, a key and native code):
// one location fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    String getAddress();
}

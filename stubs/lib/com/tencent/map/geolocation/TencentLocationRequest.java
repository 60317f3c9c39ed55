// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, needs Tencent's service, a key and native code):
// request settings (callers pass null; nothing is configurable here).
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}

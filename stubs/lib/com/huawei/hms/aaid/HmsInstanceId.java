// Stand-in for Huawei HMS push (com.huawei.hms:push, a push service, not served): there is no push token, so getToken
// returns "" (which the caller does not store).
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }
}

// Stand-in for Umeng push's message (com.umeng.umsdk:push, a push service): the raw JSON and its "extra" map.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    private final JSONObject raw;
    private final Map<String, String> extra;

    /**
     * Only "extra" is parsed here; the real UMessage also reads title, text and other fields.
     */
    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject extraJson = raw.optJSONObject("extra");
        if (extraJson == null) {
            extra = null;
        } else {
            extra = new HashMap<>();
            Iterator<String> keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extraJson.optString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}

// Stand-in for the analytics SDK (cn.jiguang.analytics), not the real SDK: an event with its keys and values.
package cn.jiguang.analytics.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Event {
    public final String eventId;
    public final Map<String, String> keyValues = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public Event addKeyValue(String key, String value) {
        keyValues.put(key, value);
        return this;
    }
}

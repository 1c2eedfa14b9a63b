// Stand-in for the analytics SDK (cn.jiguang.analytics), not the real SDK: a counted event.
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {
    public CountEvent(String eventId) {
        super(eventId);
    }
}

package com.vr9.cv62.tvl.bean;

import java.util.List;

/**
 * Holds the notification items last saved from the params; getInstance() is null until then.
 */
public class NotifyContentDataBean {
    public static NotifyContentDataBean instance;

    public List<NotifyContentData> notifyContentDataList;

    public static NotifyContentDataBean getInstance() {
        return instance;
    }

    public static void setInstance(List<NotifyContentData> list) {
        instance = new NotifyContentDataBean();
        instance.notifyContentDataList = list;
    }

    public List<NotifyContentData> getNotifyContentDataList() {
        return notifyContentDataList;
    }
}

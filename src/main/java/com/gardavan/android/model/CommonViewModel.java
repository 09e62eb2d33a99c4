/*
 * Holds an event type and an untyped payload, both null until set; a reader must cast data to
 * whatever type the sender stored.
 */
package com.gardavan.android.model;

import com.gardavan.android.util.Constants;

/** One event between a screen and the host activity. */
public class CommonViewModel {
    private Constants.LiveDataEventType eventType;
    private Object data;

    public Constants.LiveDataEventType getEventType() {
        return eventType;
    }

    public void setEventType(Constants.LiveDataEventType eventType) {
        this.eventType = eventType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

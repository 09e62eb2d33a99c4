package com.gardavan.android.homepage.clickinterface;

import org.json.JSONObject;

/** Click callbacks that lists and adapters report to their screen. */
public interface OnHomeItemClickListener<T> {
    void onItemClicked(T item, int position, int viewType, String type);

    void onItemClicked(String data, String type);

    /**
     * Default does nothing, so only listeners that send these events need to override it.
     */
    default void onMixPanelEvents(JSONObject params, String eventName, JSONObject superProperties) {
    }
}

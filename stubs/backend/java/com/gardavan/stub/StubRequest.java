/* One request to the backend replacement (see StubBackend). */
package com.gardavan.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class StubRequest {
    public final String method;
    /** The path relative to the base URL, without its leading '/'. */
    public final String path;
    public final Map<String, String> query;
    public final JsonObject body;

    StubRequest(String method, String path, Map<String, String> query, JsonObject body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
    }

    /** A parameter from the query, else from the JSON body; null when neither has it. */
    public String param(String name) {
        if (query.containsKey(name)) return query.get(name);
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}

/* Routes of the backend replacement for the home page (see StubBackend); data in stubs/data/home.json. */
package com.gardavan.stub;

import com.google.gson.JsonObject;

public final class HomeRoutes {
    private HomeRoutes() {
    }

    public static void register() {
        JsonObject home = StubData.load("home.json");
        StubBackend.route("GET", "homepage", req -> home.toString());
        // The one call that sets a cookie: a visitor session, handed out until the call brings it back.
        StubBackend.route("GET", "session", req -> {
            String cookie = req.headers.get("cookie");
            if (cookie == null) req.exchange.getResponseHeaders().add("Set-Cookie", "visitor=V" + System.nanoTime() + "; Path=/");
            JsonObject answer = new JsonObject();
            answer.addProperty("cookie", cookie);
            return answer.toString();
        });
    }
}

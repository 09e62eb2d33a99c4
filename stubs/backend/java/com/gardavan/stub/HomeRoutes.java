/* Routes of the backend replacement for the home page (see StubBackend); data in stubs/data/home.json. */
package com.gardavan.stub;

import com.google.gson.JsonObject;

public final class HomeRoutes {
    private HomeRoutes() {
    }

    public static void register() {
        JsonObject home = StubData.load("home.json");
        StubBackend.route("GET", "homepage", req -> home.toString());
    }
}

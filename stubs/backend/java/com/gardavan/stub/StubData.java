/* Reads a seed data file of the backend replacement from stubs/data (see StubBackend). */
package com.gardavan.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class StubData {
    private StubData() {
    }

    public static JsonObject load(String name) {
        try (Reader reader = new InputStreamReader(StubData.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("can't read stubs/data/" + name, e);
        }
    }
}

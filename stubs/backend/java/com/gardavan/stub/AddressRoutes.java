/*
 * Serves the address routes from one JSON object loaded at register(). In it, "book" maps user ids
 * to address arrays that the routes read and change in place, and new rows take ids counting up
 * from A5000. Every route picks its rows through addresses(). That method falls back to
 * StubBackend.SIGNED_IN when the request names no id, and it creates an empty array for an unknown
 * user. The search route pages the tagged matches by offset and limit (20 by default) and lists
 * every tag it saw, matched or not.
 */
package com.gardavan.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The address endpoints: each user's address book (untagged rows form the single book, tagged rows
 * the multiple book) and a pincode table, kept in memory from stubs/data/addresses.json.
 */
public final class AddressRoutes {

    public static void register() {
        JsonObject data = StubData.load("addresses.json");
        JsonObject book = data.getAsJsonObject("book");
        JsonArray pincodes = data.getAsJsonArray("pincodes");
        int[] nextId = {5000};

        StubBackend.route("GET", "getSingleAddressList", r -> {
            JsonArray ship = new JsonArray();
            for (JsonElement e : addresses(book, r)) if (tag(e).isEmpty()) ship.add(e);
            JsonObject addr = new JsonObject();
            addr.add("addressShip", ship);
            JsonObject d = new JsonObject();
            d.add("addressAddr", addr);
            JsonObject res = status("Success");
            res.add("addressData", d);
            return res.toString();
        });

        StubBackend.route("POST", "search/bulkorders", r -> {
            String tagName = str(r.body, "tagName");
            String key = str(r.body, "searchKey").trim().toLowerCase(Locale.ROOT);
            int limit = r.body.has("limit") ? r.body.get("limit").getAsInt() : 20;
            int offset = r.body.has("offset") ? r.body.get("offset").getAsInt() : 0;
            JsonArray matches = new JsonArray();
            Set<String> tags = new LinkedHashSet<>();
            for (JsonElement e : addresses(book, r)) {
                String t = tag(e);
                if (t.isEmpty()) continue;
                tags.add(t);
                if ((tagName.isEmpty() || tagName.equals(t)) && (key.isEmpty() || matches(e.getAsJsonObject(), key)))
                    matches.add(e);
            }
            JsonArray page = new JsonArray();
            for (int i = Math.max(offset, 0); i < Math.min(matches.size(), offset + limit); i++) page.add(matches.get(i));
            JsonObject d = new JsonObject();
            d.addProperty("totalCount", matches.size());
            d.add("addressItemList", page);
            d.add("addressTags", new Gson().toJsonTree(tags));
            JsonObject res = status("Success");
            res.add("multipleAddressData", d);
            return res.toString();
        });

        StubBackend.route("GET", "user/address", r -> {
            JsonObject res = new JsonObject();
            for (JsonElement e : pincodes) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "cid").equals(r.param("cid")) && str(p, "pin").equals(r.param("pin"))) {
                    res.add("city", p.get("city"));
                    res.add("state", p.get("state"));
                }
            }
            return res.toString();
        });

        StubBackend.route("POST", "addAddress", r -> {
            if (str(r.body, "fname").trim().isEmpty() || str(r.body, "mob").trim().isEmpty())
                return status("Name and phone number are required").toString();
            JsonObject a = copy(r.body, blank());
            a.addProperty("id", "A" + nextId[0]++);
            addresses(book, r).add(a);
            return status("Success").toString();
        });

        StubBackend.route("PUT", "updateAddress", r -> {
            JsonObject a = find(addresses(book, r), str(r.body, "aid"));
            if (a == null) return status("Address not found").toString();
            copy(r.body, a);
            return status("Success").toString();
        });

        StubBackend.route("DELETE", "deleteAddress", r -> {
            JsonArray list = addresses(book, r);
            JsonObject a = find(list, str(r.body, "aid"));
            if (a == null) return status("Address not found").toString();
            list.remove(a);
            return status("Success").toString();
        });

        // Deletes the listed addressIds, or, when none are listed, every address under tagName
        // (every tagged address when tagName is empty).
        StubBackend.route("POST", "deleteBulkAdd", r -> {
            String tagName = str(r.body, "tagName");
            boolean byIds = r.body.has("addressIds");
            Set<String> ids = new HashSet<>();
            if (byIds) for (JsonElement e : r.body.getAsJsonArray("addressIds")) ids.add(e.getAsString());
            int deleted = 0;
            for (Iterator<JsonElement> it = addresses(book, r).iterator(); it.hasNext(); ) {
                JsonObject a = it.next().getAsJsonObject();
                String t = tag(a);
                if (byIds ? ids.contains(str(a, "id")) : !t.isEmpty() && (tagName.isEmpty() || tagName.equals(t))) {
                    it.remove();
                    deleted++;
                }
            }
            JsonObject res = status("Success");
            res.addProperty("deleted", deleted);
            return res.toString();
        });
    }

    /** The asking user's rows: the "id" the request names, else the signed-in user. */
    private static JsonArray addresses(JsonObject book, StubRequest r) {
        String user = r.param("id");
        if (user == null || user.isEmpty()) user = StubBackend.SIGNED_IN;
        if (!book.has(user)) book.add(user, new JsonArray());
        return book.getAsJsonArray(user);
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static boolean matches(JsonObject a, String key) {
        for (String f : new String[]{"fname", "lname", "saddr", "saddr2", "city", "mob"})
            if (str(a, f).toLowerCase(Locale.ROOT).contains(key)) return true;
        return false;
    }

    /** A record with every field that the app reads, empty until a request fills it. */
    private static JsonObject blank() {
        JsonObject a = new JsonObject();
        for (String f : new String[]{"title", "fname", "lname", "cid", "mprefix", "pcode", "city", "state", "saddr", "saddr2",
                "mob", "alternateMob", "email", "addOtherName", "tagName", "whatThreeWords"}) a.addProperty(f, "");
        a.addProperty("saddrtype", 0);
        return a;
    }

    /** Copies the form's fields (not aid or the user id); a null field is stored as empty text. */
    private static JsonObject copy(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getKey().equals("aid") || e.getKey().equals("id")) continue;
            to.add(e.getKey(), e.getValue().isJsonNull() ? new JsonPrimitive("") : e.getValue());
        }
        return to;
    }

    private static String tag(JsonElement a) {
        return str(a.getAsJsonObject(), "tagName").trim();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject status(String s) {
        JsonObject o = new JsonObject();
        o.addProperty("status", s);
        return o;
    }
}

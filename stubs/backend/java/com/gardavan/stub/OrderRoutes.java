/*
 * Keeps the orders array from orders.json in a static field that each register() call reseeds.
 * Lookups compare the id and the userId or email ignoring case. Submitted feedback is stored on
 * the order itself, after which the feedback check answers that it was already shared.
 */
package com.gardavan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Orders: history per user, one order with its lines, tracking by order id and email, and the
 * order feedback check and submit. Orders live in memory, seeded from orders.json.
 */
public final class OrderRoutes {
    private static final String DETAIL = "orderHistory-";
    private static JsonArray orders;

    private OrderRoutes() {
    }

    public static void register() {
        orders = StubData.load("orders.json").getAsJsonArray("orders");
        StubBackend.route("GET", "orderHistory", req -> {
            JsonArray mine = new JsonArray();
            for (JsonElement o : orders) {
                if (is(o, "userId", req.param("userId"))) mine.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("orders", mine);
            return success(data);
        });
        StubBackend.route("GET", DETAIL + "*", req -> {
            JsonObject o = find(req.path.substring(DETAIL.length()), "userId", req.param("userId"));
            return o == null ? StubBackend.failure("Order not found") : order(o);
        });
        StubBackend.route("GET", "trackOrder-without-login", req -> {
            JsonObject o = find(req.param("orderId"), "email", req.param("email"));
            return o == null ? StubBackend.failure("No order matches this order id and email") : order(o);
        });
        StubBackend.route("GET", "customerFeedback", req -> {
            JsonObject o = find(req.param("orderid"), "email", req.param("emailId"));
            if (o == null) return StubBackend.failure("Order not found");
            return o.has("feedback") ? StubBackend.failure("Feedback already shared") : success(new JsonObject());
        });
        StubBackend.route("POST", "customerFeedback", req -> {
            JsonObject o = find(req.param("orderid"), "email", req.param("email"));
            String message = req.param("feedback");
            if (o == null) return StubBackend.failure("Order not found");
            if (message == null || message.trim().isEmpty()) return StubBackend.failure("Please write your feedback");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("message", message.trim());
            feedback.addProperty("rating", req.param("rating"));
            o.add("feedback", feedback);
            return success(new JsonObject());
        });
    }

    private static boolean is(JsonElement order, String key, String value) {
        JsonElement v = order.getAsJsonObject().get(key);
        return v != null && v.getAsString().equalsIgnoreCase(String.valueOf(value));
    }

    /** The order with this id whose key (userId or email) has the given value, or null. */
    private static JsonObject find(String id, String key, String value) {
        for (JsonElement o : orders) {
            if (is(o, "id", id) && is(o, key, value)) return o.getAsJsonObject();
        }
        return null;
    }

    private static String order(JsonObject o) {
        JsonObject data = new JsonObject();
        data.add("order", o);
        return success(data);
    }

    private static String success(JsonObject data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "Success");
        r.add("data", data);
        return r.toString();
    }
}

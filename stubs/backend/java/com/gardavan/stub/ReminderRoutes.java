/*
 * Reminder routes of the backend replacement: each user's occasion reminders (by email), the
 * form's occasions and relations and the default cards, with add, update and delete.
 */
package com.gardavan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class ReminderRoutes {
    private static final String[] MONTHS = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
    private static final AtomicLong STAMP = new AtomicLong(System.currentTimeMillis());
    private static JsonObject data;

    private ReminderRoutes() {
    }

    public static void register() {
        data = StubData.load("reminders.json");
        StubBackend.route("GET", "reminders", req -> answer("success", Objects.toString(req.param("customer_email"), ""), null));
        StubBackend.route("POST", "reminders/add", req -> save(req, null, req.param("name")));
        StubBackend.route("POST", "reminders/update", req -> save(req, find(req), req.param("recipient_name")));
        StubBackend.route("POST", "reminders/delete", req -> {
            JsonObject row = find(req);
            // the app sends the date as "<day>-<month number>", for example "3-3" for 3 Mar
            if (row == null || !dayMonth(row).equals(req.param("date"))) return answer("Reminder not found", null, null);
            list(req.param("customer_email")).remove(row);
            return answer("Reminder deleted", req.param("customer_email"), null);
        });
    }

    private static JsonArray list(String email) {
        JsonObject all = data.getAsJsonObject("reminders");
        if (email == null) return new JsonArray();
        if (!all.has(email)) all.add(email, new JsonArray());
        return all.getAsJsonArray(email);
    }

    private static JsonObject find(StubRequest req) {
        for (JsonElement e : list(req.param("customer_email"))) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("customerTimestamp").getAsString().equals(req.param("customer_timestamp"))) return row;
        }
        return null;
    }

    private static String dayMonth(JsonObject row) {
        int month = Arrays.asList(MONTHS).indexOf(row.get("month").getAsString()) + 1;
        return row.get("date").getAsInt() + "-" + month;
    }

    /** Adds (row null) or updates a reminder from the form's occasion, relation, "dd-MM" date and name. */
    private static String save(StubRequest req, JsonObject row, String name) {
        String email = req.param("customer_email");
        String occasion = req.param("occasion");
        String relation = req.param("relation");
        String[] date = req.param("date") == null ? new String[0] : req.param("date").split("-");
        if (name == null || name.isBlank()) return answer("Please enter a name", null, null);
        if (date.length != 2 || !date[0].matches("\\d{1,2}") || !date[1].matches("\\d{1,2}")
                || Integer.parseInt(date[1]) < 1 || Integer.parseInt(date[1]) > 12) {
            return answer("Please choose a date", null, null);
        }
        if (occasion == null || occasion.isBlank()) return answer("Please choose an occasion", null, null);
        if ("birthday".equalsIgnoreCase(occasion) && (relation == null || relation.isBlank())) {
            return answer("Please choose a relation", null, null);
        }
        if (row == null && req.path.endsWith("update")) return answer("Reminder not found", null, null);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("customerTimestamp", String.valueOf(STAMP.incrementAndGet()));
            list(email).add(row);
        }
        row.addProperty("occasion", occasion);
        row.remove("relationship");
        if (relation != null && !relation.isBlank()) row.addProperty("relationship", relation);
        row.addProperty("date", Integer.parseInt(date[0]));
        row.addProperty("month", MONTHS[Integer.parseInt(date[1]) - 1]);
        row.addProperty("name", name.trim());
        return answer("Reminder saved successfully", email, row.get("customerTimestamp").getAsString());
    }

    /** The message with the user's reminder data (none for a null email); the row stamped newStamp is flagged newlyAdded. */
    private static String answer(String message, String email, String newStamp) {
        JsonObject response = new JsonObject();
        response.addProperty("message", message);
        if (email != null) {
            JsonArray rows = list(email).deepCopy();
            for (JsonElement e : rows) {
                if (e.getAsJsonObject().get("customerTimestamp").getAsString().equals(newStamp)) {
                    e.getAsJsonObject().addProperty("newlyAdded", 1);
                }
            }
            JsonObject reminderData = new JsonObject();
            reminderData.add("remindersData", rows);
            reminderData.add("formData", data.get("formData"));
            reminderData.add("remindersDefaultCards", data.get("remindersDefaultCards"));
            response.add("reminderData", reminderData);
        }
        return response.toString();
    }
}

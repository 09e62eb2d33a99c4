/*
 * Wraps one private preferences file behind a lazily created singleton, reaching it through the
 * application context on each call. Values are strings, and objects are stored as Gson JSON under
 * fixed keys; each write is an asynchronous apply. Being signed in means only that the user_id key
 * exists, apart from the stored user JSON, so sign-in must write both. Reads fall back to an empty
 * user or to INR where noted.
 */
package com.gardavan.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.gardavan.android.IGPApplication;
import com.gardavan.android.model.UserModel;
import com.gardavan.android.model.newmodel.HomePage;
import com.gardavan.android.model.reminder.ReminderModel;
import com.google.gson.Gson;

/** The app's preferences: the signed-in user, the currency and cached data. */
public class SharedPref {
    private static final String PREFS = "gardavan_prefs";
    private static SharedPref instance;
    private final Gson gson = new Gson();

    public static synchronized SharedPref getInstance() {
        if (instance == null) instance = new SharedPref();
        return instance;
    }

    private SharedPreferences prefs() {
        return IGPApplication.getMContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Nullable
    public String getStringValue(String key) {
        return prefs().getString(key, null);
    }

    public void setStringValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean haveKey(String key) {
        return prefs().contains(key);
    }

    public void removeValue(String key) {
        prefs().edit().remove(key).apply();
    }

    public boolean isLoggedIn() {
        return haveKey("user_id");
    }

    public UserModel getLoginUserData() {
        // Gson answers null for a missing value, so callers get a user object in every case, empty
        // when nothing is stored.
        UserModel user = gson.fromJson(getStringValue("user_data"), UserModel.class);
        return user != null ? user : new UserModel();
    }

    public void setLoginUserData(UserModel user) {
        setStringValue("user_data", gson.toJson(user));
    }

    public String getCurrentCurrencySelection() {
        String currency = getStringValue("currency");
        return currency != null ? currency : "INR";
    }

    /** The reminder data that a saved reminder answered with, handed to the reminder list. */
    public ReminderModel getReminderData() {
        // Null when nothing is stored, unlike the user read, which falls back to an empty object.
        return gson.fromJson(getStringValue("user_reminder"), ReminderModel.class);
    }

    public void setReminderData(ReminderModel reminderModel) {
        setStringValue("user_reminder", gson.toJson(reminderModel));
    }

    /** Caches the home page the backend answered, as JSON under "home_page_data". */
    public void setHomePageData(HomePage homePage) {
        setStringValue("home_page_data", gson.toJson(homePage));
    }
}

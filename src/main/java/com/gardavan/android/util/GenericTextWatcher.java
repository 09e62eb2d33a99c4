/*
 * Lets one callback serve several text fields. registerEditText attaches a watcher that forwards
 * each text change with its field and the key it was registered under, and returns this so
 * registrations chain. The callback is read at each change, so it can be set before or after
 * registering, and changes made while it is null are dropped.
 */
package com.gardavan.android.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * One callback for the text changes of several fields, each reported with its field and the key
 * it was registered under.
 */
public class GenericTextWatcher {
    private TextWatcherWithInstance callback;

    public GenericTextWatcher registerEditText(final EditText editText, final String viewId) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (callback != null) callback.onTextChanged(editText, s, start, before, count, viewId);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return this;
    }

    public void setCallback(TextWatcherWithInstance callback) {
        this.callback = callback;
    }

    public abstract static class TextWatcherWithInstance {
        public abstract void onTextChanged(EditText editText, CharSequence sequence, int start, int before,
                                           int count, String viewId);
    }
}

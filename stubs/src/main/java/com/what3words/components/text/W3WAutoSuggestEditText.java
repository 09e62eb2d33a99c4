// Stand-in for com.what3words.components.text.W3WAutoSuggestEditText (no registry serves it): own
// code, only what this app calls. It does not reach the what3words service: a typed
// ///word.word.word address is offered as the one suggestion.
package com.what3words.components.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.util.Consumer;

import com.what3words.javawrapper.response.Suggestion;
import com.what3words.javawrapper.response.SuggestionWithCoordinates;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class W3WAutoSuggestEditText extends AppCompatAutoCompleteTextView {
    private static final Pattern WORDS = Pattern.compile("^/{0,3}([\\p{L}]+\\.[\\p{L}]+\\.[\\p{L}]+)$");

    public boolean returnCoordinates = true;
    public Consumer<Exception> errorCallback;
    public View customErrorView;
    private Consumer<SuggestionWithCoordinates> selected;
    private String country;
    private final ArrayAdapter<String> suggestions;

    public W3WAutoSuggestEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThreshold(1);
        suggestions = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        setAdapter(suggestions);
        setOnItemClickListener((parent, view, position, id) -> {
            String words = suggestions.getItem(position).substring(3);
            if (selected != null)
                selected.accept(new SuggestionWithCoordinates(new Suggestion(words, null, country, null, 1, "en")));
        });
    }

    public W3WAutoSuggestEditText apiKey() {
        return this;
    }

    /**
     * The flag is ignored here, unlike the what3words component, which turns on voice input.
     */
    public W3WAutoSuggestEditText voiceEnabled(boolean enabled) {
        return this;
    }

    public W3WAutoSuggestEditText clipToCountry(List<String> countries) {
        // Suggestions are not limited to these countries, unlike the what3words component; only
        // the first one is kept, as the selected suggestion's country.
        country = countries.isEmpty() ? null : countries.get(0);
        return this;
    }

    public W3WAutoSuggestEditText language() {
        return this;
    }

    public W3WAutoSuggestEditText onSuggestionSelected(Consumer<SuggestionWithCoordinates> callback) {
        selected = callback;
        return this;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        suggestions.clear();
        Matcher m = WORDS.matcher(text.toString().trim());
        if (m.matches()) {
            suggestions.add("///" + m.group(1));
            if (getWindowToken() != null) showDropDown();
        } else {
            dismissDropDown();
        }
    }
}

// Stand-in for mabbas007.tagsedittext.TagsEditText (no registry serves it): own code; this app only
// places it in the address form's layout.
package mabbas007.tagsedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** A text field for tags. */
public class TagsEditText extends AppCompatAutoCompleteTextView {
    /**
     * Unlike the library, this builds no tags.
     */
    public TagsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

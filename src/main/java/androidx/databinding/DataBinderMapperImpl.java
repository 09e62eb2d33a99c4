/*
 * Builds a binding object from a layout's root tag by reflection. getDataBinder strips the
 * "layout/" prefix and the last "_" suffix from the tag, camel-cases what is left, and tries the
 * Impl class name before the plain one. getLayoutId strips the tag the same way and reads the
 * matching R.layout field. Both need the root to keep its tag until the binding is built.
 */
package androidx.databinding;

import android.view.View;

import com.gardavan.android.R;

import java.util.Collections;
import java.util.List;

/**
 * Stands where the data-binding compiler's generated mapper would: a layout's root tag
 * "layout/<name>_0" names the binding class com.gardavan.android.databinding.<Name>BindingImpl
 * (or <Name>Binding when the layout has no Impl), built with (DataBindingComponent, View).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String PACKAGE = "com.gardavan.android.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
        // For "layout/fragment_add_reminder_0" this gives fragment_add_reminder and then
        // FragmentAddReminder. Empty pieces from doubled underscores are skipped, which also keeps
        // charAt(0) off empty strings.
        String layout = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String suffix : new String[]{"BindingImpl", "Binding"}) {
            try {
                return (ViewDataBinding) Class.forName(PACKAGE + name + suffix)
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // try the next name
            } catch (ReflectiveOperationException e) {
                // Any other reflective failure, such as the constructor throwing, ends the search.
                // The constructor's own exception becomes the cause when there is one.
                throw new IllegalStateException("Can't bind " + tag, e.getCause() != null ? e.getCause() : e);
            }
        }
        throw new IllegalArgumentException("No binding class for " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views get no binding.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) return 0;
        try {
            // Reads the static R.layout field named by the stripped tag, so
            // "layout/layout_alert_delete_0" gives R.layout.layout_alert_delete; a name with no
            // field gives 0.
            return R.layout.class.getField(tag.substring("layout/".length(), tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

// Stand-in for com.chauthai.swipereveallayout.ViewBinderHelper (no registry serves it): own code,
// only what this app calls.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each row's open state by id across view recycling and, with openOnlyOne, closes the other
 * rows when one opens.
 */
public class ViewBinderHelper {
    public boolean openOnlyOne;
    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();

    public void bind(SwipeRevealLayout layout, final String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.openListener = null;
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);
        layout.openListener = (row, opened) -> {
            if (!opened) {
                openIds.remove(id);
                return;
            }
            if (openOnlyOne) {
                for (Map.Entry<String, SwipeRevealLayout> e : new HashMap<>(layouts).entrySet()) {
                    if (e.getValue() != row) {
                        openIds.remove(e.getKey());
                        e.getValue().close(true);
                    }
                }
                openIds.clear();
            }
            openIds.add(id);
        };
    }
}

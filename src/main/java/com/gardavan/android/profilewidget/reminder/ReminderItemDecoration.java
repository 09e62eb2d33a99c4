package com.gardavan.android.profilewidget.reminder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space decorator class for reminders list
 */
public class ReminderItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    /**
     * Reminder item decoration constructor
     *
     * @param space spacing applied around each item
     */
    public ReminderItemDecoration(int space) {
        this.space = space;
    }


    /**
     * Every item gets space on left, right and bottom; only the first gets top space, so gaps
     * between items equal space once, not twice.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        outRect.left = space  ;
        outRect.right = space ;
        outRect.bottom = space ;

        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        } else {
            outRect.top = 0;
        }
    }

}

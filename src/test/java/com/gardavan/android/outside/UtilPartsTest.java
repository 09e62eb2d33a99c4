/*
 * Tests the static progress loader and two resource helpers. The loader test runs one activity
 * through show and hide calls keyed by request type. It expects a hide to close the loader only
 * for the type that opened it, hideLoaderOnDestroy to close it whatever the type, and a null or
 * finished activity to leave it down. The resource test compares each helper result with the
 * padding_10 dimension read straight from the activity's resources.
 */
package com.gardavan.android.outside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gardavan.android.R;
import com.gardavan.android.util.AppProgressHiddenDialog;
import com.gardavan.android.util.ResourcesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilPartsTest {
    @Test
    public void loaderStaysUpUntilItsRequestTypeIsHidden() {
        // Clears the loader first so that whichever test ran before cannot leave it showing.
        AppProgressHiddenDialog.hideLoaderOnDestroy(); // the loader is static: clear what earlier tests left
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppProgressHiddenDialog.showLoader(activity, "wallet");
        assertTrue(AppProgressHiddenDialog.isDialogShowing());
        // While it shows, other request types are not registered, so hiding them changes nothing.
        AppProgressHiddenDialog.showLoader(activity, "orders");
        AppProgressHiddenDialog.hideLoader("orders");
        assertTrue(AppProgressHiddenDialog.isDialogShowing());
        AppProgressHiddenDialog.hideLoader("wallet");
        assertFalse(AppProgressHiddenDialog.isDialogShowing());

        // Opened for "reminders" and closed with no type named, so hideLoaderOnDestroy does not
        // need the open type.
        AppProgressHiddenDialog.showLoader(activity, "reminders");
        AppProgressHiddenDialog.hideLoaderOnDestroy();
        assertFalse(AppProgressHiddenDialog.isDialogShowing());

        // A null activity and then a finished one are given. After both calls the loader must
        // still be down.
        AppProgressHiddenDialog.showLoader(null, "wallet");
        activity.finish();
        AppProgressHiddenDialog.showLoader(activity, "wallet");
        assertFalse(AppProgressHiddenDialog.isDialogShowing());
    }

    @Test
    public void resourcesGiveDimensionsAndRoundedBackgrounds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The reference value is padding_10 in pixels. The dimension getter, the widget text
        // margin and the background's corner radius are each expected to equal it.
        float radius = activity.getResources().getDimension(R.dimen.padding_10);
        assertEquals(radius, ResourcesUtil.getDimensionRes(activity, R.dimen.padding_10), 0f);
        // A null context yields 0 instead of a dimension.
        assertEquals(0f, ResourcesUtil.getDimensionRes(null, R.dimen.padding_10), 0f);
        assertEquals(radius, ResourcesUtil.getWidgetTextMargin(activity), 0f);

        View view = new View(activity);
        // Expected to set a GradientDrawable as the view's background, with the colour resource as
        // its first gradient colour and the dimension as its corner radius.
        ResourcesUtil.setDrawableCorner(view, GradientDrawable.Orientation.LEFT_RIGHT, android.R.color.holo_red_dark, R.dimen.padding_10);
        GradientDrawable background = (GradientDrawable) view.getBackground();
        assertEquals(radius, background.getCornerRadius(), 0f);
        assertEquals(activity.getColor(android.R.color.holo_red_dark), background.getColors()[0]);
    }
}

/*
 * Keeps one app-wide, non-cancelable loading dialog keyed by request-type strings, with all state
 * in static fields shared by every caller. showLoader records a request type and shows the dialog.
 * hideLoader removes that type and dismisses the dialog once no types remain. hideLoaderOnDestroy
 * drops every recorded type and dismisses at once. Every method catches and prints exceptions
 * rather than passing them on.
 */
package com.gardavan.android.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.FragmentActivity;

import com.gardavan.android.R;

import java.util.ArrayList;

public class AppProgressHiddenDialog {

    /**
     * Holds the current loader; it is set back to null after a dismissal through hideLoader or
     * hideLoaderOnDestroy.
     */
    private static Dialog dialog;

    // This ArrayList will added request type and removed on completion.
    private static ArrayList<String> requestTypeList = new ArrayList<>();

    public static void showLoader(Context context, String reqType) {
        if (context == null) return;
        try {
            // While the dialog is showing, a further call does nothing and its type is not
            // recorded. For example, show("a") then show("b") leaves the list as [a], so
            // hideLoader("a") alone dismisses the dialog.
            if (dialog == null || !dialog.isShowing()) {
                if (context instanceof Activity) {
                    // Returns early for a finishing or destroyed Activity, whose window can no
                    // longer host a dialog.
                    if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                        return;
                    }
                }

                if (context instanceof FragmentActivity){
                    if (((FragmentActivity) context).isDestroyed() || ((FragmentActivity) context).isFinishing()){
                        return;
                    }
                }

                // If the type is already recorded, no new dialog is created for it.
                if (!requestTypeList.contains(reqType)) {
                    requestTypeList.add(reqType);
                    dialog = new Dialog(context, R.style.NewDialog);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_loader);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isDialogShowing() {
        try {
            if (dialog != null) {
                return dialog.isShowing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void hideLoader(String reqType) {
        try {
            if (requestTypeList.contains(reqType)) {
                requestTypeList.remove(reqType);
                // Dismisses only when the last recorded type is removed; a type that was never
                // recorded is ignored.
                if (dialog != null && dialog.isShowing() && requestTypeList.isEmpty()) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideLoaderOnDestroy() {
        try {
            // The list is cleared first, so later hideLoader calls find no pending types.
            requestTypeList.clear();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

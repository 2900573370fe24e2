/*
 * Shows a toast while keeping at most one on screen: both shortcut methods go through
 * showToastWithLength, which cancels the toast held in the shared static field before making and
 * showing the new one.
 */
package com.welnozo.networkiq.networkiq.util;

import android.content.Context;
import android.widget.Toast;

public class Cheers {

    private static Toast internalToast;

    public static void bottomsUp(String msg, Context context){
        showToastWithLength(context, msg, Toast.LENGTH_SHORT);
    }

    public static void onTheRocks(String msg, Context context){
        showToastWithLength(context, msg, Toast.LENGTH_LONG);
    }

    public static void showToastWithLength(Context context, String msg, int length) {
        if(internalToast!=null) {
            internalToast.cancel();
        }
        internalToast = Toast.makeText(context,msg, length);
        internalToast.show();
    }
}

/*
 * Offers a static show entry point that takes a context and a message string.
 */
package app.toast;

import android.content.Context;

public class ToastHelper {
    public static void show(Context context, String msg) {
    }
}

// Stand-in for the App Inventor runtime's RetValManager. The live companion it reports to is a host
// that is not rebuilt here, so errors are only logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
    private RetValManager() {
    }

    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}

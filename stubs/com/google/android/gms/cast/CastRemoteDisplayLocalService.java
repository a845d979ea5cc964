// Plain stand-in for Play services' Cast remote display service, which drives a cast device and
// whose version with these members is not served: it only logs its messages and holds the remote
// display that StopRemoteDisplayListener hands it.
package com.google.android.gms.cast;

import android.util.Log;
import android.view.Display;

public class CastRemoteDisplayLocalService {
    private static final String TAG = "CastRemoteDisplayLocalService";

    Display display;

    void zzdo(String message) {
        Log.d(TAG, message);
    }

    static void access$3400(CastRemoteDisplayLocalService service, Display display) {
        service.display = display;
    }
}

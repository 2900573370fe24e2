// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData of the Firebase Dynamic
// Links library.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** The deep link a dynamic link opened the app with. */
public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}

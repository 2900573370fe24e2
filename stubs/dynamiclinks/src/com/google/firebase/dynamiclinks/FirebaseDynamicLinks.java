// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks of the Firebase Dynamic Links
// library.
//
// How a dynamic link arrives here: as the `link` query parameter of the intent's data Uri, e.g.
// aktivquest://open?link=https%3A%2F%2Fsign-in.example%2Fauthorize (the app's VIEW filter for host
// "open"). The parameter's value, decoded, is the link. An intent without data, or whose data has
// no `link` parameter (such as the OAuth redirect), carries no dynamic link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** A completed task whose result is the link the intent carries, or null when it carries none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent.getData();
        String link = data == null ? null : data.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }
}

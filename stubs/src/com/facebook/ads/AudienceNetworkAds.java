// Stand-in for the Audience Network ad SDK, which no registry here serves: no ad network exists here, so no ad loads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}

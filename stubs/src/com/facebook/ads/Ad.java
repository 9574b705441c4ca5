// Stand-in for the Audience Network ad SDK, which no registry here serves: no ad network exists here, so no ad loads.
package com.facebook.ads;

public interface Ad {
}

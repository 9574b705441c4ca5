// Stand-in for the IR blaster SDK of LG phones, a device that is not here: it is ready at once and logs what it would send.
package com.lge.hardware.IRBlaster;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class IRBlaster {
    public static IRBlaster getIRBlaster(Context context, IRBlasterCallback callback) {
        IRBlaster blaster = new IRBlaster();
        callback.IRBlasterReady();
        return blaster;
    }

    /** Durations in microseconds. */
    public void sendIRPattern(int carrierFrequency, int[] pattern) {
        Log.i("IRBlaster", carrierFrequency + " Hz " + Arrays.toString(pattern));
    }
}

// Stand-in for the phone's IR emitter, which the host lacks: a Robolectric shadow of
// ConsumerIrManager that keeps and logs the last transmission instead of sending it.
package shadows;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.util.Log;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public int lastFrequency;
    public int[] lastPattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        lastFrequency = carrierFrequency;
        lastPattern = pattern.clone();
        Log.i("ConsumerIr", carrierFrequency + " Hz " + Arrays.toString(pattern));
    }
}

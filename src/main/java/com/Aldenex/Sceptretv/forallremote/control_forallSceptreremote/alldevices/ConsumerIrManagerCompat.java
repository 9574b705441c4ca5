package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import android.content.Context;
import android.hardware.ConsumerIrManager;

/**
 * The IR path that Remotes takes on HTC phones: a plain wrapper over the platform's
 * ConsumerIrManager, which start looks up.
 */
public class ConsumerIrManagerCompat {
    private final Context context;
    private ConsumerIrManager manager;

    private ConsumerIrManagerCompat(Context context) {
        this.context = context;
    }

    public static ConsumerIrManagerCompat createInstance(Context context) {
        return new ConsumerIrManagerCompat(context);
    }

    public void start() {
        manager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    public void transmit(int carrierFrequency, int[] pattern) {
        manager.transmit(carrierFrequency, pattern);
    }
}

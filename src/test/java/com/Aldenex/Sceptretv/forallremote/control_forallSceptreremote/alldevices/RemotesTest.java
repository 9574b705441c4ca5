/*
 * Drives the Remotes screen for a chosen remote and checks what its keys send. Sends go through
 * ConsumerIrManager, whose shadow records the last frequency and pattern, or through LG's
 * IRBlaster, which logs them. It also covers the beep player, the favourite key, back, and Utl's
 * Pronto parsing.
 */
package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import shadows.ShadowConsumerIrManager;

@RunWith(RobolectricTestRunner.class)
public class RemotesTest {

    @Before
    public void knowTheBeep() {
        // Gives every media source a 100 ms duration and no preparation delay; without this the
        // shadow player rejects the beep's data source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private Remotes open(String remote) {
        RuntimeEnvironment.getApplication().getSharedPreferences("spwremote", 0).edit()
                .putString("CableRemote", remote).commit();
        return Robolectric.buildActivity(Remotes.class).setup().get();
    }

    private ShadowConsumerIrManager emitter(Remotes remotes) {
        return Shadow.extract(remotes.getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    @Test
    public void prontoKeySendsMicrosecondsAtItsCarrier() {
        Remotes remotes = open("Cisco IPN330HD");
        remotes.findViewById(R.id.imageButton1).performClick();
        ShadowConsumerIrManager ir = emitter(remotes);
        // 8993 is 342 carrier cycles at 38028 Hz in microseconds (342 × 1000000 / 38028 ≈ 8993),
        // the value the 4.4.2 test sees unconverted.
        assertEquals(38028, ir.lastFrequency);
        assertEquals(8993, ir.lastPattern[0]);
        assertEquals(68, ir.lastPattern.length);
        Vibrator vibrator = (Vibrator) remotes.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(40, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void stoppingTheBeepAfterItEndedIsHarmless() {
        Remotes remotes = open("TV 00");
        remotes.findViewById(R.id.imageButton1).performClick();
        // As on a phone, a call on a released player throws.
        shadowOf(Sound_Beep.mPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Runs the main looper 200 ms on, past the 100 ms duration, so the beep has ended; the
        // test passes only if StopSound then does not throw.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Sound_Beep.StopSound(remotes);
    }

    @Test
    public void androidBefore443GetsCarrierCycles() {
        ShadowBuild.setVersionRelease("4.4.2");
        Remotes remotes = open("Cisco IPN330HD");
        remotes.findViewById(R.id.imageButton1).performClick();
        assertEquals(342, emitter(remotes).lastPattern[0]);
    }

    @Test
    public void frequencyFormKeySendsItsOwnPattern() {
        Remotes remotes = open("TV 00");
        remotes.getWindow().getDecorView().findViewWithTag("CH+").performClick();
        ShadowConsumerIrManager ir = emitter(remotes);
        assertEquals(38000, ir.lastFrequency);
        assertEquals(9000, ir.lastPattern[0]);
        assertEquals(4500, ir.lastPattern[1]);
    }

    @Test
    public void keyTheRemoteLacksSendsNothing() {
        Remotes remotes = open("TV 00");
        remotes.findViewById(R.id.imageButton6).performClick();
        // A null pattern shows that transmit was never called.
        assertNull(emitter(remotes).lastPattern);
        assertFalse(remotes.isFinishing());
    }

    @Test
    public void olderLgPhoneSendsThroughItsIrBlaster() {
        ShadowBuild.setManufacturer("LGE");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a real static field, so finally puts it back and later tests in the same JVM
        // do not see level 22.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            Remotes remotes = open("Cisco IPN330HD");
            remotes.findViewById(R.id.imageButton1).performClick();
            // The log line shows the same carrier and microsecond durations as the
            // ConsumerIrManager path.
            assertEquals("38028 Hz [8993, 4496",
                    ShadowLog.getLogsForTag("IRBlaster").get(0).msg.substring(0, 20));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void favStoresTheRemoteAndBackOpensTheList() {
        Remotes remotes = open("TV 00");
        remotes.getWindow().getDecorView().findViewWithTag("FAV").performClick();
        assertEquals("TV 00", remotes.getSharedPreferences("spwremote", 0).getString("Cablefav", null));
        remotes.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(remotes).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void prontoWordsGiveCarrierAndTheCountedPairs() {
        // 006D is 109, and 1000000 / (109 × 0.241246) ≈ 38028.6, cut to 38028. Words 0001 and 0001
        // count two pairs, so four durations follow: 342, 171, 21 and 64. The trailing FFFF is
        // never read.
        assertEquals("38028,342,171,21,64",
                Utl.convertProntoHexStringToIntString("0000 006D 0001 0001 0156 00AB 0015 0040 FFFF"));
    }
}

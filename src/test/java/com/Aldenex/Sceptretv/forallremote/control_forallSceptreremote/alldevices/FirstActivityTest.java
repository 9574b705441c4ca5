/*
 * Runs the app from the package's launcher intent. It checks that the start screen is
 * FirstActivity and that each of its two buttons starts the right screen and finishes the start
 * screen.
 */
package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does, from the manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    /**
     * Gets the launch intent that the package manager builds from the manifest, loads the class
     * its component names and drives it through setup, so the test follows the manifest rather
     * than naming FirstActivity.
     */
    private Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, intent).setup().get();
    }

    @Test
    public void launcherStartsFirstActivityWhoseButtonsOpenTheirScreens() throws Exception {
        Activity first = launch();
        assertEquals(FirstActivity.class, first.getClass());
        first.findViewById(R.id.remotes).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // A fresh launch is needed because the first instance is already finishing after the
        // remotes click.
        first = launch();
        first.findViewById(R.id.policy).performClick();
        assertEquals(PolicyAct.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
    }
}

/*
 * Checks that MainActivity's grid shows the remotelist array, and that a pick and the back control
 * start the expected screens.
 */
package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void gridShowsTheListAndAPickOpensThatRemote() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.list1);
        ListAdapter adapter = grid.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The cast throws ClassCastException unless each grid item is a TempFontTextView.
            TextView item = (TempFontTextView) adapter.getView(i, null, grid);
            shown.add(item.getText().toString());
        }
        // Order matters here: the shown texts must equal the array item for item.
        assertEquals(Arrays.asList(main.getResources().getStringArray(R.array.remotelist)), shown);

        // Clicks position 1, the second name, with id 1. The picked name must be stored under
        // CableRemote in the spwremote preferences, and then Remotes must start.
        grid.performItemClick(adapter.getView(1, null, grid), 1, 1);
        assertEquals(shown.get(1),
                main.getSharedPreferences("spwremote", 0).getString("CableRemote", null));
        assertEquals(Remotes.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOpensFirstActivity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the started screen is asserted here, not whether the list screen finishes.
        main.findViewById(R.id.backy).performClick();
        assertEquals(FirstActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

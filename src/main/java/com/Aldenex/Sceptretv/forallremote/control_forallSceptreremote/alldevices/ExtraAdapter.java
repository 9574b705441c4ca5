package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Shows each remote name of the grid in a TempFontTextView.
 */
public class ExtraAdapter extends ArrayAdapter {

    public ExtraAdapter(Context context, ArrayList names) {
        super(context, R.layout.com_dlfour_grid_item, names);
    }
}

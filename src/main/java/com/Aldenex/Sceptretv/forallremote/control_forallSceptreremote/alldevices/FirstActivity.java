package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * Start screen. One button opens the remote list, the other the privacy policy; both screens
 * start this one again on back, so it finishes when it opens them.
 */
public class FirstActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_dlfour_activity_first);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void openRemotes(View v) {
        open(MainActivity.class);
    }

    public void openPolicy(View v) {
        open(PolicyAct.class);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }
}

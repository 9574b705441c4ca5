/*
 * Plays a short beep from R.raw.beep, creating a new MediaPlayer on each call; the static mPlayer
 * tracks the latest one, which StopSound stops and releases if it is still playing.
 */
package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import android.content.Context;
import android.media.MediaPlayer;

public class Sound_Beep
{
    static MediaPlayer mPlayer;

    public static void PlaySound(Context mContext)
    {
        mPlayer = MediaPlayer.create(mContext, R.raw.beep);
        mPlayer.start();
        mPlayer.setLooping(false);
        mPlayer.setOnCompletionListener(new BeepCompletionListener());
    }

    public static void StopSound(Context mContext)
    {
        if (mPlayer != null) {
            if(mPlayer.isPlaying())
            {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            }
        }
    }

    static class BeepCompletionListener implements MediaPlayer.OnCompletionListener
    {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Each player releases itself when done, so overlapping beeps are each freed.
            mp.release();
            // A released player is no longer StopSound's to stop.
            if (mPlayer == mp) {
                mPlayer = null;
            }
        }
    }
}

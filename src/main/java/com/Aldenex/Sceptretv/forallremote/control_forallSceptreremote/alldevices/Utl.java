package com.Aldenex.Sceptretv.forallremote.control_forallSceptreremote.alldevices;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * Static helpers for the remote data. They have no context of their own and take the
 * application's, as MainActivity and Remotes keep it.
 */
public class Utl {

    /**
     * The string-array resource of that name, e.g. "remotelist", the names of the remotes.
     */
    public static ArrayList lst(String name) {
        Context context = MainActivity.getContext();
        int id = context.getResources().getIdentifier(name, "array", context.getPackageName());
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(id)));
    }

    /**
     * Reads the asset folder + name + ".json" into a JSONObject.
     */
    public static JSONObject getJSONObjectFromFile(String name, String folder)
            throws IOException, JSONException {
        try (Scanner scanner = new Scanner(
                Remotes.getContext().getAssets().open(folder + name + ".json"), "UTF-8")) {
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }

    /**
     * Pronto hex to "freq,n1,n2,...": word 2 gives the carrier, words 3 and 4 count the once
     * and repeat burst pairs, and the pairs that follow stay carrier-cycle counts, in decimal.
     */
    public static String convertProntoHexStringToIntString(String hex) {
        String[] words = hex.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        out.append((int) (1000000 / (Integer.parseInt(words[1], 16) * 0.241246)));
        int pairs = Integer.parseInt(words[2], 16) + Integer.parseInt(words[3], 16);
        for (int i = 4; i < 4 + 2 * pairs; i++) {
            out.append(',').append(Integer.parseInt(words[i], 16));
        }
        return out.toString();
    }
}

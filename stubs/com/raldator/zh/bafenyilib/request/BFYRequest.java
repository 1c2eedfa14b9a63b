// Stand-in for the maker's config server, not the real SDK and no network: the params are a JSON
// object in the file that the system property "bfy.params" names on this machine.
package com.raldator.zh.bafenyilib.request;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class BFYRequest {

    /** Answers with this machine's time, in seconds. */
    public static void getTimeStamp(BFYRequestListener.TimeStampListener listener) {
        listener.onResult(true, String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** Stores the params with the update time and answers true; with no such file it answers false and keeps what was stored. */
    public static void getParams(String timeStamp, String lastUpdateTime, BFYRequestListener.ParamsListener listener) {
        String params;
        try {
            params = new String(Files.readAllBytes(Paths.get(System.getProperty("bfy.params"))), StandardCharsets.UTF_8);
            new JSONObject(params);
        } catch (Exception e) {
            listener.onResult(false);
            return;
        }
        PreferenceUtil.put("otherParams", params);
        PreferenceUtil.put("lastUpdateTime", timeStamp);
        listener.onResult(true);
    }
}

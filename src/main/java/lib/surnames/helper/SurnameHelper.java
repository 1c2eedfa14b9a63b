/*
 * Reads cn_surnames.json from the app's assets as UTF-8 and parses it with Gson into a
 * CnSurnameModel. Its fast-click check forwards to BaseCnSunamesConstraintLayout, so both share
 * one click state.
 */
package lib.surnames.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.raldator.cn_surnames.base.BaseCnSunamesConstraintLayout;
import com.raldator.cn_surnames.bean.CnSurnameModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Loads the surnames data file shipped as an asset and shares the module's click debounce.
 */
public class SurnameHelper {

    /**
     * Public so tests can open the same asset and compare it with the adapter.
     */
    public static final String DATA_FILE = "cn_surnames.json";

    public static CnSurnameModel loadSurnameModel(Context context) {
        // Try-with-resources closes the reader and asset stream even when parsing throws.
        try (Reader reader = new InputStreamReader(context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, CnSurnameModel.class);
        } catch (IOException e) {
            // A missing or unreadable file becomes an unchecked error naming the file. A malformed
            // file surfaces as Gson's own exception instead.
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }

    public static boolean isFastClick() {
        return BaseCnSunamesConstraintLayout.isFastClick();
    }
}

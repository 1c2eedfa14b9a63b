/*
 * Holds one record: a time string, a remake string, a long selectTime, two flags and a background
 * position. Extending LitePalSupport lets LitePal save and query it as a database row, and
 * Serializable lets a whole record be put into an Intent or Bundle.
 */
package com.vr9.cv62.tvl.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class NoteRecordInfo extends LitePalSupport implements Serializable {


    public String time;

    public String remake;
    public long selectTime;
    public boolean isTest;
    public boolean isClick;
    /**
     * Stored as given with no range check, so any limit on this int has to be kept by the callers.
     */
    public int backgroundPosition;

    public int getBackgroundPosition() {
        return backgroundPosition;
    }

    public void setBackgroundPosition(int backgroundPosition) {
        this.backgroundPosition = backgroundPosition;
    }

    public boolean isClick() {
        return isClick;
    }

    /**
     * Boolean setters drop the "is" prefix (setClick, setTest), but they still write the isClick
     * and isTest fields.
     */
    public void setClick(boolean click) {
        isClick = click;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public long getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    public boolean isTest() {
        return isTest;
    }

    public void setTest(boolean test) {
        isTest = test;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

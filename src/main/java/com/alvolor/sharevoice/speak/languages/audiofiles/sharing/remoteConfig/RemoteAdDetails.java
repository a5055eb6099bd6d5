package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig;

import androidx.annotation.Keep;

/**
 * RemoteAdDetails
 * <p>
 * This class is data model set to add configurations with ad
 */
@Keep
public final class RemoteAdDetails {
    /**
     * Has no initializer, so priority starts at 0, the int default, while every other numeric
     * field here starts above zero.
     */
    @com.google.gson.annotations.SerializedName("priority")
    private int priority;

    @com.google.gson.annotations.SerializedName("show")
    private boolean show = true;


    /**
     * Defaults are time 15, itemClickCount 15, counter 3 and adAfterCount 4.
     */
    @com.google.gson.annotations.SerializedName("time")
    private int time = 15;

    @com.google.gson.annotations.SerializedName("itemClickCount")
    private int itemClickCount = 15;


    @com.google.gson.annotations.SerializedName("counter")
    private int counter = 3;

    /**
     * The key is "countAfter", not the field name adAfterCount, so renaming the field leaves the
     * key unchanged.
     */
    @com.google.gson.annotations.SerializedName("countAfter")
    private int adAfterCount = 4;


    public final int getAdAfterCount() {
        // A zero or negative count from the config would divide by zero in the lists' row
        // builders, so the default spacing is used instead.
        if (this.adAfterCount <= 0) {
            return 4;
        }
        return this.adAfterCount;
    }


    public final int getCounter() {
        return this.counter;
    }


    public final int getItemClickCount() {
        return this.itemClickCount;
    }


    public final int getPriority() {
        return this.priority;
    }


    public final boolean getShow() {
        return this.show;
    }


    public final int getTime() {
        return this.time;
    }


    /**
     * Setters store any int, including zero or negative, with no range check.
     */
    public final void setAdAfterCount(int adAfterCount) {
        this.adAfterCount = adAfterCount;
    }


    public final void setCounter(int counter) {
        this.counter = counter;
    }


    public final void setItemClickCount(int itemClickCount) {
        this.itemClickCount = itemClickCount;
    }


    public final void setPriority(int priority) {
        this.priority = priority;
    }


    public final void setShow(boolean show) {
        this.show = show;
    }


    public final void setTime(int time) {
        this.time = time;
    }
}

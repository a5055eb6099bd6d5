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
    @b.e.e.z.b_2("priority")
    private int priority;

    @b.e.e.z.b_2("show")
    private boolean show = true;


    /**
     * Defaults are time 15, itemClickCount 15, counter 3 and adAfterCount 4.
     */
    @b.e.e.z.b_2("time")
    private int time = 15;

    @b.e.e.z.b_2("itemClickCount")
    private int itemClickCount = 15;


    @b.e.e.z.b_2("counter")
    private int counter = 3;

    /**
     * The key is "countAfter", not the field name adAfterCount, so renaming the field leaves the
     * key unchanged.
     */
    @b.e.e.z.b_2("countAfter")
    private int adAfterCount = 4;


    public final int getAdAfterCount() {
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

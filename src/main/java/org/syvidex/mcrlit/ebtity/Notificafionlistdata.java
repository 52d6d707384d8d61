package org.syvidex.mcrlit.ebtity;

/**
 * One saved advisory: the time it arrived and its message text.
 */
public class Notificafionlistdata {
    private String time;
    private String noti;

    /**
     * Both values are kept as given; the time is text and is never parsed.
     */
    public Notificafionlistdata(String time, String noti) {
        this.time = time;
        this.noti = noti;
    }

    public String getTime() {
        return this.time;
    }

    public String getNoti() {
        return this.noti;
    }
}

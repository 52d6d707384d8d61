package org.syvidex.mcrlit.ebtity;

/**
 * One market row as the server's market list gives it; Gson fills the fields by their names.
 */
public class MainAllProduct {
    /**
     * A key missing from the JSON leaves its field null.
     */
    private String name;
    private String lastPrice;
    private String change;
    /**
     * The JSON key must be exactly pChange, since Gson matches field names as written.
     */
    private String pChange;

    public String getName() {
        return this.name;
    }

    public String getLastPrice() {
        return this.lastPrice;
    }

    public String getChange() {
        return this.change;
    }

    public String getpChange() {
        return this.pChange;
    }
}

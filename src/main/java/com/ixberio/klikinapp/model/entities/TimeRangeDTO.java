/*
 * Start and end of a time range as strings, in the format the API sends. SlotDTO keeps a list of
 * these.
 */
package com.ixberio.klikinapp.model.entities;

public class TimeRangeDTO {

    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}

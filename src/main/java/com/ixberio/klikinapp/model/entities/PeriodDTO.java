/*
 * Holds only the end date of a period; it is read-only and null until set.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.Date;

public class PeriodDTO {

    private Date end;

    public Date getEnd() {
        return end;
    }
}

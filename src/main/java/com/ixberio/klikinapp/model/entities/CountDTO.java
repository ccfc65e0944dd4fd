/*
 * Wraps a single count with a getter only. Because it is a boxed Long, it stays null until a value
 * is set.
 */
package com.ixberio.klikinapp.model.entities;

public class CountDTO {

    private Long count;

    public Long getCount() {
        return count;
    }
}

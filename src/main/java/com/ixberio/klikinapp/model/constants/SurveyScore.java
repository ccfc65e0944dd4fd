/*
 * Three fixed integer scores, 10, 50 and 100, for low, medium and high survey answers.
 */
package com.ixberio.klikinapp.model.constants;

public class SurveyScore {

    public static final int LOW = 10;
    public static final int MEDIUM = 50;
    public static final int HIGH = 100;
}

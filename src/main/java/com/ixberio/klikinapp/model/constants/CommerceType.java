/*
 * Two integer codes that tell normal commerces (0) from external ones (1).
 */
package com.ixberio.klikinapp.model.constants;

public class CommerceType {

    public static int NORMAL = 0;
    public static int EXTERNAL = 1;
}

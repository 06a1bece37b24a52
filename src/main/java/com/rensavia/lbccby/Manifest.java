/*
 * Holds the app's custom permission name as a string constant.
 */
package com.rensavia.lbccby;

public final class Manifest {
    public static final class permission {
        public static final String lbccby = "getui.permission.GetuiService.com.xfwl.lbccby";
    }
}

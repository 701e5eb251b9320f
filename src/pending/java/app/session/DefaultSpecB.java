/*
 * Like DefaultSpecA, but builds its shared i3_2 from h5.b_2(12).
 */
package app.session;

import c1.i3_2;

public abstract class DefaultSpecB {
    public static final i3_2 spec;

    static {
        h5.b_2 factory = new h5.b_2(12);
        spec = new i3_2(factory);
    }
}

/*
 * Builds one shared i3_2 from h5.b_2(11) during class initialization.
 */
package app.session;

import c1.i3_2;

public abstract class DefaultSpecA {
    public static final i3_2 spec;

    static {
        h5.b_2 factory = new h5.b_2(11);
        spec = new i3_2(factory);
    }
}

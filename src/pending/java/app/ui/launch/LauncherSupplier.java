/*
 * Function0 whose kind decides what invoke returns. Kinds 0, 1 and 2 treat owner as a
 * LauncherActivity and return the result of b, e or c. Any other kind treats owner as a y1_2 and
 * builds an e1.b_2 from its list a.
 */
package app.ui.launch;

import c1.v0_2;
import c1.w0_2;
import c1.y1_2;

import com.jalbebex.miriza.ui.LauncherActivity;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import r.k0_2;

public final class LauncherSupplier implements Function0 {

    public final int kind;

    public final Object owner;

    public LauncherSupplier(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((LauncherActivity) this.owner).b();
            case 1:
                return ((LauncherActivity) this.owner).e();
            case 2:
                return ((LauncherActivity) this.owner).c();
            default:
                ArrayList iterable = ((y1_2) this.owner).a;
                int size = iterable.size();
                k0_2 result = new k0_2(size);
                int size2 = iterable.size();
                // Entries are visited in list order, and each is passed with its key to e1.b_2.a,
                // together with the k0_2 sized to the list length.
                for (int i = 0; i < size2; i++) {
                    w0_2 indexedEntry = (w0_2) iterable.get(i);
                    Object obj = indexedEntry.b;
                    int i2 = indexedEntry.a;
                    // Entries with a value are keyed by the (index, value) pair, others by the index alone
                    e1.b_2.a(result, obj != null ? new v0_2(Integer.valueOf(i2), indexedEntry.b) : Integer.valueOf(i2), indexedEntry);
                }
                return new e1.b_2(result);
        }
    }
}

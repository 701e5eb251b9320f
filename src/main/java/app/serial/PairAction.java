/*
 * Callback that takes two untyped arguments and may fail with IOException.
 */
package app.serial;

import java.io.IOException;

public interface PairAction {
    void accept(Object a, Object b) throws IOException;
}

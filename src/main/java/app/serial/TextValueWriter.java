/*
 * Writer for a string or a boolean; each call returns a TextValueWriter so calls can be chained.
 */
package app.serial;

import java.io.IOException;

public interface TextValueWriter {
    TextValueWriter writeString(String s) throws IOException;
    TextValueWriter writeFlag(boolean b) throws IOException;
}

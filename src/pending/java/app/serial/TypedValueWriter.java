/*
 * Writer that records typed values under a FieldKey; each method may throw IOException and returns
 * a TypedValueWriter, so calls can be chained.
 */
package app.serial;

import java.io.IOException;

public interface TypedValueWriter {
    TypedValueWriter writeBoolean(FieldKey field, boolean value) throws IOException;
    TypedValueWriter writeLong(FieldKey field, long value) throws IOException;
    TypedValueWriter writeInt(FieldKey field, int value) throws IOException;
    TypedValueWriter writeDouble(FieldKey field, double value) throws IOException;
    TypedValueWriter writeObject(FieldKey field, Object value) throws IOException;
}

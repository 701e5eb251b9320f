/*
 * Stateless static helpers: small integer code mappings, one hash formula, string building that
 * appends its arguments to a StringBuilder in a fixed order, single-entry map builders, and two
 * helpers that give the caller an error value instead of throwing. The methods do not call one
 * another.
 */
package app.util3;

import com.jalbebex.miriza.cloud.iot.data.ZooEntityUpdatePayloadValue;
import com.jalbebex.miriza.dsdk.exception.IllegalNornelinResponseException;
import com.poly.devicesdk.Exception;

import device.settings.SettingPolicyValue;

import kotlin.KotlinNothingValueException;

import kotlin.Pair;
import kotlin.UByte;
import kotlin.UShort;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;
import kotlin.text.UStringsKt;

public abstract class ValueUtils {

    /**
     * Returns the code unchanged when it is 1, 2, 3 or 4; any other value reaches throw null,
     * which raises NullPointerException.
     */
    public static final int normalize(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        throw null;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    // Maps the codes 1..7 to the wire values -1..5
    public static final byte toWireCode(int code) {
        switch (code) {
            case 1:
                return -1;
            case 2:
                return 0;
            case 3:
                return 1;
            case 4:
                return 2;
            case 5:
                return 3;
            case 6:
                return 4;
            case 7:
                return 5;
            default:
                // Codes outside 1..7 reach throw null, so the caller gets a NullPointerException
                // rather than a byte.
                throw null;
        }
    }

    /**
     * value must be non-null. For example, hash 10, offset 2 and contentId 31 give 372. Overflow wraps
     * silently, and a contentId of 0 always gives 0.
     */
    public static final int hashCombine(Object value, int offset, int contentId) {
        return (value.hashCode() + offset) * contentId;
    }

    /**
     * The mask reads the short as unsigned before formatting, so -1 becomes "65535" rather than
     * "-1". Every masked value lies in 0..65535, so toUShortOrNull yields a UShort, which
     * companion.from turns into the result.
     */
    public static final Exception errorFromCode(short code, Exception.Companion companion) {
        return companion.from(UStringsKt.toUShortOrNull(Integer.toString(code & 0xFFFF)));
    }

    /**
     * suffix goes last even though it is the first parameter: '!', "a", "b" gives "ab!".
     */
    public static final String concatWithChar(char suffix, String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * prefix comes first even though it is the second parameter: 42L and "id=" give "id=42".
     */
    public static final String concatLong(long value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static final String concat(String first, String second) {
        return first + second;
    }

    /**
     * A null locked is appended as the text "null".
     */
    public static final String joinWithBoolean(String prefix, String value, String separator, Boolean locked, String suffix) {
        // Parts are joined with no extra spacing: "(", "a", "=", true, ")" gives "(a=true)".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(separator);
        sb.append(locked);
        sb.append(suffix);
        return sb.toString();
    }

    public static final String concatAll(String first, String second, String third, String fourth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * Copies sb's current text after prefix into a new builder, and sb itself is left unchanged.
     */
    public static final String concatBuilder(String prefix, StringBuilder sb) {
        StringBuilder sb2 = new StringBuilder(prefix);
        sb2.append(sb);
        return sb2.toString();
    }

    /**
     * Writes into the caller's builder and returns its whole text, not just the added part: a
     * builder holding "x=", with 5 and ';', gives "x=5;", and the builder keeps that text.
     */
    public static final String appendIntChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static final String appendList(StringBuilder sb, List list, String suffix) {
        // The list is written through String.valueOf, so a null list appends "null".
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so more can be appended: 3, 4, "(", ", ", ")" build
     * "(3, 4)".
     */
    public static final StringBuilder buildIntPair(int first, int second, String prefix, String separator, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static final StringBuilder appendIntString(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * Each map helper wraps one Pair in Kotlin's mapOf, giving a read-only map with that single
     * key.
     */
    public static final Map mapOfUnsignedByte(String key,
                                   UByte unsignedByteValue) {
        return MapsKt.mapOf(new Pair(key, unsignedByteValue));
    }

    public static final Map mapOfUnsignedShort(String key, UShort unsignedShortValue) {
        return MapsKt.mapOf(new Pair(key, unsignedShortValue));
    }

    /**
     * Here the key follows the value in the parameter list, unlike the two helpers above.
     */
    public static final Map bytesMap(byte[] bytes, String key) {
        return MapsKt.mapOf(new Pair(key, bytes));
    }

    /**
     * The exception is returned, not thrown, so callers throw it themselves.
     * throwIllegalStateException runs on message first.
     */
    public static final KotlinNothingValueException unreachable(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(message);
        return new KotlinNothingValueException();
    }

    /**
     * Returns the boxed failure that Kotlin's Result uses instead of throwing it; the failure
     * holds an IllegalNornelinResponseException built from errorCode, message and data.
     */
    public static final Object nornelinError(int errorCode, String message, Map data) {
        return kotlin.ResultKt.createFailure(new IllegalNornelinResponseException(errorCode, message, data));
    }

    /**
     * The builder comes third in the parameter list, but the values are written in order: ", ",
     * ")", sb, true, false append "true, false)".
     */
    public static final void appendBoolPair(String separator, String suffix, StringBuilder sb, boolean first, boolean second) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    /**
     * Same order as above: first value, separator, second value, suffix, each value written through
     * its toString.
     */
    public static final void appendPayloadPair(StringBuilder sb, ZooEntityUpdatePayloadValue first, String separator, ZooEntityUpdatePayloadValue second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    public static final void appendPolicyPair(StringBuilder sb, SettingPolicyValue first, String separator, SettingPolicyValue second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    public static final String roleName(int role) {
        // 1 gives "CLIENT", 2 gives "SERVER", and any other role gives the four-letter text
        // "null", not a null reference.
        return role != 1 ? role != 2 ? "null" : "SERVER" : "CLIENT";
    }
}

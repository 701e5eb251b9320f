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
     * Returns 1..4 unchanged. Any other value throws NullPointerException through throw null.
     */
    public static final int normalize(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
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
    public static final byte toWireCode(int i) {
        // For example, 4 gives 2 and 7 gives 5. Anything outside 1..7 throws NullPointerException.
        switch (i) {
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
                throw null;
        }
    }

    /**
     * value must be non-null. For example, hash 10, i 2 and contentId 31 give 372. Overflow wraps
     * silently, and a contentId of 0 always gives 0.
     */
    public static final int hashCombine(Object value, int i, int contentId) {
        return (value.hashCode() + i) * contentId;
    }

    public static final Exception errorFromCode(short s, Exception.Companion exception$Companion) {
        return exception$Companion.from(UStringsKt.toUShortOrNull(Integer.toString(s & 0xFFFF)));
    }

    /**
     * ch goes last even though it is the first parameter: '!', "a", "b" gives "ab!".
     */
    public static final String concatWithChar(char ch, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * For example, 42 and "id=" give "id=42".
     */
    public static final String concatLong(long j, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(j);
        return sb.toString();
    }

    public static final String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * A null bool is appended as the text "null".
     */
    public static final String joinWithBoolean(String str, String str2, String str3, Boolean bool, String str4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(bool);
        sb.append(str4);
        return sb.toString();
    }

    public static final String concatAll(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Copies the current contents of sb and leaves sb itself unchanged.
     */
    public static final String concatBuilder(String str, StringBuilder sb) {
        StringBuilder sb2 = new StringBuilder(str);
        sb2.append(sb);
        return sb2.toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the appended part.
     */
    public static final String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static final String appendList(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns the builder itself so callers can keep appending. For example, 3, 4, "(", ",", ")"
     * gives "(3,4)".
     */
    public static final StringBuilder buildIntPair(int first, int second, String prefix, String separator, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static final StringBuilder appendIntString(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static final Map mapOfUnsignedByte(String str,
                                   UByte unsignedByteValue) {
        return MapsKt.mapOf(new Pair(str, unsignedByteValue));
    }

    public static final Map mapOfUnsignedShort(String str, UShort unsignedShortValue) {
        return MapsKt.mapOf(new Pair(str, unsignedShortValue));
    }

    public static final Map bytesMap(byte[] bArr, String str) {
        return MapsKt.mapOf(new Pair(str, bArr));
    }

    /**
     * The exception is returned, not thrown, so callers throw it themselves.
     * throwIllegalStateException runs on str first.
     */
    public static final KotlinNothingValueException unreachable(String str) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(str);
        return new KotlinNothingValueException();
    }

    public static final Object nornelinError(int i, String str, Map map) {
        return kotlin.ResultKt.createFailure(new IllegalNornelinResponseException(i, str, map));
    }

    /**
     * Values come before their separators. For example, "/", ".", true, false appends
     * "true/false.".
     */
    public static final void appendBoolPair(String separator, String suffix, StringBuilder sb, boolean first, boolean second) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    /**
     * Same order as above: first value, str, second value, str2, each value written through its
     * toString.
     */
    public static final void appendPayloadPair(StringBuilder sb, ZooEntityUpdatePayloadValue zooEntityUpdatePayloadValue, String str, ZooEntityUpdatePayloadValue zooEntityUpdatePayloadValue2, String str2) {
        sb.append(zooEntityUpdatePayloadValue);
        sb.append(str);
        sb.append(zooEntityUpdatePayloadValue2);
        sb.append(str2);
    }

    public static final void appendPolicyPair(StringBuilder sb, SettingPolicyValue settingPolicyValue, String str, SettingPolicyValue settingPolicyValue2, String str2) {
        sb.append(settingPolicyValue);
        sb.append(str);
        sb.append(settingPolicyValue2);
        sb.append(str2);
    }

    /**
     * 1 gives "CLIENT" and 2 gives "SERVER". Anything else gives the text "null", not a null
     * reference.
     */
    public static final String roleName(int i) {
        return i != 1 ? i != 2 ? "null" : "SERVER" : "CLIENT";
    }
}

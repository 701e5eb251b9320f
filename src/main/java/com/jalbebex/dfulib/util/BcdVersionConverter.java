package com.jalbebex.dfulib.util;

/**
 * Converts various BCD encoded versions into human readable/comparable decimal numbers.
 *
 * Versions are assumed to be encoded into 16-bits,
 * with 4 bits (0-9) per decimal digit, and
 * ordered with the major version in the most-significant nibble.
 *
 * Decode errors return {@link #INVALID_VERSION}.
 */
public class BcdVersionConverter {

    public static final int INVALID_VERSION = -1;
    static final int MAX_VALID_ENCODE_VERSION = 9999;

    private static final int MAX_VALID_DECODE_VERSION = 9;
    private static final int LSN_MASK = 0xF;
    private static final int N_COUNT = 4;

    public static BcdVersionConverter instance() {
        return new BcdVersionConverter();
    }

    /**
     * Encodes the given version into BCD
     *
     * @throws IllegalArgumentException if provided version is < 0 or > {@link #MAX_VALID_ENCODE_VERSION}
     */
    public int encode(int version) throws IllegalArgumentException{
        int encodedVersion = 0;
        if (version < 0 || version > MAX_VALID_ENCODE_VERSION) {
            throw new IllegalArgumentException("Cannot encode firmware version: " + version);
        }
        for (int n = 0; n < N_COUNT; n++) {
            int least_significant_digit = version % 10;
            encodedVersion |= least_significant_digit << (n << 2);
            version /= 10;
        }
        return encodedVersion;
    }

    /**
     * Decodes the given BCD version into a human readable/comparable number.
     *
     * @return {@link #INVALID_VERSION} if version cannot be decoded
     */
    public int decode(int version) {
        int decoded = 0;
        for (int n = 0; n < N_COUNT; n++) {
            int least_significant_nibble = (version & LSN_MASK);
            if (least_significant_nibble > MAX_VALID_DECODE_VERSION) {
                decoded = INVALID_VERSION;
                break;
            }
            decoded += least_significant_nibble * Math.pow(10, n);
            version >>= 4;
        }
        return decoded;
    }

    /**
     * Encodes the given versions into BCD
     */
    public int[] encodeVersions(int... versions) throws IllegalArgumentException{
        final int n = versions.length;
        int[] encoded = new int[n];
        for (int i = 0; i < n; i++) {
            encoded[i] = encode(versions[i]);
        }
        return encoded;
    }

    /**
     * Decodes the given BCD versions into a human readable/comparable number.
     *
     * @return each element is {@link #INVALID_VERSION} if error occurs
     */
    public int[] decodeVersions(int... versions) {
        final int n = versions.length;
        int[] decoded = new int[n];
        boolean error = false;
        for (int i = 0; i < n; i++) {
            decoded[i] = decode(versions[i]);
            if (decoded[i] == INVALID_VERSION) {
                error = true;
                break;
            }
        }
        if(error) {
            for (int i = 0; i < n; i++) {
                decoded[i] = INVALID_VERSION;
            }
        }
        return decoded;
    }

    public String formatVersions(int... versions) {
        StringBuilder decodedVersionBuilder = new StringBuilder();
        final int count = versions.length;
        int delimiterThreshold = count - 1;
        for(int i = 0; i < count; i++){
            decodedVersionBuilder.append(versions[i]);
            if(i < delimiterThreshold){
                decodedVersionBuilder.append(".");
            }
        }
        return decodedVersionBuilder.toString();
    }

    public boolean validate(String formattedVersion){
        return formattedVersion != null && !formattedVersion.contains(Integer.toString(INVALID_VERSION));
    }
}

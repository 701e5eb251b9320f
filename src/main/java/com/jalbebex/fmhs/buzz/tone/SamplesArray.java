package com.jalbebex.fmhs.buzz.tone;

/**
 * Helper class used for transforming samples in their byte array representation.
 *
 * Used in combination with {@link ToneBuilder}
 *
 * The samples are represented by 16 bits or two bytes.
 * This class provides the means to translate an index representing a sample to its two byte array representation.
 */
public class SamplesArray {

    /**
     * Byte array containing signal samples in Little Endian
     */
    private byte[] mRawData;


    /**
     * Creates a new SamplesArray
     * @param numberOfSamples    number of signal samples
     */
    public SamplesArray(int numberOfSamples) {
        // Two bytes per sample, e.g. 32000 samples take 64000 bytes.
        mRawData = new byte[numberOfSamples * 2];
    }

    /**
     * Sets a value of zero to the specified index
     * @param index    sample number
     */
    public void setZero(int index) {
        int outputIndex = getInternalRepresentationIndex(index);
        mRawData[outputIndex] = 0;
        mRawData[outputIndex + 1] = 0;
    }

    /**
     * Stores a specific value as the 2 bytes representing the sample
     *
     * @param value    sample value
     * @param index    sample number
     */
    public void setValue(short value, int index) {

        // Sample n occupies bytes 2n (low) and 2n+1 (high). An index at or past numberOfSamples
        // throws ArrayIndexOutOfBoundsException.
        int outputIndex = getInternalRepresentationIndex(index);

        //Converting from decimal to binary (Little Endian)
        mRawData[outputIndex] = (byte) (value & 0x00ff);
        // The mask keeps bits 8-15 after the short widens to int. For example, -2 (0xFFFE) is
        // stored as 0xFE, 0xFF.
        mRawData[outputIndex + 1] = (byte) ((value & 0xff00) >>> 8);
    }

    /**
     * Gets the byte array containing the samples in their internal representation.
     * @return byte array
     */
    public byte[] getRawData() {
        // Returns the internal array itself, so later setValue calls show up in it.
        return mRawData;
    }


    /**
     * Returns the index in the samples array corresponding to the provided input index
     *
     * @param index    input index
     * @return output index
     */
    private int getInternalRepresentationIndex(int index) {
        return index << 1; // same as  index * 2
    }

}

package com.jalbebex.miriza.metrics.aers;

import com.jalbebex.appcore.metrics.implementation.analytics.AnalyticsEvent;
import com.jalbebex.pdp.protocol.Event;

/**
 * Base PDP to AnalyticsEvent converter.
 */
abstract public class IAERSConverter {

    /**
     * Converts the PDP event into an AnalyticsEvent for the given call.
     */
    public abstract AnalyticsEvent convertEvent(Event pdpEvent,String sessionUUID);

    /**
     * Parse 8.8 fixed-point value to float point.
     * The upper byte is the integer part, the lower byte the fraction in 1/256 steps.
     */
    protected float parseValueToFloat(int value){

        // Only the low 16 bits count. For example, 0x1A40 gives 26 + 64/256 = 26.25.
        int upperByte = (value & 0xFF00) >> 8;
        double lowerByteStr = (value & 0x00FF) / 256.0;
        
        double result = upperByte + lowerByteStr;
        
        return (float)result;
    }

    /**
     * Parse signed 8.8 fixed-point value.
     * The upper byte is a signed integer part; the fraction from the lower byte
     * is always added to it.
     *
     * @param value to parse
     * @return signed value
     */
    static float parseValueAsSigned(short value){
        // The byte cast sign-extends the integer part. For example, 0xFF80 gives -1 and a fraction
        // of 0.5, which is returned as -0.5.
        byte upperByte = (byte) ((value & 0xFF00) >> 8);
        double lowerByteStr = (value & 0x00FF) / 256.0;

        return upperByte + (float) lowerByteStr;
    }


}

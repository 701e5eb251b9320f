/*
 * Reads the current language as an Integer from a one-value reply, under ID 0xE1A, the same ID
 * SetCurrentLanguageCommand sends with.
 */
package com.jalbebex.miriza.nornelin.commands;

import com.jalbebex.miriza.nornelin.NornelinValueType;
import com.jalbebex.miriza.nornelin.EmptyRequest;

import java.util.List;

public class GetCurrentLanguageRequest extends EmptyRequest<Integer> {
    @Override
    public Integer parse(List<NornelinValueType> nornelinValueTypes) {
        // Null stands for any count other than one.
        if( nornelinValueTypes.size() != 1 ){
            return null;
        }

        return (Integer)nornelinValueTypes.get(0).getValue();
    }

    @Override
    public int nornelinID() {
        return 0xE1A;
    }
}

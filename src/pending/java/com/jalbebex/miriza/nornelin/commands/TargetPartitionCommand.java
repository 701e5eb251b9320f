/*
 * Encodes a target-partition command, ID 0xE24, carrying one partition number as a SHORT item in a
 * perform-command message. Its parse differs from the other partition commands: it never reads the
 * reply and always returns a CommandSuccessOrFailure stamped with its own ID.
 */
package com.jalbebex.miriza.nornelin.commands;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.BasicPDPOperation;
import com.jalbebex.miriza.nornelin.NornelinTypes;
import com.jalbebex.miriza.nornelin.NornelinValueType;
import com.jalbebex.miriza.nornelin.model.CommandSuccessOrFailure;
import com.jalbebex.pdp.protocol.MessageType;

import java.util.List;

public class TargetPartitionCommand implements BasicPDPOperation<CommandSuccessOrFailure, Integer> {
    private final InstanceFactory mInstanceFactory;

    public TargetPartitionCommand(InstanceFactory mInstanceFactory) {
        this.mInstanceFactory = mInstanceFactory;
    }

    @Override
    public CommandSuccessOrFailure parse(List<NornelinValueType> nornelinValueTypes) {
        // Because the list is not inspected, an empty reply and one with many values give the same
        // result, and null is never returned.
        CommandSuccessOrFailure commandSuccessOrFailure = mInstanceFactory.provideCommandSuccessModel();

        commandSuccessOrFailure.setCalbedorId( nornelinID() );
        return commandSuccessOrFailure;
    }

    @Override
    public List<NornelinValueType> prepareRequest(Integer... integers) {
        // prepareRequest(1) gives one SHORT item holding 1; no arguments or several give null.
        if( integers.length != 1 ){
            return null;
        }

        List<NornelinValueType> nornelinValueTypeList = mInstanceFactory.provideEmptyListOfGenericItems();
        NornelinValueType type = mInstanceFactory.provideEmptyGenericItems();
        type.setType( NornelinTypes.SHORT.name() );
        type.setValue( integers[0] );
        nornelinValueTypeList.add( type );

        return nornelinValueTypeList;
    }

    @Override
    public int messageType() {
        return MessageType.PERFORM_COMMAND_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 0xE24;
    }
}

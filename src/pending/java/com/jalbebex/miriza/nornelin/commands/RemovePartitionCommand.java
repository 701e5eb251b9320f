/*
 * Encodes a remove-partition command, ID 0xE1C, as a perform-command message carrying one
 * partition number, and decodes its one-value reply into a CommandSuccessOrFailure. All lists,
 * items and results come from the injected InstanceFactory.
 */
package com.jalbebex.miriza.nornelin.commands;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.BasicPDPOperation;
import com.jalbebex.miriza.nornelin.NornelinTypes;
import com.jalbebex.miriza.nornelin.NornelinValueType;
import com.jalbebex.miriza.nornelin.model.CommandSuccessOrFailure;
import com.jalbebex.pdp.protocol.MessageType;

import java.util.List;

public class RemovePartitionCommand implements BasicPDPOperation<CommandSuccessOrFailure, Integer> {
    private final InstanceFactory mInstanceFactory;

    public RemovePartitionCommand(InstanceFactory mInstanceFactory) {
        this.mInstanceFactory = mInstanceFactory;
    }

    @Override
    public CommandSuccessOrFailure parse(List<NornelinValueType> nornelinValueTypes) {
        // Replies without exactly one value give null, so callers must handle a missing result.
        if( nornelinValueTypes.size() != 1 ){
            return null;
        }

        CommandSuccessOrFailure commandSuccessOrFailure = mInstanceFactory.provideCommandSuccessModel();
        // The ID comes from the reply's value, not from nornelinID().
        commandSuccessOrFailure.setCalbedorId( (Integer)nornelinValueTypes.get(0).getValue() );

        return commandSuccessOrFailure;
    }

    @Override
    public List<NornelinValueType> prepareRequest(Integer... integers) {
        // prepareRequest(4) gives a single SHORT item holding 4; calls with no or several
        // partition numbers give null.
        if( integers.length != 1 ){
            return null;
        }

        List<NornelinValueType> nornelinValueTypeList = mInstanceFactory.provideEmptyListOfGenericItems();
        NornelinValueType partitionNumber = mInstanceFactory.provideEmptyGenericItems();
        // The value is passed on as the Integer it arrived as, with SHORT given only as its type
        // tag.
        partitionNumber.setType( NornelinTypes.SHORT.name() );
        partitionNumber.setValue( integers[0] );
        nornelinValueTypeList.add( partitionNumber );

        return nornelinValueTypeList;
    }

    @Override
    public int messageType() {
        return MessageType.PERFORM_COMMAND_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 0xE1C;
    }
}

/*
 * Encodes a partition mount request, ID 0xE26, and decodes its reply as a perform-command result.
 * prepareRequest flattens one MountPartition into three SHORT-typed items, and parse reads the one
 * value the reply should hold into a CommandSuccessOrFailure taken from the injected
 * InstanceFactory.
 */
package com.jalbebex.miriza.nornelin.commands;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.BasicPDPOperation;
import com.jalbebex.miriza.nornelin.NornelinTypes;
import com.jalbebex.miriza.nornelin.NornelinValueType;
import com.jalbebex.miriza.nornelin.commands.model.MountPartition;
import com.jalbebex.miriza.nornelin.model.CommandSuccessOrFailure;
import com.jalbebex.pdp.protocol.MessageType;

import java.util.List;

public class MountPartitionCommand implements BasicPDPOperation<CommandSuccessOrFailure, MountPartition> {
    private final InstanceFactory mInstaceFactory;

    public MountPartitionCommand(InstanceFactory mInstaceFactory) {
        this.mInstaceFactory = mInstaceFactory;
    }

    @Override
    public CommandSuccessOrFailure parse(List<NornelinValueType> nornelinValueTypes) {
        // A reply with no value or with several values gives null instead of a result object.
        if( nornelinValueTypes.size() != 1 ){
            return null;
        }

        CommandSuccessOrFailure commandSuccessOrFailure =  mInstaceFactory.provideCommandSuccessModel();
        // The ID comes from the reply's value, not from nornelinID(), unlike
        // DevicePowerStateCommand.
        commandSuccessOrFailure.setCalbedorId( (Integer)nornelinValueTypes.get(0).getValue() );
        return commandSuccessOrFailure;
    }

    @Override
    public List<NornelinValueType> prepareRequest(MountPartition... mountPartitions) {
        // Only a single MountPartition is accepted; none or more than one yields null, and a null
        // element fails on its first getter.
        if( mountPartitions.length != 1 ){
            return null;
        }

        List<NornelinValueType> nornelinValueTypeList = mInstaceFactory.provideEmptyListOfGenericItems();

        NornelinValueType partitionNumber = mInstaceFactory.provideEmptyGenericItems();
        partitionNumber.setType( NornelinTypes.SHORT.name() );
        partitionNumber.setValue( mountPartitions[0].getPartitionNumber() );

        NornelinValueType language = mInstaceFactory.provideEmptyGenericItems();
        language.setType( NornelinTypes.SHORT.name() );
        language.setValue( mountPartitions[0].getLanguageId() );

        NornelinValueType version = mInstaceFactory.provideEmptyGenericItems();
        version.setType( NornelinTypes.SHORT.name() );
        version.setValue( mountPartitions[0].getVersionNumber() );

        // The list order is partition, language, version: a MountPartition with partition 2,
        // language 5 and version 1 becomes SHORT 2, SHORT 5, SHORT 1 in that order.
        nornelinValueTypeList.add( partitionNumber );
        nornelinValueTypeList.add( language );
        nornelinValueTypeList.add( version );
        return nornelinValueTypeList;
    }

    @Override
    public int messageType() {
        return MessageType.PERFORM_COMMAND_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 0xE26;
    }
}

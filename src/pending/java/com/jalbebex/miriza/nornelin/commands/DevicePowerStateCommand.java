/*
 * Encodes the device power-state command, ID 0x814, as a perform-command message and decodes its
 * reply. prepareRequest packs one integer into a BYTE-typed item, and parse builds a
 * CommandSuccessOrFailure. Every list, item and result comes from the injected InstanceFactory.
 */
package com.jalbebex.miriza.nornelin.commands;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.BasicPDPOperation;
import com.jalbebex.miriza.nornelin.NornelinTypes;
import com.jalbebex.miriza.nornelin.NornelinValueType;
import com.jalbebex.miriza.nornelin.commands.model.DevicePowerCommandException;
import com.jalbebex.miriza.nornelin.model.CommandSuccessOrFailure;
import com.jalbebex.pdp.protocol.MessageType;

import java.util.List;

public class DevicePowerStateCommand implements BasicPDPOperation<CommandSuccessOrFailure, Integer> {
    private final InstanceFactory mInstanceFactory;

    public DevicePowerStateCommand(InstanceFactory mInstanceFactory) {
        this.mInstanceFactory = mInstanceFactory;
    }

    @Override
    public CommandSuccessOrFailure parse(List<NornelinValueType> nornelinValueTypes) {
        CommandSuccessOrFailure commandSuccessOrFailure = mInstanceFactory.provideCommandSuccessModel();
        // The ID is always this command's own, never taken from the reply as MountPartitionCommand
        // does.
        commandSuccessOrFailure.setCalbedorId( nornelinID() );
        // With exactly one value, that integer code is wrapped in a DevicePowerCommandException;
        // with none or several, no exception is set and a result is still returned.
        if( nornelinValueTypes.size() == 1 ){
            commandSuccessOrFailure.setCommandException( new DevicePowerCommandException( (Integer)nornelinValueTypes.get(0).getValue() ) );
        }

        return commandSuccessOrFailure;
    }

    @Override
    public List<NornelinValueType> prepareRequest(Integer... integers) {
        // prepareRequest(3) gives one BYTE item holding 3; no arguments or two arguments give
        // null.
        if( integers.length != 1 ){
            return null;
        }

        List<NornelinValueType> nornelinValueTypeList = mInstanceFactory.provideEmptyListOfGenericItems();
        NornelinValueType typeToBeAdded = mInstanceFactory.provideEmptyGenericItems();

        typeToBeAdded.setType( NornelinTypes.BYTE.name() );
        typeToBeAdded.setValue( integers[0] );
        nornelinValueTypeList.add( typeToBeAdded );
        return nornelinValueTypeList;


    }

    @Override
    public int messageType() {
        return MessageType.PERFORM_COMMAND_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 0x814;
    }
}

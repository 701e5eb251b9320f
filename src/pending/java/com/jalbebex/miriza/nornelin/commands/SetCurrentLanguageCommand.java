/*
 * Encodes a language number under ID 0xE1A, the same ID GetCurrentLanguageRequest reads with, as a
 * perform-command message. prepareRequest wraps one language number as a SHORT item, and parse
 * builds a CommandSuccessOrFailure from the single value of the reply.
 */
package com.jalbebex.miriza.nornelin.commands;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.BasicPDPOperation;
import com.jalbebex.miriza.nornelin.NornelinTypes;
import com.jalbebex.miriza.nornelin.NornelinValueType;
import com.jalbebex.miriza.nornelin.model.CommandSuccessOrFailure;
import com.jalbebex.pdp.protocol.MessageType;

import java.util.List;

public class SetCurrentLanguageCommand implements BasicPDPOperation<CommandSuccessOrFailure, Integer> {
    /**
     * Factory for the result, list and item objects; the command keeps no other state.
     */
    private final InstanceFactory mInstanceFactory;

    public SetCurrentLanguageCommand(InstanceFactory mInstanceFactory) {
        this.mInstanceFactory = mInstanceFactory;
    }

    @Override
    public CommandSuccessOrFailure parse(List<NornelinValueType> nornelinValueTypes) {
        // Zero or several reply values give null.
        if( nornelinValueTypes.size() != 1 ){
            return null;
        }

        CommandSuccessOrFailure commandSuccessOrFailure = mInstanceFactory.provideCommandSuccessModel();
        // The ID comes from the reply's value, not from nornelinID().
        commandSuccessOrFailure.setCalbedorId( (Integer)nornelinValueTypes.get(0).getValue() );

        return commandSuccessOrFailure;
    }

    @Override
    public List<NornelinValueType> prepareRequest(Integer... languages) {
        // Exactly one language is required: prepareRequest(7) gives one SHORT item holding 7, and
        // anything else gives null.
        if( languages.length != 1 ){
            return null;
        }
        List<NornelinValueType> nornelinValueTypeList = mInstanceFactory.provideEmptyListOfGenericItems();

        NornelinValueType typeToBeAdded = mInstanceFactory.provideEmptyGenericItems();
        typeToBeAdded.setType( NornelinTypes.SHORT.name() );
        typeToBeAdded.setValue( languages[0] );

        nornelinValueTypeList.add( typeToBeAdded );

        return nornelinValueTypeList;
    }

    @Override
    public int messageType() {
        return MessageType.PERFORM_COMMAND_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 0xE1A;
    }
}

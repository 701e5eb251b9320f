/*
 * Sends one BOOLEAN flag as a perform-command under ID 2593 and reports the reply as a
 * CommandSuccessOrFailure whose calbedorId is this command's own ID.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.model.CommandSuccessOrFailure;
import com.jalbebex.pdp.protocol.MessageType;

import java.util.List;

public class SetIDWriteModeCommand implements
        BasicPDPOperation<CommandSuccessOrFailure, Boolean> {

    private final InstanceFactory mInstanceFactory;

    public SetIDWriteModeCommand(InstanceFactory instanceFactory) {
        mInstanceFactory = instanceFactory;
    }

    @Override
    public List<NornelinValueType> prepareRequest(Boolean... args) {
        List<NornelinValueType> providedSettingsOptions = mInstanceFactory.provideEmptyListOfGenericItems();
        NornelinValueType value = mInstanceFactory.provideEmptyGenericItems();
        value.setType(NornelinTypes.BOOLEAN.name());
        // Needs at least one argument; only the first is sent.
        value.setValue(args[0]);
        providedSettingsOptions.add(value);
        return providedSettingsOptions;
    }

    @Override
    public CommandSuccessOrFailure parse(List<NornelinValueType> settingsTypeMap) {
        // Unlike SetIDCommand, no reply length is rejected, so parse always returns a model.
        CommandSuccessOrFailure commandSuccessOrFailure = mInstanceFactory.provideCommandSuccessModel();
        commandSuccessOrFailure.setCalbedorId(nornelinID());

        // A non-empty reply sets success to false; an empty one leaves whatever default the
        // factory-made model carries.
        if (!settingsTypeMap.isEmpty())
            commandSuccessOrFailure.setSuccess(false);

        return commandSuccessOrFailure;
    }

    @Override
    public int messageType() {
        return MessageType.PERFORM_COMMAND_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 2593;
    }
}

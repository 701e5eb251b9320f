/*
 * Sends a perform-command under ID 2056 carrying a start flag and an index, and expects no parsed
 * result.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.pdp.protocol.MessageType;

import java.util.List;

public class StartStopLedAlertCommand implements
        BasicPDPOperation<Void, Integer> {

    private final InstanceFactory mInstanceFactory;

    public StartStopLedAlertCommand(InstanceFactory instanceFactory) {
        mInstanceFactory = instanceFactory;
    }

    @Override
    public List<NornelinValueType> prepareRequest(Integer... args) {
        List<NornelinValueType> providedSettingsOptions = mInstanceFactory.provideEmptyListOfGenericItems();

        NornelinValueType start = mInstanceFactory.provideEmptyGenericItems();
        start.setType(NornelinTypes.BOOLEAN.name());
        // Only an argument of exactly 1 starts; 0 or any other number sends false, and a null
        // first argument throws on unboxing.
        start.setValue(args[0] == 1);
        providedSettingsOptions.add(start);

        NornelinValueType index = mInstanceFactory.provideEmptyGenericItems();
        index.setType(NornelinTypes.BYTE.name());
        // Two arguments are required; the second goes out as a single BYTE.
        index.setValue(args[1]);
        providedSettingsOptions.add(index);

        return providedSettingsOptions;
    }

    @Override
    public int messageType() {
        return MessageType.PERFORM_COMMAND_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 2056;
    }

    @Override
    public Void parse(List<NornelinValueType> settingsTypeMap) {
        // Always null, so PDPExecutor.read hands back a model with a null parsed response even on
        // success.
        return null;
    }
}

/*
 * Builds the perform-command request that writes a SetID. The first argument's major, minor,
 * revision and build each pass through BcdVersionConverter.encode and are sent as four
 * UNSIGNED_SHORT values in that order. The one-value reply is read into a CommandSuccessOrFailure,
 * and the list, items and model all come from the injected InstanceFactory.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.InstanceFactory;
import com.jalbebex.miriza.nornelin.model.CommandSuccessOrFailure;
import com.jalbebex.miriza.nornelin.version.BcdVersionConverter;
import com.jalbebex.pdp.protocol.MessageType;

import java.util.List;

public class SetIDCommand implements
        BasicPDPOperation<CommandSuccessOrFailure, SetID> {

    private final InstanceFactory mInstanceFactory;

    public SetIDCommand(InstanceFactory instanceFactory) {
        mInstanceFactory = instanceFactory;
    }

    @Override
    public List<NornelinValueType> prepareRequest(SetID... args) {
        // At least one SetID is required; only the first is used and extras are ignored.
        if (args.length == 0) {
            throw new IllegalStateException("Cannot prepare SetID command without provided SetID");
        }

        BcdVersionConverter bcdVersionConverter = BcdVersionConverter.INSTANCE;
        SetID setID = args[0];
        List<NornelinValueType> providedSettingsOptions = mInstanceFactory.provideEmptyListOfGenericItems();

        final String TYPE_NAME = NornelinTypes.UNSIGNED_SHORT.name();


        NornelinValueType major = mInstanceFactory.provideEmptyGenericItems();
        major.setType(TYPE_NAME);
        // The field order here must match SetIDRequest.parse, which decodes index 0 as major
        // through index 3 as build.
        major.setValue(bcdVersionConverter.encode(setID.getMajor()));
        providedSettingsOptions.add(major);

        NornelinValueType minor = mInstanceFactory.provideEmptyGenericItems();
        minor.setType(TYPE_NAME);
        minor.setValue(bcdVersionConverter.encode(setID.getMinor()));
        providedSettingsOptions.add(minor);

        NornelinValueType revision = mInstanceFactory.provideEmptyGenericItems();
        revision.setType(TYPE_NAME);
        revision.setValue(bcdVersionConverter.encode(setID.getRevision()));
        providedSettingsOptions.add(revision);

        NornelinValueType build = mInstanceFactory.provideEmptyGenericItems();
        build.setType(TYPE_NAME);
        build.setValue(bcdVersionConverter.encode(setID.getBuild()));
        providedSettingsOptions.add(build);

        return providedSettingsOptions;
    }

    @Override
    public CommandSuccessOrFailure parse(List<NornelinValueType> settingsTypeMap) {
        // Exactly one value is expected and copied into calbedorId; any other count gives null
        // instead of a model.
        if (settingsTypeMap.size() != 1) return null;
        CommandSuccessOrFailure commandSuccessOrFailure = mInstanceFactory.provideCommandSuccessModel();
        commandSuccessOrFailure.setCalbedorId((Integer) settingsTypeMap.get(0).getValue());

        return commandSuccessOrFailure;
    }

    @Override
    public int messageType() {
        return MessageType.PERFORM_COMMAND_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        // Shares ID 2589 with SetIDRequest and differs from it in messageType,
        // PERFORM_COMMAND_TYPE here.
        return 2589;
    }
}

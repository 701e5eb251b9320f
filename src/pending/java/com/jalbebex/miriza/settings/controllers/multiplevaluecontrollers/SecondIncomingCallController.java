/*
 * Maps the second-incoming-call ring type between three forms: a position in the options from the
 * resource array, the protocol's numeric ring-type value, and the server's value strings. A read
 * goes out through getRequest, and getValueFromMessage turns the reply into a ring-type number. A
 * write wraps a number in a SecondInboundCallRingTypeCommand. The values list fixes the
 * position-to-value order that getValueForSelection and getSelectionForValue both depend on.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.SecondInboundCallRingTypeCommand;
import com.jalbebex.pdp.protocol.setting.SecondInboundCallRingTypeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

/**
 * Controller for Second incoming call setting. The controller implements logic for getting/setting
 * second incoming call setting
 */

public class SecondIncomingCallController extends MultipleValuesSettingController {

    /**
     * Filled in the constructor rather than in init, so the list already holds its three entries
     * whenever a lookup runs: position 0 is none, 1 is once and 2 is continuous.
     */
    private ArrayList<SecondInboundCallRingTypeCommand.RingType> values = new ArrayList<>();

    public SecondIncomingCallController() {
        values.add(SecondInboundCallRingTypeCommand.RingType.RingTypeNone);
        values.add(SecondInboundCallRingTypeCommand.RingType.RingTypeOnce);
        values.add(SecondInboundCallRingTypeCommand.RingType.RingTypeContinuous);
    }

    @Override
    protected void init() {

    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.second_incoming_call_modes;
    }

    @Override
    public int getValueForSelection(int selection) {

        // The bounds check comes first so an out-of-range selection yields -1 instead of an
        // exception; for example, selection 1 gives RingTypeOnce's value and selection 3 gives -1.
        return selection < 0 || selection >= values.size() ? -1 : values.get(selection).getValue();
    }

    @Override
    public int getSelectionForValue(int value) {

        // Linear scan over the three entries. Each ring type appears once, so indexOf returns the
        // loop position, and a value that matches no entry gives -1.
        for(SecondInboundCallRingTypeCommand.RingType point: values) {
            if (point.getValue() == (value)) {
                return values.indexOf(point);
            }
        }
        return -1;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage msg) {

        if (msg instanceof SecondInboundCallRingTypeResponse) {
            // Any other message type yields -1, the same marker the lookups use when nothing
            // matches.
            return ((SecondInboundCallRingTypeResponse) msg).getRingType();
        } else {
            return -1;
        }
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.SECOND_INBOUND_CALL_RING_TYPE.getRequestInstance();
    }

    @Override
    protected Command getCommand(Integer value) {
        SecondInboundCallRingTypeCommand alertCommand = new SecondInboundCallRingTypeCommand();
        alertCommand.setRingType(value);
        return alertCommand;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.SECOND_INBOUND_CALL_RING_TYPE.id;
    }

    @Override
    protected void fillServerHashMap() {
        // Each server value string maps to the protocol number of its ring type, so the ignore
        // string resolves to RingTypeNone's value.
        serverValuesMap.put(ServerSettingsConstants.Values.SECOND_INCOMING_CALL_IGNORE.value,
                SecondInboundCallRingTypeCommand.RingType.RingTypeNone.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.SECOND_INCOMING_CALL_ONCE.value,
                SecondInboundCallRingTypeCommand.RingType.RingTypeOnce.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.SECOND_INCOMING_CALL_CONTINUOUS.value,
                SecondInboundCallRingTypeCommand.RingType.RingTypeContinuous.getValue());
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.SECOND_INBOUND_CALL.title;
    }
}

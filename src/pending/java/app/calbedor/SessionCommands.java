package app.calbedor;

import app.calbedor.CalbedorAddress;
import app.command.NornelinCommand;
import kotlin.coroutines.Continuation;
import com.jalbebex.miriza.model.DeviceId;

public interface SessionCommands {

    // Applies the defaults selected by mask before delegating to the client.
    static Object connect(SessionCommands sessionCommands, DeviceId deviceId, CalbedorAddress deviceAddress, NornelinCommand nornelinCommand, Object obj, Continuation continuation, int mask) {
        // Bit 2 replaces deviceAddress with DEFAULT and bit 8 nulls obj; mask 10 applies both, and
        // other bits change nothing.
        if ((mask & 2) != 0) {
            deviceAddress = CalbedorAddress.DEFAULT;
        }
        if ((mask & 8) != 0) {
            obj = null;
        }

        return ((CalbedorClient) sessionCommands).executeSettingCommand(deviceId, deviceAddress, nornelinCommand, obj, continuation);
    }
}

package app.calbedor;

import app.calbedor.CalbedorAddress;
import commands.DeckardCommand;
import kotlin.coroutines.Continuation;
import com.jalbebex.miriza.model.DeviceId;
import routing.BladerunnerRoute;

public interface SessionCommands {

    // Applies the defaults selected by mask before delegating to the client.
    static Object connect(SessionCommands sessionCommands, DeviceId deviceId, CalbedorAddress deviceAddress, DeckardCommand nornelinCommand, Object obj, Continuation continuation, int mask) {
        // Bit 2 replaces deviceAddress with DEFAULT and bit 8 nulls obj; mask 10 applies both, and
        // other bits change nothing.
        if ((mask & 2) != 0) {
            deviceAddress = CalbedorAddress.DEFAULT;
        }
        if ((mask & 8) != 0) {
            obj = null;
        }

        // The route's port is a placeholder: the client puts in the port of the device's transport.
        return ((DsdkCalbedorClient) sessionCommands).executeCommand(deviceId, new BladerunnerRoute((byte) 0, deviceAddress), nornelinCommand, obj, continuation);
    }
}

package pg;

import com.jalbebex.miriza.nornelin.signalpath.SignalPathStatus;

/**
 * SignalPathStatus's companion: finds a status by its value, IDLE when none has it.
 */
public final class SignalPathStatusCompanion {

    public final SignalPathStatus fromValue(int value) {
        for (SignalPathStatus status : SignalPathStatus.values()) {
            if (status.getValue() == value) {
                return status;
            }
        }
        return SignalPathStatus.access$getDEFAULT$cp();
    }
}

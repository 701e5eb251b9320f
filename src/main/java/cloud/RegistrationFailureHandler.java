/*
 * A coroutine exception handler whose behaviour is fixed when it is built: the CloudTenantManager
 * constructor sets kind 0, the Object constructor sets kind 1, and handleException branches on
 * that kind and does nothing else.
 */
package cloud;

import com.jalbebex.miriza.logger.LogScope;
import com.jalbebex.miriza.logger.LogType;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler: for a CloudTenantManager it logs the error, otherwise the error is ignored.
 */
public final class RegistrationFailureHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * The manager constructor sets 0 and the Object constructor sets 1; the field is final, so the
     * branch taken never changes.
     */
    public final int kind;
    public final Object owner;

    public RegistrationFailureHandler(Object job) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.owner = job;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        switch (kind) {
            // The cast to CloudTenantManager holds only because kind 0 is set by the constructor
            // that takes a manager.
            case 0:
                {
                    ((CloudTenantManager) owner).getLensLogger().logThrowable(LogScope.USER_SCOPE, LogType.CLOUD, "Failed to register phone and start IoT", th);
                    return;
                }
            // Kind 1, and any other value, returns without logging, so the exception is dropped.
            default:
                {
                    return;
                }
        }
    }

    /**
     * Java picks this overload only when the argument's static type is CloudTenantManager; a
     * manager passed as a plain Object goes to the other constructor, and its errors are not
     * logged.
     */
    public RegistrationFailureHandler(CloudTenantManager manager) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.owner = manager;
    }
}

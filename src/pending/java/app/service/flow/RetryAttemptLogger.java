/*
 * Logs each retry of an environment change for a LoginManager. Its invoke arguments line up with
 * the kotlinx retryWhen predicate: collector, cause, attempt number and continuation. Each call
 * creates a fresh instance holding the cause and attempt, runs its body at once and returns true.
 */
package app.service.flow;

import com.jalbebex.miriza.logger.LogScope;
import com.jalbebex.miriza.logger.LogType;

import app.cloud.Utils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class RetryAttemptLogger extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Throwable error;
    public long attempt;
    public final LoginManager owner;

    public RetryAttemptLogger(LoginManager owner, Continuation completion) {
        super(4, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object collector, Object t, Object attemptValue, Object completion) {
        FlowCollector collectorRef = (FlowCollector) collector;
        Throwable error = (Throwable) t;
        long attemptNumber = ((Number) attemptValue).longValue();
        Continuation completionCont = (Continuation) completion;
        RetryAttemptLogger retryAttemptLogger = new RetryAttemptLogger(owner, completionCont);
        // The error and attempt travel through fields because invokeSuspend takes only the resume
        // result.
        retryAttemptLogger.error = error;
        retryAttemptLogger.attempt = attemptNumber;
        retryAttemptLogger.invokeSuspend(Unit.INSTANCE);
        return true;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Throwable error = this.error;
        long attempt = this.attempt;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Utils.throwOnFailure($result);
        // Logs through the owner's logger with APP type and user scope. For attempt 2 with the
        // message "timeout", the text is "g: Retry attempt 2 due to error of environment change:
        // timeout". A null message prints as "null".
        owner.lensLogger.log(LogType.APP, LogScope.USER_SCOPE, "g: Retry attempt " + attempt + " due to error of environment change: " + error.getMessage());
        return true;
    }
}

/*
 * Suspend lambda of four arguments: three Booleans and a continuation. invoke copies the Booleans
 * into a fresh instance and runs its body at once, which logs the three flags and returns their
 * AND as a Boolean without suspending.
 */
package app.calbedor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.LogDispatcher;
import kotlin.Unit;
import app.cloud.Utils;
import com.jalbebex.miriza.logger.LogScope;
import com.jalbebex.miriza.logger.LogType;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Logs the run state of the DSDK Calbedor client and returns whether Bluetooth is active,
 * permissions are granted and the client is active.
 */
public final class RunStateLogger extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * These three flags are set by invoke on the fresh copy, never on the instance that invoke is
     * called on.
     */
    public boolean bluetoothActive;
    public boolean permissionsGranted;
    public boolean clientActive;
    public final CalbedorClient client;

    public RunStateLogger(CalbedorClient calbedorClient, Continuation continuation) {
        // The arity of 4 matches Function4.
        super(4, continuation);
        this.client = calbedorClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each of the first three arguments must be a non-null Boolean, or the casts and unboxing
        // throw.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps calls with different flags from overwriting each other's
        // fields.
        RunStateLogger istanceInvokeStuspend = new RunStateLogger(this.client, continuation);
        istanceInvokeStuspend.bluetoothActive = booleanValue;
        istanceInvokeStuspend.permissionsGranted = booleanValue2;
        istanceInvokeStuspend.clientActive = booleanValue3;
        // The body starts with Unit as its input result.
        return istanceInvokeStuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean bluetooth = this.bluetoothActive;
        boolean permissions = this.permissionsGranted;
        boolean active = this.clientActive;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        Utils.throwOnFailure(result);
        LogDispatcher logDispatcher = client.logger;
        LogType logType = LogType.SDK;
        LogScope logScope = LogScope.USER_SCOPE;
        logDispatcher.logTypedTagged(logType, logScope, "DsdkCalbedorClient", "Run state" + " - " + "bluetooth active: " + bluetooth + ", " + "permissions granted: " + permissions + ", " + "client active: " + active);
        // Only three true flags give true; for example, true, true, false is logged and returns
        // false.
        return Boolean.valueOf(bluetooth && permissions && active);
    }
}

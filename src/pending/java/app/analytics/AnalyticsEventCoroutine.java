/*
 * Runs one of two coroutine bodies, chosen by the caseIndex that each constructor fixes. With
 * index 0 it sends a named analytics event with an optional Bundle through the logger held in
 * scope, but only when consent is given or force is set. With index 1 it launches three child jobs
 * in the CoroutineScope it receives. invoke always goes through create, which builds a fresh
 * instance from the stored fields, and then runs invokeSuspend on it; neither body suspends.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment;
import com.jalbebex.miriza.logger.LogScope;

import h2.v_2;

import kotlin.NoWhenBranchMatchedException;

import cloud.CloudTenantManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class AnalyticsEventCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set to 0 by the logger constructor and to 1 by the other; it picks the branch in create,
     * invoke and invokeSuspend.
     */
    public final int caseIndex;
    /**
     * Holds the AnalyticsEventLogger for index 0. For index 1 the constructor leaves it unset and
     * create fills it with the CoroutineScope passed as value.
     */
    public Object scope;
    public final boolean force;
    public final Object first;
    public final Object second;

    public AnalyticsEventCoroutine(AnalyticsEventLogger scope, boolean force, String first, Bundle bundle, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.caseIndex = 0;
        this.scope = scope;
        this.force = force;
        this.first = first;
        this.second = bundle;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Index 0 ignores value, because the event body needs the logger rather than the scope.
        switch (this.caseIndex) {
            case 0: {
                AnalyticsEventLogger logger = (AnalyticsEventLogger) this.scope;
                String first = (String) this.first;
                Bundle second = (Bundle) this.second;
                AnalyticsEventCoroutine coroutine = new AnalyticsEventCoroutine(logger, force, first, second, completion);
                return coroutine;
            }
            default: {
                y0.z_2 noArgs = (y0.z_2) this.first;
                v_2 startPage = (v_2) this.second;
                AnalyticsEventCoroutine coroutine = new AnalyticsEventCoroutine(noArgs, startPage, force, completion);
                coroutine.scope = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i=caseIndex;
        CoroutineScope coroutineScope2 = (CoroutineScope)o;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)o1;
        switch (i) {
            case 0: {
                // The body's result is dropped and Unit is returned in its place.
                AnalyticsEventCoroutine coroutine = (AnalyticsEventCoroutine)create(coroutineScope2, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                AnalyticsEventCoroutine coroutine = (AnalyticsEventCoroutine)create(coroutineScope2, continuation);
                // Returns whatever invokeSuspend gives, which here is the Job from the last
                // launch.
                return coroutine.invokeSuspend( kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int i = this.caseIndex;
        boolean force = this.force;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                String eventName = (String) first;
                Bundle extra = (Bundle) second;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(o);
                AnalyticsEventLogger logger = (AnalyticsEventLogger) this.scope;
                // Events are only sent with consent, unless forced
                if ((Boolean) logger.dataSharingConsentProvider.state.consentFlow.getValue() || force) {
                    logger.appLogger.log(LogScope.USER_SCOPE, "Log to analytics: " + eventName + ", data: " + extra);

                    FirebaseAnalytics analytics = logger.firebaseAnalytics;
                    // A Bundle supplied by the caller is reused, so that object gains the three
                    // app keys added below; a null gets a new empty Bundle.
                    Bundle bundle = extra != null ? extra : new Bundle();
                    CloudEnvironment environment = (CloudEnvironment) ((CloudTenantManager)logger.consentStore.tenantManager).environmentState.getValue();
                    String environmentName;
                    // A null environment makes this switch throw NullPointerException, and any
                    // value outside the three cases throws NoWhenBranchMatchedException; either
                    // way the event is not sent.
                    switch (environment) {
                        case DEV: environmentName = "dev"; break;
                        case STAGE: environmentName = "stage"; break;
                        case PRODUCTION: environmentName = "prod"; break;
                        default: throw new NoWhenBranchMatchedException();
                    }
                    bundle.putString("app_environment", environmentName);
                    // Fixed build and version strings are attached to every event that this branch
                    // sends.
                    bundle.putString("app_build", String.valueOf(6852));
                    bundle.putString("app_version", "5.2.0");
                    analytics.logEvent(eventName, bundle);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(o);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                uq.v_2 start = uq.v_2.UNDISPATCHED;
                y0.z_2 noArgs= (y0.z_2) first;
                v_2 startPage = (v_2) second;
                // All three launches use the same scope and start argument. The second and third
                // get the same two objects in swapped order, plus force.
                BuildersKt.launch$default(coroutineScope, null, start, new x0.l0_2(noArgs, startPage, null, 4), 1, null);
                BuildersKt.launch$default(coroutineScope, null, start, new y0.x_2(startPage, noArgs, force, null), 1, null);
                return BuildersKt.launch$default(coroutineScope, null, start, new y0.x_2(noArgs, startPage, force, null), 1, null);
            }
        }
    }

    /**
     * Leaves scope unset; create assigns it before invokeSuspend reads it.
     */
    public AnalyticsEventCoroutine(y0.z_2 noArgs, v_2 startPage, boolean force, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.caseIndex = 1;
        this.first = noArgs;
        this.second = startPage;
        this.force = force;
    }
}

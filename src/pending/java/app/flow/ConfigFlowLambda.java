/*
 * Implements six small suspend transforms behind one three-argument lambda class, selected by
 * caseIndex. invoke casts the two values and the continuation, copies them into a fresh instance
 * with the same caseIndex, and runs that instance's invokeSuspend at once. That body contains no
 * suspending call, so invoke returns the computed value directly. Cases 0, 1, 2 and 4 combine two
 * flow values into a new one. Cases 3 and 5 are error handlers that log a throwable through a
 * repository captured in extra.
 */
package app.flow;

import app.devicesync.DeviceStateSync;
import app.persistence2.PolicyRepository;
import com.jalbebex.miriza.hubnative.equalizermanager.EqualizerConfiguration;
import com.jalbebex.miriza.logger.LogScope;
import com.jalbebex.miriza.logger.LogType;
import com.jalbebex.miriza.ui.screens.equalizer.selector.EqualizerConfigurationChoice;
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.SyleTiaConfig;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.lambdas.OnboardingWelcomeUiState;

public final class ConfigFlowLambda
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction. invoke and invokeSuspend must see the same value, so each invoke
     * branch passes its own index to the new instance.
     */
    public final int caseIndex;
    /**
     * For cases 3 and 5 this holds the captured repository, which invoke copies forward. For the
     * other cases, invoke fills it with the second argument.
     */
    public Object extra;
    public Object argument;
    @Override public final Object invoke(Object object, Object object2, Object object3) {
        switch (caseIndex) {
            case 0: {
                UserInvite2 state = (UserInvite2) object;
                Object value = object2;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object3;
                // A new instance per call means this instance's argument and extra are never
                // overwritten by a later invocation.
                ConfigFlowLambda lambda = new ConfigFlowLambda(3, continuation, 0);
                lambda.argument = state;
                lambda.extra = value;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                EqualizerConfiguration enumValue = (EqualizerConfiguration) object;
                List configs = (List) object2;
                kotlin.coroutines.Continuation matching = (kotlin.coroutines.Continuation) object3;
                ConfigFlowLambda lambda = new ConfigFlowLambda(3, matching, 1);
                lambda.argument = enumValue;
                lambda.extra = configs;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                String previousId = (String) object;
                String currentId = (String) object2;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object3;
                ConfigFlowLambda lambda = new ConfigFlowLambda(3, continuation, 2);
                lambda.argument = previousId;
                lambda.extra = currentId;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) object;
                Throwable throwable = (Throwable) object2;
                kotlin.coroutines.Continuation continuation3 = (kotlin.coroutines.Continuation) object3;
                // The collector argument is not used; only the throwable and the captured
                // PolicyRepository reach the handler. invoke returns Unit whatever invokeSuspend
                // returns.
                ConfigFlowLambda lambda = new ConfigFlowLambda((PolicyRepository) this.extra, continuation3, 3);
                lambda.argument = throwable;
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SyleTiaConfig onboardConfig = (SyleTiaConfig) object;
                Integer imageRes = (Integer) object2;
                kotlin.coroutines.Continuation panel = (kotlin.coroutines.Continuation) object3;
                ConfigFlowLambda lambda = new ConfigFlowLambda(3, panel, 4);
                lambda.argument = onboardConfig;
                lambda.extra = imageRes;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                kotlinx.coroutines.flow.FlowCollector collector2 = (kotlinx.coroutines.flow.FlowCollector) object;
                Throwable throwable2 = (Throwable) object2;
                kotlin.coroutines.Continuation continuation5 = (kotlin.coroutines.Continuation) object3;
                ConfigFlowLambda lambda2 = new ConfigFlowLambda((DeviceStateSync) this.extra, continuation5, 5);
                lambda2.argument = throwable2;
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }
    /**
     * Used by the cases that capture nothing; invoke always passes arity 3.
     */
    public ConfigFlowLambda(int arity, kotlin.coroutines.Continuation continuation, int index) {
        super(arity, continuation);
        caseIndex = index;
    }
    /**
     * Used by cases 3 and 5 to carry a captured repository into extra; the arity is fixed at 3.
     */
    public ConfigFlowLambda(Object captured, kotlin.coroutines.Continuation continuation, int index) {
        super(3, continuation);
        caseIndex = index;
        extra = captured;
    }
    @Override public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        Object context = null;
        Throwable throwable;
        Object dataType;
        switch (caseIndex) {
            case 0: {
                UserInvite2 ids = (UserInvite2) this.argument;
                Object current = this.extra;
                // throwOnFailure rethrows if the resume value is a failed Result. invoke always
                // passes Unit, so here it returns normally.
                kotlin.ResultKt.throwOnFailure(object);
                // Slides a two-item window: from state (a, b) and value c the result is (b, c),
                // and a null state gives (null, c).
                Object ids2 = ids != null ? ids.second : null;
                UserInvite2 nextState = new UserInvite2(ids2, current);
                return nextState;
            }
            case 1: {
                EqualizerConfiguration equalizerConfiguration = (EqualizerConfiguration) this.argument;
                List configs = (List) this.extra;
                kotlin.ResultKt.throwOnFailure(object);
                Iterator iterator2 = configs.iterator();
                for (;;) {
                    boolean next = iterator2.hasNext();
                    if (!next) {
                        break;
                    }
                    Object candidate = iterator2.next();
                    // The identity comparison equals value equality for enum constants. The first
                    // matching choice wins, and null is returned if nothing matches or configs is
                    // empty.
                    if (((EqualizerConfigurationChoice) candidate).getEqualizerConfiguration() == equalizerConfiguration) {
                        context = candidate;
                        break;
                    }
                }
                return context;
            }
            case 2: {
                String previousId = (String) this.argument;
                String currentId = (String) this.extra;
                kotlin.ResultKt.throwOnFailure(object);
                // Returns true only for a change between two known ids: "a" then "b" gives true,
                // "a" then "a" gives false, and a null on either side gives false.
                return currentId != null && previousId != null && !previousId.equals(currentId);
            }
            case 3: {
                throwable = (Throwable) this.argument;
                kotlin.ResultKt.throwOnFailure(object);
                final PolicyRepository policyRepository4 = (PolicyRepository) this.extra;
                // String.valueOf turns a null message into the text null instead of throwing.
                String str5 = "Error while observing policies from policy store: " + String.valueOf(throwable.getMessage());
                LogScope logScope = LogScope.USER_SCOPE;
                LogType logType = LogType.PERSISTENCE;
                policyRepository4.logger.logError(logScope, logType, str5, throwable);
                return unit;
            }
            case 4: {
                SyleTiaConfig onboardConfig = (SyleTiaConfig) this.argument;
                Integer imageRes = (Integer) this.extra;
                kotlin.ResultKt.throwOnFailure(object);
                String str2 = "";
                // A null config or a null title falls back to the empty string, and the
                // description follows the same rule. imageRes is passed through unchanged, even if
                // null.
                dataType = onboardConfig != null ? onboardConfig.getTitle() : null;
                if (dataType == null) {
                    dataType = str2;
                }
                context = onboardConfig != null ? onboardConfig.getDescription() : null;
                if (context == null) {
                    context = str2;
                }
                OnboardingWelcomeUiState uiState = new OnboardingWelcomeUiState((String) dataType, (String) context, imageRes);
                return uiState;
            }
            default: {
                throwable = (Throwable) this.argument;
                kotlin.ResultKt.throwOnFailure(object);
                final DeviceStateSync deviceStateSync = (DeviceStateSync) this.extra;
                String str6 = null;
                LogType logType2 = LogType.CLOUD;
                // Logs with a null message, so the throwable is the only detail recorded.
                deviceStateSync.log.logError(LogScope.USER_SCOPE, logType2, str6, throwable);
                return unit;
            }
        }
    }
}

/*
 * Runs one of many unrelated suspend lambdas from a single class. caseIndex is fixed when the
 * instance is built and picks the branch of invokeSuspend, or one of the three private helpers it
 * delegates to; first and second hold the values that branch works on. A call to invoke makes a
 * fresh instance through create and runs it with Result.success(Unit); if the branch suspends,
 * later resumes re-enter invokeSuspend on that same instance. label records which suspend point
 * the branch reached and is written before each suspending call, so the next entry continues after
 * that call, where result delivers the callee's value or rethrows its failure. Several branches
 * also overwrite first to keep a value across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package j0

import app.coroutines.q4_2
import android.location.Address
import android.net.Uri
import android.view.View
import app.dispatch2.x0_2
import c1.j2_2
import c1.m2_2
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.theme.ThemeType
import com.jalbebex.miriza.domain.dfu.CanProceedWithDfuUseCase
import com.jalbebex.miriza.dsdk.nornelin.message.FitTestAction
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.ui.LauncherActivity
import com.jalbebex.miriza.viewmodel.dfu.DfuPageButtonType
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import o2.e2_2
import xq.j1_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Coroutine body shared by several suspend lambdas; [caseIndex] selects the one that runs,
 * [first] and [second] hold its captured values.
 */
class SuspendTask(@JvmField var first: Any?, @JvmField val second: Any?, completion: Continuation<Any?>?, @JvmField val caseIndex: Int) :
    SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Leaves first null. create uses this form for the branches that either store the invoke
     * argument in first right after construction or use first only as storage across a suspension.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(null, second, completion, caseIndex)

    /**
     * Resume position of the running branch: 0 before the first step, then the number written just
     * before each suspending call. An instance only ever runs the branch chosen by caseIndex, so
     * the same number means a different point in each branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Entered once by invoke and again on every resume. Each branch checks label first, so one
     * entry runs from the current suspend point to the next one or to the end. It returns
     * COROUTINE_SUSPENDED or the branch's result, which is Unit for most branches and a Pair, a
     * mapped response or a block's value for some.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // caseIndex never changes for an instance, so every entry of the same coroutine reaches
        // the same branch; any value not listed, including negatives and anything above 28, runs
        // the final else branch.
        return when (caseIndex) {
            0 -> {
                // Most branches share this two-state shape: label 0 is the first entry and runs
                // the step, and label 1 means the single suspending call has resumed and only the
                // end of the branch is left.
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 is not a state this branch ever writes, so
                        // it fails here instead of running a step twice.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    // Resume path: result holds the outcome of the call below; a failure is
                    // rethrown here and a success value is discarded.
                    result.getOrThrow();
                } else {
                    // On the first entry result is the Result.success(Unit) that invoke passes;
                    // the check still rethrows if a failure is passed in.
                    result.getOrThrow();
                    val a = first as h2.v_2;
                    val b = second as f0_2;
                    // Built from second before the call; b2 is not kept across the suspension
                    // because nothing after the call reads it.
                    val b2 = b1.g0_2(b, null, 2);
                    // Written before the call so that, if the callee suspends and later resumes
                    // this object, invokeSuspend takes the resume path instead of repeating the
                    // call.
                    label = 1;
                    // A callee that completes without suspending returns directly, so control
                    // falls through to Unit in the same entry.
                    if (q4_2.c(a, b2, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                // The branch result; with invoke this becomes the return value when nothing
                // suspended.
                Unit;
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    label = 1;
                    // Pauses for 1000 ms, the interval named in the log message below; if the
                    // pause ends with a failure, result.getOrThrow() on resume rethrows it, so
                    // nothing is logged or sent.
                    if (uq.x_2.m(1000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                // Runs only after the pause completes normally, on both the direct and the resumed
                // path.
                e6.v_2.e().a(j6.k_2.a, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms");
                (second as wq.p_2).h(j6.b_2(7));
                Unit;
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    val a = first as k0.e_2;
                    val b = second as a0.j0_2;
                    label = 1;
                    // Hands both captured values to dc.b_2.g and finishes with Unit once it
                    // returns, without using its result.
                    if (dc.b_2.g(a, b, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    val a = (first as k5.a).a;
                    val b = second as Uri;
                    label = 1;
                    // Suspends in the call that takes the Uri from second; a successful resume
                    // finishes the branch with Unit.
                    if (com.jalbebex.miriza.R(b, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // first is the invoke argument here, because create copies that argument into
                    // first for this case.
                    val channel = first as wq.q_2;
                    val owner = second as k6.b_2;
                    // One listener per run, built from owner and channel; the close handler below
                    // is given the same listener.
                    val listener = k6.a(owner, channel);
                    val tracker = owner.a;
                    // tracker.d guards the listener set, tracker.f and the start of tracking, so
                    // two runs of this branch cannot both see a size of 1 and start tracking
                    // twice.
                    synchronized(tracker.d) {
                        // add returns false for a listener already in the set, and then nothing is
                        // read or delivered.
                        if ((tracker.e as LinkedHashSet<Any?>).add(listener)) {
                            // The first listener reads the initial state and starts tracking.
                            if ((tracker.e as LinkedHashSet<Any?>).size == 1) {
                                tracker.f = tracker.g();
                                e6.v_2.e().a(l6.e_2.a, "${tracker.javaClass.simpleName}: initial state = ${tracker.f}");
                                tracker.j();
                            }
                            // Every newly added listener gets the current state at once, whether
                            // it was the first one or joined while tracking was already running.
                            listener.a(tracker.f);
                        }
                    }
                    // Built outside the lock from the same owner and listener, so the close path
                    // works with exactly the listener added above.
                    val onClose = h2.d_2(1, second as k6.b_2, listener);
                    label = 1;
                    // Suspends with the channel and the close handler; the branch ends only when
                    // f2.c_2.f returns, and a failure on resume is rethrown at the label 1 check.
                    if (f2.c_2.f(channel, onClose, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
            5 -> {
                // Three states: 0 is the start, 1 waits for the settings flow from source.a, and 2
                // waits for collection of the combined flow to end.
                val device = second as vi.b_2;
                val loader = first as da.j;
                // Labels above 2 are never written by this branch.
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                // Checked outside the try, so a failure passed in on the first entry propagates
                // without being logged, while failures delivered at labels 1 and 2 are caught
                // below.
                if (label == 0) {
                    result.getOrThrow();
                }
                try {
                    // Label 2 means collection has ended; a failure from it is rethrown into the
                    // catch, and a success finishes the branch.
                    if (label == 2) {
                        result.getOrThrow();
                    } else {
                        val settingsFlow: Any?;
                        if (label == 0) {
                            val source = loader.c as wg.m_2;
                            label = 1;
                            // source.a either returns the flow directly or suspends; in the second
                            // case the flow arrives as the resume value at label 1.
                            settingsFlow = source.a(device, this);
                            if (settingsFlow === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED;
                            }
                        } else {
                            // Resume after source.a: its value is the flow, or its failure is
                            // thrown into the catch.
                            settingsFlow = result.getOrThrow();
                        }
                        // Read only once the flow is available, on both the direct and the resumed
                        // path.
                        val state = (loader.d as vg.u_2).j(device);
                        val transform = a0.o_2(loader, null, 5);
                        // Combines the settings flow with the device state through a transform
                        // that captures loader; the result then passes through gh.e_2 and dj.c_2
                        // before it is collected.
                        val combined = gg.d_2(settingsFlow as xq.h_2, state, transform);
                        val filtered = gh.e_2(combined, 1);
                        val mapped = dj.c_2(filtered, 27);
                        // The collector captures loader and device, so each collected value is
                        // handled against the device this run was started for.
                        val collector = androidx.room.n_2(9, loader, device);
                        // Set before collecting, so a resume after collection ends goes to the
                        // label 2 path.
                        label = 2;
                        if (mapped.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine still ends as cancelled; every
                    // other throwable is logged with its text and swallowed.
                    if (e is CancellationException) {
                        throw e;
                    }
                    (loader.a_2 as aj.b_2).d(LogScope.USER_SCOPE, LogType.SETTINGS, "Device settings loading failed, error: $e", e);
                }
                // Reached after normal completion and after a logged failure alike, so the branch
                // ends with Unit unless it was cancelled or failed before the try.
                Unit;
            }
            6 -> {
                val target: kl.s_2;
                val device: Any?;
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    // On resume target comes back from first, where it was stored before
                    // suspending; second is not read on this path.
                    target = first as kl.s_2;
                    device = result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // First entry: the target is second. create builds this case with first null,
                    // so first is free for storage.
                    target = second as kl.s_2;
                    val deviceFlow = dj.c_2(target.u, 28);
                    // Kept in first so the resume path has the target without reading second
                    // again.
                    first = target;
                    label = 1;
                    // Suspends in xq.l_2.q with the flow derived from target.u; its value is the
                    // device later passed to target.f.
                    device = xq.l_2.q(deviceFlow, this);
                    if (device === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                // Runs once per run on either path; the cast fails with ClassCastException if the
                // value is not a ji.e_2.
                target.f(device as ji.e_2);
                Unit;
            }
            7 -> {
                // second is the screen and first the item, which create sets to the invoke
                // argument; both are read again on every entry.
                val screen = second as kn.u_2;
                val item = first as hl.m_2;
                val lookup: Any?;
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    // Resume path: lookup is the value of the address call, either null or an
                    // Address.
                    lookup = result.getOrThrow();
                } else {
                    result.getOrThrow();
                    val location = item.d;
                    // Stored again before the call; it is the same object create already put in
                    // first.
                    first = item;
                    label = 1;
                    // With no location there is no call and no suspension; lookup is null, and the
                    // title below falls back to the unknown text for both parts.
                    lookup = if (location != null) {
                        val geocoder = screen.t;
                        // Runs kn.w_2 with the geocoder and location through uq.x_2.K, together
                        // with the dispatcher held in geocoder.q.
                        uq.x_2.K(kn.w_2(geocoder, location, null), geocoder.q as CoroutineDispatcher, this)
                    } else {
                        null
                    };
                    if (lookup === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                // A null address skips the whole let block.
                val address = lookup as Address?;
                val stringProvider = screen.r.a;
                // Fallback text, used for a missing locality, an empty near-address part and a
                // missing address.
                val unknown = stringProvider.a(R.string.unknown);
                val title = address?.let { ad ->
                    val localityText = ad.locality ?: "";
                    // A null locality first becomes an empty string, so the lq.p_2.d0 test decides
                    // between the real text and unknown.
                    val locality = if (lq.p_2.d0(localityText)) unknown else localityText;
                    // Use whichever street/feature order the first address line contains.
                    val thoroughfare = ad.thoroughfare;
                    val featureName = ad.featureName;
                    // Two candidate texts built from the same parts in opposite order; either part
                    // may be null.
                    val streetFirst = a0.g0_2.E(thoroughfare, " ", featureName);
                    val featureFirst = a0.g0_2.E(featureName, " ", thoroughfare);
                    // Throws NullPointerException when the address has no line at index 0, which
                    // fails the whole run.
                    val addressLine = ad.getAddressLine(0)!!;
                    // Picks featureFirst when lq.p_2.S accepts the first address line with it,
                    // otherwise streetFirst, then passes the choice to lq.w_2.M with "null" and
                    // the empty string.
                    val nearText = lq.w_2.M(if (lq.p_2.S(addressLine, featureFirst, false)) featureFirst else streetFirst, "null", "");
                    // Formats near_address with the text, or falls back to unknown when lq.p_2.d0
                    // holds for it.
                    val name = if (!lq.p_2.d0(nearText)) stringProvider.a(R.string.near_address, nearText) else unknown;
                    hl.l_2(name, locality);
                };

                // Unlike most branches this one returns a value: the title, or unknown for both
                // parts when there was no address, paired with the item.
                Pair(title ?: hl.l_2(unknown, unknown), item);
            }
            8 -> {
                // second is the client; first supplies the id that goes into the query.
                val client = second as n6.c_2;
                val response: Any?;
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    response = result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // The query is built from the a field of first.
                    val query = rg.u4_2((first as vi.d_2).a);
                    val call = w7.b_2(client.p as w7.d_2, query);
                    label = 1;
                    // Suspending request; label 1 then receives the response as result.
                    response = call.a(this);
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                // Unwraps the response twice; a response of any other shape fails with
                // ClassCastException.
                val data = ((response as x7.d_2).a() as rg.w1_2).a;
                val dataId = data.a;
                // Each of the four groups below is null when policy, or its own part of policy, is
                // null.
                val policy = data.b.a?.a;
                // Every entry pairs two fields of one source item through ga.b_2.l, and a missing
                // item passes null for both. The src.a entry uses its b and c fields instead of
                // a_2 and b. The last two arguments are always null.
                val firstGroup = policy?.a?.let { src ->
                    pf.a(
                        ga.b_2.l(src.f?.a_2, src.f?.b),
                        ga.b_2.l(src.g?.a_2, src.g?.b),
                        ga.b_2.l(src.h?.a_2, src.h?.b),
                        ga.b_2.l(src.i?.a_2, src.i?.b),
                        ga.b_2.l(src.j?.a_2, src.j?.b),
                        ga.b_2.l(src.b?.a_2, src.b?.b),
                        ga.b_2.l(src.k?.a_2, src.k?.b),
                        ga.b_2.l(src.l?.a_2, src.l?.b),
                        ga.b_2.l(src.m?.a_2, src.m?.b),
                        ga.b_2.l(src.e?.a_2, src.e?.b),
                        ga.b_2.l(src.n?.a_2, src.n?.b),
                        ga.b_2.l(src.o?.a_2, src.o?.b),
                        ga.b_2.l(src.p?.a_2, src.p?.b),
                        ga.b_2.l(src.q?.a_2, src.q?.b),
                        ga.b_2.l(src.r?.a_2, src.r?.b),
                        ga.b_2.l(src.c?.a_2, src.c?.b),
                        ga.b_2.l(src.a?.b, src.a?.c),
                        ga.b_2.l(src.d?.a_2, src.d?.b),
                        null, null
                    )
                };
                // The same pairing for the larger second part; entries are matched by position, so
                // their order must stay in step with the parameters of pf.b_2.
                val secondGroup = policy?.b?.let { src ->
                    pf.b_2(
                        ga.b_2.l(src.b?.a_2, src.b?.b),
                        ga.b_2.l(src.c?.a_2, src.c?.b),
                        ga.b_2.l(src.d?.a_2, src.d?.b),
                        ga.b_2.l(src.e?.a_2, src.e?.b),
                        ga.b_2.l(src.f?.a_2, src.f?.b),
                        ga.b_2.l(src.g?.a_2, src.g?.b),
                        ga.b_2.l(src.h?.a_2, src.h?.b),
                        ga.b_2.l(src.i?.a_2, src.i?.b),
                        ga.b_2.l(src.j?.a_2, src.j?.b),
                        ga.b_2.l(src.k?.a_2, src.k?.b),
                        ga.b_2.l(src.l?.a_2, src.l?.b),
                        ga.b_2.l(src.a?.a_2, src.a?.b),
                        ga.b_2.l(src.m?.a_2, src.m?.b),
                        ga.b_2.l(src.n?.a_2, src.n?.b),
                        ga.b_2.l(src.o?.a_2, src.o?.b),
                        ga.b_2.l(src.p?.a_2, src.p?.b),
                        ga.b_2.l(src.q?.a_2, src.q?.b),
                        ga.b_2.l(src.r?.a_2, src.r?.b),
                        ga.b_2.l(src.s?.a_2, src.s?.b),
                        ga.b_2.l(src.t?.a_2, src.t?.b),
                        ga.b_2.l(src.u?.a_2, src.u?.b),
                        ga.b_2.l(src.v?.a_2, src.v?.b),
                        ga.b_2.l(src.w?.a_2, src.w?.b),
                        ga.b_2.l(src.x?.a_2, src.x?.b),
                        ga.b_2.l(src.y?.a_2, src.y?.b),
                        ga.b_2.l(src.z?.a_2, src.z?.b),
                        ga.b_2.l(src.A?.a_2, src.A?.b),
                        ga.b_2.l(src.B?.a_2, src.B?.b),
                        ga.b_2.l(src.C?.a_2, src.C?.b),
                        ga.b_2.l(src.D?.a_2, src.D?.b),
                        ga.b_2.l(src.E?.a_2, src.E?.b),
                        ga.b_2.l(src.F?.a_2, src.F?.b),
                        ga.b_2.l(src.G?.a_2, src.G?.b),
                        ga.b_2.l(src.H?.a_2, src.H?.b),
                        ga.b_2.l(src.I?.a_2, src.I?.b),
                        ga.b_2.l(src.J?.a_2, src.J?.b),
                        ga.b_2.l(src.K?.a_2, src.K?.b),
                        ga.b_2.l(src.L?.a_2, src.L?.b),
                        ga.b_2.l(src.M?.a_2, src.M?.b),
                        ga.b_2.l(src.N?.a_2, src.N?.b),
                        ga.b_2.l(src.O?.a_2, src.O?.b),
                        ga.b_2.l(src.P?.a_2, src.P?.b),
                        ga.b_2.l(src.Q?.a_2, src.Q?.b),
                        ga.b_2.l(com.jalbebex.miriza.R?.a_2, com.jalbebex.miriza.R?.b),
                        ga.b_2.l(src.S?.a_2, src.S?.b),
                        ga.b_2.l(src.T?.a_2, src.T?.b)
                    )
                };
                // Three entries turn a field into text first. src.b?.a?.toString() stays null when
                // src.b or its a is missing, while (src.c?.a).toString() and the src.d entry give
                // the text "null" in that case.
                val thirdGroup = policy?.e?.let { src ->
                    pf.c_2(
                        ga.b_2.l(src.a?.a_2, src.a?.b),
                        ga.b_2.l(src.b?.a?.toString(), src.b?.b),
                        ga.b_2.l((src.c?.a).toString(), src.c?.b),
                        ga.b_2.l((src.d?.a).toString(), src.d?.b),
                        ga.b_2.l(src.e?.a_2, src.e?.b),
                        ga.b_2.l(src.f?.a_2, src.f?.b),
                        ga.b_2.l(src.g?.a_2, src.g?.b),
                        ga.b_2.l(src.h?.a_2, src.h?.b)
                    )
                };
                // Six entries, all in the plain a_2 and b form.
                val fourthGroup = policy?.d?.let { src ->
                    pf.d_2(
                        ga.b_2.l(src.a?.a_2, src.a?.b),
                        ga.b_2.l(src.b?.a_2, src.b?.b),
                        ga.b_2.l(src.c?.a_2, src.c?.b),
                        ga.b_2.l(src.d?.a_2, src.d?.b),
                        ga.b_2.l(src.e?.a_2, src.e?.b),
                        ga.b_2.l(src.f?.a_2, src.f?.b)
                    )
                };
                // The coroutine result: the id from the response and the four groups, any of which
                // may be null.
                rf.b_2(dataId, pf.e_2(firstGroup, secondGroup, thirdGroup, fourthGroup));
            }
            9 -> {
                // Same request and mapping as case 8, with the query and response types of the xj
                // package; the helper's return value is the coroutine result.
                queryAndMapSettings(result);
            }
            10 -> {
                // Same again with the ik types, reading the call target from client.q instead of
                // client.p.
                queryAndMapOtherSettings(result);
            }
            11 -> {
                // Up to three suspend points: the pause, the call j with the device, and the emit;
                // label 3 means all of them have run.
                val tracker = second as com.auth0.android.request.internal.a;
                // first is the invoke argument; it may be null, and it is cleared once it is no
                // longer needed.
                val state = first as li.i_2?;
                // After the emit resumes, all that is left is to rethrow a failure or return Unit.
                if (label == 3) {
                    result.getOrThrow();
                    return Unit;
                }
                if (label != 2) {
                    if (label == 1) {
                        result.getOrThrow();
                    } else if (label == 0) {
                        result.getOrThrow();
                        // Only an li.h_2 state starts the sequence; null or any other state ends
                        // the branch at once with Unit.
                        if (state !is li.h_2) {
                            return Unit;
                        }
                        // A duration of 20 in SECONDS, converted by uq.x_2.H before the pause.
                        val timeout = wr.l_2.O(20, mq.c_2.SECONDS);
                        // Stored so the resume path can still read the state's device.
                        first = state;
                        label = 1;
                        // The same pause call as case 1, here waiting out the 20 seconds before
                        // anything else happens; a failure ends the run at the label 1 check.
                        if (uq.x_2.m(uq.x_2.H(timeout), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    // Reached on both the direct and the resumed path from label 1; in both cases
                    // state is the value held in first.
                    val device = (state as li.h_2).a;
                    // Cleared before the next suspension because state is not read again.
                    first = null;
                    label = 2;
                    // On resume at label 2, control goes straight to the emit below.
                    if (com.auth0.android.request.internal.a.j(tracker, device, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                } else {
                    result.getOrThrow();
                }
                // tracker.e is treated as a MutableStateFlow here and in cases 12 and 13.
                val stateFlow = tracker.e as MutableStateFlow<Any?>;
                // The next state, emitted only after j has finished.
                val nextState = li.f_2(1, 1);
                first = null;
                label = 3;
                stateFlow.emit(nextState, this);
                Unit;
            }
            12 -> {
                val device = second as vi.b_2;
                val tracker = first as com.auth0.android.request.internal.a;
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // Starts the fit test for the device from second and waits for it before
                    // changing the state.
                    val fitTest = tracker.b as fk.r_2;
                    label = 1;
                    if (fitTest.a(device, FitTestAction.START, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                val stateFlow = tracker.e as MutableStateFlow<Any?>;
                // Each pass reads the current value again and retries until stateFlow.m accepts it
                // paired with a new li.h_2 state for this device, so the pair always carries the
                // latest value read.
                do {
                    val current = stateFlow.value;
                } while (!stateFlow.m(current, li.h_2(device)));
                Unit;
            }
            13 -> {
                // Two suspend points: j with the device held by second, then the emit; label 2
                // means both are done.
                val tracker = first as com.auth0.android.request.internal.a;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                        }
                        // Label 2 is reached after the emit resumes; only the failure check
                        // remains.
                        result.getOrThrow();
                        return Unit;
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // second must be an li.h_2 state; its a field is the device.
                    val device = (second as li.h_2).a;
                    label = 1;
                    if (com.auth0.android.request.internal.a.j(tracker, device, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                val stateFlow = tracker.e as MutableStateFlow<Any?>;
                label = 2;
                // Emits li.e_2.a only after j has finished; case 11 emits a different state after
                // the same call.
                stateFlow.emit(li.e_2.a, this);
                Unit;
            }
            14 -> {
                // Delegates to handleDfuButton, which reads and writes label itself and returns
                // either COROUTINE_SUSPENDED or Unit.
                handleDfuButton(result);
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // Builds the source from first and an action wrapping the function in second,
                    // then suspends in xq.l_2.j until it returns.
                    val source = c1.b_2.B(jm.j(first as c_2, 9));
                    val action = ln.a(second as kotlin.jvm.functions.Function1, null, 2);
                    label = 1;
                    if (xq.l_2.j(source, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    label = 1;
                    // Calls q.a on the view model in first with the device in second, and finishes
                    // when that call returns.
                    if ((((first as ml.n0_2)).q.a(second as ji.e_2, this)) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // first is the invoke argument: a scope that the action below captures
                    // together with the view model.
                    val scope = first as CoroutineScope;
                    val viewModel = second as ml.n0_2;
                    val updates = dj.c_2(viewModel.t.d, 13);
                    val action = m7.b_2(viewModel, scope, null);
                    // Dropped before suspending; the action already holds the scope, and the
                    // resume path does not read first.
                    first = null;
                    label = 1;
                    if (xq.l_2.j(updates, action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    val viewModel = first as ml.n0_2;
                    // Called before the device lookup; case 19 takes the same path without this
                    // call.
                    viewModel.h();
                    // Both the current device and its DeviceInfo are required: a null in either
                    // throws IllegalArgumentException before anything suspends.
                    val device = (viewModel.O.p.value ?: throw IllegalArgumentException("Required value was null.")) as ji.e_2;
                    val info: DeviceInfo = viewModel.B.g(device.a_2) ?: throw IllegalArgumentException("Required value was null.");
                    // The single info wrapped by ga.b_2.k; it is passed as the list together with
                    // the text from second.
                    val list = ga.b_2.k(info);
                    val text = second as String;
                    label = 1;
                    if (ml.n0_2.f(viewModel, info, text, list, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // Same lookup as case 18, but the list comes from second and the text argument
                    // is null.
                    val viewModel = first as ml.n0_2;
                    val device = (viewModel.O.p.value ?: throw IllegalArgumentException("Required value was null.")) as ji.e_2;
                    val info: DeviceInfo = viewModel.B.g(device.a_2) ?: throw IllegalArgumentException("Required value was null.");
                    val list = second as List<*>;
                    label = 1;
                    if (ml.n0_2.f(viewModel, info, null, list, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    val scope = first as h2.v_2;
                    val state = second as b1.h1_2;
                    // The handler wraps the state from second; it is passed with the scope from
                    // first to a0.o4_2.d.
                    val handler = x0_2(state, 2);
                    label = 1;
                    if (a0.o4_2.d(scope, null, handler, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
            21 -> {
                // Two calls in sequence under one try: session.i with the tenant's a and b, then
                // repository.f with the tenant.
                val tenant = second as hi.r_2;
                val settings = first as nl.o_2;
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                if (label == 0) {
                    // Outside the try, so a failure passed in at start is not logged.
                    result.getOrThrow();
                }
                try {
                    if (label == 2) {
                        result.getOrThrow();
                    } else {
                        if (label == 0) {
                            val session = settings.s;
                            label = 1;
                            // If this call suspends, label 1 resumes below, rethrows any failure
                            // into the catch, and otherwise continues to repository.f.
                            if (session.i(tenant.a, tenant.b, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED;
                            }
                        } else {
                            result.getOrThrow();
                        }
                        // Runs only after session.i has succeeded; a failure there skips this
                        // call.
                        val repository = settings.r;
                        label = 2;
                        if (repository.f(tenant, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }
                    }
                } catch (e: Exception) {
                    // Catches Exception only; the failure is logged as a changeTenant error and
                    // the branch still returns Unit.
                    settings.q.a(LogType.APP, LogScope.USER_SCOPE, "changeTenant fail, error: $e");
                }
                Unit;
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    label = 1;
                    // Stores the theme's stringType under the key gg.s_2.g through the store
                    // reached from first.
                    if ((first as nl.y_2).q.a_2.d(gg.s_2.g, (second as ThemeType).stringType, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // first is the invoke argument and stays in first across the suspension.
                    val scope = first as o2.z1_2;
                    val owner = second as o2.q0_2;
                    first = scope;
                    label = 1;
                    // Wraps this continuation after passing it through nb.d_2.Q; t() is called on
                    // the wrapper before any callback is registered.
                    val continuation = uq.g_2(1, nb.d_2.Q(this));
                    continuation.t();
                    val holder = owner.q;
                    val registration = holder.a;
                    // Calls a() on the registration, then stores in holder.b the object built from
                    // holder and registration; both happen before the handler is attached.
                    registration.a();
                    holder.b.set(d3.c0_2(holder, registration));
                    // Attaches a handler that captures scope and owner.
                    continuation.v(f6.e0_2(9, scope, owner));
                    // s() decides whether the branch suspends; invoke reports COROUTINE_SUSPENDED
                    // for this case either way.
                    if (continuation.s() === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                // Reached only after a normal resume or a non-suspending s(); a failed resume
                // throws at the label 1 check instead.
                throw KotlinNothingValueException();
            }
            24 -> {
                // first is the recomposer and second the view whose tag under the
                // composition-context id may point to it.
                val recomposer = first as m2_2;
                val view = second as View;
                // Only labels 0 and 1 exist for this branch.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                if (label == 0) {
                    // Outside the try, so a failure passed in at start does not clear the tag.
                    result.getOrThrow();
                }
                try {
                    if (label == 0) {
                        label = 1;
                        // Suspends in xq.l_2.p with recomposer.t and a j2_2 built from fixed
                        // arguments; the tag is cleared only after this call ends.
                        if (xq.l_2.p(recomposer.t, j2_2(2, null, 0), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }
                    } else {
                        // Inside the try, so a failure delivered on resume still clears the tag
                        // through the catch.
                        result.getOrThrow();
                    }
                } catch (e: Throwable) {
                    // Clear the view's composition context only if it still points to this recomposer.
                    if (o2.e3_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null);
                    }
                    throw e;
                }
                // The same check on the normal path, so the tag is cleared after success as well
                // as failure, but never when the view already points to another recomposer.
                if (o2.e3_2.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null);
                }
                Unit;
            }
            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // Collects the flow in first into a collector that wraps second.
                    val source = first as j1_2;
                    val collector = br.e_2(second as e2_2, 21);
                    label = 1;
                    if (source.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                // A normal end of collection reaches this throw; invoke returns
                // COROUTINE_SUSPENDED for this case whenever the first entry returns.
                throw KotlinNothingValueException();
            }
            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // first is a two-argument suspend block; it is called with the value in second
                    // and with this as its continuation.
                    val block = first as Function2<Any?, Any?, Any?>;
                    label = 1;
                    val value = block.invoke(second as o5.x_2, this);
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                    // The block's value is the coroutine result when the block does not suspend.
                    value;
                }
            }
            27 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    // Resume path: this value is the block's result and is returned as the
                    // branch's value.
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    val block = first as Function2<Any?, Any?, Any?>;
                    // Same as case 26, but the argument is the p field of second.
                    val element = (second as kotlin.jvm.internal.c0_2).p;
                    label = 1;
                    val value = block.invoke(element, this);
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                    value;
                }
            }
            28 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // Same as case 26, with an o5.l_2 argument.
                    val block = first as Function2<Any?, Any?, Any?>;
                    label = 1;
                    val value = block.invoke(second as o5.l_2, this);
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                    value;
                }
            }
            else -> {
                // Runs for every caseIndex not listed above.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    result.getOrThrow();
                } else {
                    result.getOrThrow();
                    // The source comes from the r9.a in first and is collected into a collector
                    // that wraps the activity in second.
                    val source = c1.b_2.B(jm.j(first as r9.a, 22));
                    val collector = br.e_2(second as LauncherActivity, 22);
                    label = 1;
                    if (source.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED;
                    }
                }
                Unit;
            }
        }
    }

    /**
     * Case 9 body: one request, then the response is mapped as in case 8. It reads and writes
     * label like the inline branches, so it must be called on every entry of that coroutine.
     */
    private fun queryAndMapSettings(result: Result<Any?>): Any? {
        val client = second as n6.e_2;
        val response: Any?;
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            response = result.getOrThrow();
        } else {
            result.getOrThrow();
            // The query comes from the a field of first and is sent through client.p.
            val query = xj.u4_2((first as vi.d_2).a);
            val call = w7.b_2(client.p as w7.d_2, query);
            label = 1;
            response = call.a(this);
            if (response === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        // The response must be an x7.d_2 whose a() gives an xj.w1_2, or the cast fails.
        val data = ((response as x7.d_2).a() as xj.w1_2).a;
        val dataId = data.a;
        val policy = data.b.a?.a;
        val firstGroup = policy?.a?.let { src ->
            pf.a(
                ga.b_2.l(src.f?.a_2, src.f?.b),
                ga.b_2.l(src.g?.a_2, src.g?.b),
                ga.b_2.l(src.h?.a_2, src.h?.b),
                ga.b_2.l(src.i?.a_2, src.i?.b),
                ga.b_2.l(src.j?.a_2, src.j?.b),
                ga.b_2.l(src.b?.a_2, src.b?.b),
                ga.b_2.l(src.k?.a_2, src.k?.b),
                ga.b_2.l(src.l?.a_2, src.l?.b),
                ga.b_2.l(src.m?.a_2, src.m?.b),
                ga.b_2.l(src.e?.a_2, src.e?.b),
                ga.b_2.l(src.n?.a_2, src.n?.b),
                ga.b_2.l(src.o?.a_2, src.o?.b),
                ga.b_2.l(src.p?.a_2, src.p?.b),
                ga.b_2.l(src.q?.a_2, src.q?.b),
                ga.b_2.l(src.r?.a_2, src.r?.b),
                ga.b_2.l(src.c?.a_2, src.c?.b),
                ga.b_2.l(src.a?.b, src.a?.c),
                ga.b_2.l(src.d?.a_2, src.d?.b),
                null, null
            )
        };
        val secondGroup = policy?.b?.let { src ->
            pf.b_2(
                ga.b_2.l(src.b?.a_2, src.b?.b),
                ga.b_2.l(src.c?.a_2, src.c?.b),
                ga.b_2.l(src.d?.a_2, src.d?.b),
                ga.b_2.l(src.e?.a_2, src.e?.b),
                ga.b_2.l(src.f?.a_2, src.f?.b),
                ga.b_2.l(src.g?.a_2, src.g?.b),
                ga.b_2.l(src.h?.a_2, src.h?.b),
                ga.b_2.l(src.i?.a_2, src.i?.b),
                ga.b_2.l(src.j?.a_2, src.j?.b),
                ga.b_2.l(src.k?.a_2, src.k?.b),
                ga.b_2.l(src.l?.a_2, src.l?.b),
                ga.b_2.l(src.a?.a_2, src.a?.b),
                ga.b_2.l(src.m?.a_2, src.m?.b),
                ga.b_2.l(src.n?.a_2, src.n?.b),
                ga.b_2.l(src.o?.a_2, src.o?.b),
                ga.b_2.l(src.p?.a_2, src.p?.b),
                ga.b_2.l(src.q?.a_2, src.q?.b),
                ga.b_2.l(src.r?.a_2, src.r?.b),
                ga.b_2.l(src.s?.a_2, src.s?.b),
                ga.b_2.l(src.t?.a_2, src.t?.b),
                ga.b_2.l(src.u?.a_2, src.u?.b),
                ga.b_2.l(src.v?.a_2, src.v?.b),
                ga.b_2.l(src.w?.a_2, src.w?.b),
                ga.b_2.l(src.x?.a_2, src.x?.b),
                ga.b_2.l(src.y?.a_2, src.y?.b),
                ga.b_2.l(src.z?.a_2, src.z?.b),
                ga.b_2.l(src.A?.a_2, src.A?.b),
                ga.b_2.l(src.B?.a_2, src.B?.b),
                ga.b_2.l(src.C?.a_2, src.C?.b),
                ga.b_2.l(src.D?.a_2, src.D?.b),
                ga.b_2.l(src.E?.a_2, src.E?.b),
                ga.b_2.l(src.F?.a_2, src.F?.b),
                ga.b_2.l(src.G?.a_2, src.G?.b),
                ga.b_2.l(src.H?.a_2, src.H?.b),
                ga.b_2.l(src.I?.a_2, src.I?.b),
                ga.b_2.l(src.J?.a_2, src.J?.b),
                ga.b_2.l(src.K?.a_2, src.K?.b),
                ga.b_2.l(src.L?.a_2, src.L?.b),
                ga.b_2.l(src.M?.a_2, src.M?.b),
                ga.b_2.l(src.N?.a_2, src.N?.b),
                ga.b_2.l(src.O?.a_2, src.O?.b),
                ga.b_2.l(src.P?.a_2, src.P?.b),
                ga.b_2.l(src.Q?.a_2, src.Q?.b),
                ga.b_2.l(com.jalbebex.miriza.R?.a_2, com.jalbebex.miriza.R?.b),
                ga.b_2.l(src.S?.a_2, src.S?.b),
                ga.b_2.l(src.T?.a_2, src.T?.b)
            )
        };
        val thirdGroup = policy?.e?.let { src ->
            pf.c_2(
                ga.b_2.l(src.a?.a_2, src.a?.b),
                ga.b_2.l(src.b?.a?.toString(), src.b?.b),
                ga.b_2.l((src.c?.a).toString(), src.c?.b),
                ga.b_2.l((src.d?.a).toString(), src.d?.b),
                ga.b_2.l(src.e?.a_2, src.e?.b),
                ga.b_2.l(src.f?.a_2, src.f?.b),
                ga.b_2.l(src.g?.a_2, src.g?.b),
                ga.b_2.l(src.h?.a_2, src.h?.b)
            )
        };
        val fourthGroup = policy?.d?.let { src ->
            pf.d_2(
                ga.b_2.l(src.a?.a_2, src.a?.b),
                ga.b_2.l(src.b?.a_2, src.b?.b),
                ga.b_2.l(src.c?.a_2, src.c?.b),
                ga.b_2.l(src.d?.a_2, src.d?.b),
                ga.b_2.l(src.e?.a_2, src.e?.b),
                ga.b_2.l(src.f?.a_2, src.f?.b)
            )
        };
        // Coroutine result: the id and the four groups, each null when its part of policy is
        // missing.
        return rf.b_2(dataId, pf.e_2(firstGroup, secondGroup, thirdGroup, fourthGroup));
    }

    /**
     * Case 10 body; only the query type, the response type and the client field q differ from
     * queryAndMapSettings.
     */
    private fun queryAndMapOtherSettings(result: Result<Any?>): Any? {
        val client = second as n6.r_2;
        val response: Any?;
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            response = result.getOrThrow();
        } else {
            result.getOrThrow();
            val query = ik.u4_2((first as vi.d_2).a);
            val call = w7.b_2(client.q as w7.d_2, query);
            label = 1;
            response = call.a(this);
            if (response === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        val data = ((response as x7.d_2).a() as ik.w1_2).a;
        val dataId = data.a;
        val policy = data.b.a?.a;
        val firstGroup = policy?.a?.let { src ->
            pf.a(
                ga.b_2.l(src.f?.a_2, src.f?.b),
                ga.b_2.l(src.g?.a_2, src.g?.b),
                ga.b_2.l(src.h?.a_2, src.h?.b),
                ga.b_2.l(src.i?.a_2, src.i?.b),
                ga.b_2.l(src.j?.a_2, src.j?.b),
                ga.b_2.l(src.b?.a_2, src.b?.b),
                ga.b_2.l(src.k?.a_2, src.k?.b),
                ga.b_2.l(src.l?.a_2, src.l?.b),
                ga.b_2.l(src.m?.a_2, src.m?.b),
                ga.b_2.l(src.e?.a_2, src.e?.b),
                ga.b_2.l(src.n?.a_2, src.n?.b),
                ga.b_2.l(src.o?.a_2, src.o?.b),
                ga.b_2.l(src.p?.a_2, src.p?.b),
                ga.b_2.l(src.q?.a_2, src.q?.b),
                ga.b_2.l(src.r?.a_2, src.r?.b),
                ga.b_2.l(src.c?.a_2, src.c?.b),
                ga.b_2.l(src.a?.b, src.a?.c),
                ga.b_2.l(src.d?.a_2, src.d?.b),
                null, null
            )
        };
        val secondGroup = policy?.b?.let { src ->
            pf.b_2(
                ga.b_2.l(src.b?.a_2, src.b?.b),
                ga.b_2.l(src.c?.a_2, src.c?.b),
                ga.b_2.l(src.d?.a_2, src.d?.b),
                ga.b_2.l(src.e?.a_2, src.e?.b),
                ga.b_2.l(src.f?.a_2, src.f?.b),
                ga.b_2.l(src.g?.a_2, src.g?.b),
                ga.b_2.l(src.h?.a_2, src.h?.b),
                ga.b_2.l(src.i?.a_2, src.i?.b),
                ga.b_2.l(src.j?.a_2, src.j?.b),
                ga.b_2.l(src.k?.a_2, src.k?.b),
                ga.b_2.l(src.l?.a_2, src.l?.b),
                ga.b_2.l(src.a?.a_2, src.a?.b),
                ga.b_2.l(src.m?.a_2, src.m?.b),
                ga.b_2.l(src.n?.a_2, src.n?.b),
                ga.b_2.l(src.o?.a_2, src.o?.b),
                ga.b_2.l(src.p?.a_2, src.p?.b),
                ga.b_2.l(src.q?.a_2, src.q?.b),
                ga.b_2.l(src.r?.a_2, src.r?.b),
                ga.b_2.l(src.s?.a_2, src.s?.b),
                ga.b_2.l(src.t?.a_2, src.t?.b),
                ga.b_2.l(src.u?.a_2, src.u?.b),
                ga.b_2.l(src.v?.a_2, src.v?.b),
                ga.b_2.l(src.w?.a_2, src.w?.b),
                ga.b_2.l(src.x?.a_2, src.x?.b),
                ga.b_2.l(src.y?.a_2, src.y?.b),
                ga.b_2.l(src.z?.a_2, src.z?.b),
                ga.b_2.l(src.A?.a_2, src.A?.b),
                ga.b_2.l(src.B?.a_2, src.B?.b),
                ga.b_2.l(src.C?.a_2, src.C?.b),
                ga.b_2.l(src.D?.a_2, src.D?.b),
                ga.b_2.l(src.E?.a_2, src.E?.b),
                ga.b_2.l(src.F?.a_2, src.F?.b),
                ga.b_2.l(src.G?.a_2, src.G?.b),
                ga.b_2.l(src.H?.a_2, src.H?.b),
                ga.b_2.l(src.I?.a_2, src.I?.b),
                ga.b_2.l(src.J?.a_2, src.J?.b),
                ga.b_2.l(src.K?.a_2, src.K?.b),
                ga.b_2.l(src.L?.a_2, src.L?.b),
                ga.b_2.l(src.M?.a_2, src.M?.b),
                ga.b_2.l(src.N?.a_2, src.N?.b),
                ga.b_2.l(src.O?.a_2, src.O?.b),
                ga.b_2.l(src.P?.a_2, src.P?.b),
                ga.b_2.l(src.Q?.a_2, src.Q?.b),
                ga.b_2.l(com.jalbebex.miriza.R?.a_2, com.jalbebex.miriza.R?.b),
                ga.b_2.l(src.S?.a_2, src.S?.b),
                ga.b_2.l(src.T?.a_2, src.T?.b)
            )
        };
        val thirdGroup = policy?.e?.let { src ->
            pf.c_2(
                ga.b_2.l(src.a?.a_2, src.a?.b),
                ga.b_2.l(src.b?.a?.toString(), src.b?.b),
                ga.b_2.l((src.c?.a).toString(), src.c?.b),
                ga.b_2.l((src.d?.a).toString(), src.d?.b),
                ga.b_2.l(src.e?.a_2, src.e?.b),
                ga.b_2.l(src.f?.a_2, src.f?.b),
                ga.b_2.l(src.g?.a_2, src.g?.b),
                ga.b_2.l(src.h?.a_2, src.h?.b)
            )
        };
        val fourthGroup = policy?.d?.let { src ->
            pf.d_2(
                ga.b_2.l(src.a?.a_2, src.a?.b),
                ga.b_2.l(src.b?.a_2, src.b?.b),
                ga.b_2.l(src.c?.a_2, src.c?.b),
                ga.b_2.l(src.d?.a_2, src.d?.b),
                ga.b_2.l(src.e?.a_2, src.e?.b),
                ga.b_2.l(src.f?.a_2, src.f?.b)
            )
        };
        return rf.b_2(dataId, pf.e_2(firstGroup, secondGroup, thirdGroup, fourthGroup));
    }

    /**
     * Case 14 body: decides whether a DFU page button may act, then applies it, with first as the
     * view model and second as the button. At label 0 it runs the guards and may suspend in the
     * readiness check; at label 1 it resumes straight into the result switch. It returns
     * COROUTINE_SUSPENDED or Unit.
     */
    private fun handleDfuButton(result: Result<Any?>): Any? {
        val buttonType = second as DfuPageButtonType;
        val viewModel = first as ln.d_2;
        val navigator = viewModel.t;
        val pageState = viewModel.B;
        // Leaving checks through return@checks skips the readiness check and goes straight to the
        // button action below.
        run checks@{
            val canProceed: Any?;
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                // Resume path: canProceed is the readiness result, and the guards before the call
                // do not run again.
                canProceed = result.getOrThrow();
            } else {
                result.getOrThrow();
                // When the page index equals ln.m_2.b.a_2, every button acts without any check and
                // no device is required.
                if ((pageState.value as ln.l_2).a_2 == ln.m_2.b.a_2) {
                    return@checks;
                }
                // Required for every button once the page check passes, including NEXT and
                // CLOSE_ON_FINISH, which return just below; a null throws
                // IllegalArgumentException.
                val device = (viewModel.y.p.value ?: throw IllegalArgumentException("Required value was null.")) as ji.e_2;
                // Closing or moving to the next page needs no readiness check.
                if (buttonType == DfuPageButtonType.CLOSE_ON_FINISH || buttonType == DfuPageButtonType.NEXT) {
                    return@checks;
                }
                val useCase = viewModel.s;
                val deviceId = device.a_2;
                val flag = device.x;
                val list = viewModel.x;
                label = 1;
                // Asks the use case with the device id, the device's x flag and viewModel.x; the
                // answer decides between acting and navigating.
                canProceed = useCase.A(deviceId, flag, list, this);
                if (canProceed === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
            }
            // Covers all four results; each not-ready result navigates to its own screen and
            // returns Unit without running the button action.
            when (canProceed as CanProceedWithDfuUseCase.Result) {
                // READY falls out of the run block into the button action.
                CanProceedWithDfuUseCase.Result.READY -> {
                }
                CanProceedWithDfuUseCase.Result.PHONE_BATTERY_TOO_LOW -> {
                    navigator.b(tl.f_2.c.d());
                    return Unit;
                }
                CanProceedWithDfuUseCase.Result.OTA_DFU_NOT_READY -> {
                    navigator.b(tl.e_2.c.d());
                    return Unit;
                }
                CanProceedWithDfuUseCase.Result.BLOCKED_BY_IN_CALL -> {
                    navigator.b(tl.c_2.c.d());
                    return Unit;
                }
            }
        }
        // Every button except CLOSE_ON_FINISH updates pageState through n; NEXT and
        // CLOSE_ON_FINISH can arrive here without a readiness check.
        when (buttonType) {
            DfuPageButtonType.RETRY -> {
                // RETRY clears F before restarting; apart from that it does the same as START.
                viewModel.F = null;
                pageState.n(ln.q_2.n);
                // Called after the page state is set, in the same order as START.
                ln.d_2.f(viewModel);
            }
            DfuPageButtonType.NEXT -> {
                // Moves one page forward: with a current index of 2, viewModel.h(3) becomes the
                // new state.
                pageState.n(viewModel.h((pageState.value as ln.l_2).a_2 + 1));
            }
            DfuPageButtonType.START -> {
                pageState.n(ln.q_2.n);
                ln.d_2.f(viewModel);
            }
            DfuPageButtonType.CLOSE_ON_FINISH -> {
                // Cancels on viewModel.u.e before navigating away.
                viewModel.u.e.cancel(1005);
                tl.p0_2.f;
                bg.k_2.e(navigator);
            }
        }
        // Every path that does not suspend ends with Unit, including the early navigation returns
        // above.
        return Unit;
    }

    /**
     * Builds the instance that actually runs. invoke never runs the prototype it is called on, so
     * label on the prototype stays 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            // These cases take the invoke argument: it goes into first, replacing the prototype's
            // first.
            4, 7, 11, 17, 23 -> SuspendTask(second, completion as Continuation<Any?>, caseIndex).also { it.first = value };
            // Case 6 starts with first null and uses it only to carry the target across its
            // suspension.
            6 -> SuspendTask(second, completion as Continuation<Any?>, caseIndex);
            else -> SuspendTask(first, second, completion as Continuation<Any?>, caseIndex);
        }

    /**
     * Runs the fresh instance from create once with Result.success(Unit) and returns what that
     * first entry gives back, except for cases 23 and 25.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        val x = create(value, completion) as SuspendTask
        return when (caseIndex) {
            // Cases 23 and 25 have no normal result, so the return value of their first entry is
            // replaced with COROUTINE_SUSPENDED.
            23, 25 -> { x.invokeSuspend(Result.success(Unit)); COROUTINE_SUSPENDED }
            else -> x.invokeSuspend(Result.success(Unit))
        }
    }
}

/*
 * Kotlin continuation tied to one UserInvite2. Each resume stores the incoming result, sets the
 * top bit of state2, then calls formatDates again with this object. The formatter and string
 * fields can carry a formatter and text pieces between those calls.
 */
package format;

import java.time.format.DateTimeFormatter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormatterContinuation extends ContinuationImpl {

    public Object result;
    public final UserInvite2 owner;
    public int state2;

    public FormatterContinuation(UserInvite2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state2 |= Integer.MIN_VALUE;
        return this.owner.formatDates(this);
    }

    public DateTimeFormatter formatter;
    public String label;
    public String tag;
    public String timeText;
    public String dateText;
    public String zoneText;
}

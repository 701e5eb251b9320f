/*
 * Function2 that draws one info row by calling infoRow with a captured id, title, subtitle and
 * flag, plus two int masks.
 */
package app.support2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ShareLogsLambda implements Function2 {
    public final int id;
    public final String title;
    public final String subtitle;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order differs from field order: i2 becomes changedFlags, i3 becomes defaultFlags,
     * and the two strings and the boolean come last.
     */
    public ShareLogsLambda(int i, int i2, int i3, String str, String str2, boolean z) {
        this.id = i;
        this.title = str;
        this.subtitle = str2;
        this.flag = z;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changedFlags gets bit 1 added before the call, so 4 becomes 5. defaultFlags is passed
        // unchanged as the last argument.
        SupportScreenKt.infoRow(this.id, this.title, this.subtitle, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

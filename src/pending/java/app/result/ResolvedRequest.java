/*
 * A parcelable value that holds a priority, connection info and session info. writeToParcel writes
 * them as three numbered fields inside one header block, and a ParcelCreator built with 29
 * rebuilds the object.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import na.ConnectionInfo;

import ob.ParcelCreator;

import qa.SessionInfo;

import ra.SafeParcelBase;

import vb.BorderStrokeFactory;

public final class ResolvedRequest extends SafeParcelBase {
    public static final Parcelable.Creator<ResolvedRequest> CREATOR = new ParcelCreator(29);
    public final int priority;
    public final ConnectionInfo info;
    public final SessionInfo session;

    public ResolvedRequest(int priority, ConnectionInfo info, SessionInfo session) {
        this.priority = priority;
        this.info = info;
        this.session = session;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned here is passed to finishObjectHeader once all three fields are
        // written, so every field must be written between these two calls.
        int header = BorderStrokeFactory.beginObjectHeader(out, 20293);
        // Field 1 is a header that declares 4 bytes, followed directly by the raw int, so the
        // header and writeInt must stay next to each other.
        BorderStrokeFactory.writeHeader(out, 1, 4);
        out.writeInt(this.priority);
        BorderStrokeFactory.writeParcelable(out, 2, this.info, flags);
        BorderStrokeFactory.writeParcelable(out, 3, this.session, flags);
        BorderStrokeFactory.finishObjectHeader(out, header);
    }
}

/*
 * Carries a request code, a result code and an optional Intent across a Parcel, and reports a
 * Status that depends only on the result code.
 */
package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import ob.ParcelCreator;

import ra.SafeParcelBase;

import vb.BorderStrokeFactory;

public final class StatusResult extends SafeParcelBase implements oa.HasStatus {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreator(27);
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public StatusResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        // Only a result code of exactly 0 yields Status.t; any other value, positive or negative,
        // yields Status.x.
        if (this.resultCode == 0) {
            return Status.t;
        }
        return Status.x;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = BorderStrokeFactory.beginObjectHeader(out, 20293);
        // Each int field gets a 4-byte header followed immediately by writeInt. The Intent goes
        // last as field 3, written through writeParcelable with the caller's flags.
        BorderStrokeFactory.writeHeader(out, 1, 4);
        out.writeInt(this.requestCode);
        BorderStrokeFactory.writeHeader(out, 2, 4);
        out.writeInt(this.resultCode);
        BorderStrokeFactory.writeParcelable(out, 3, this.data, flags);
        BorderStrokeFactory.finishObjectHeader(out, header);
    }
}

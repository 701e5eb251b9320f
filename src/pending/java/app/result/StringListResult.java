/*
 * Wraps a list of strings and a token in a parcelable result whose Status depends only on whether
 * the token is present.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import ob.ParcelCreator;

import ra.SafeParcelBase;

import vb.BorderStrokeFactory;

public final class StringListResult extends SafeParcelBase implements oa.HasStatus {
    public static final Parcelable.Creator<StringListResult> CREATOR = new ParcelCreator(28);
    public final List items;
    public final String token;

    /**
     * The arguments come token first and list second, the reverse of the field order, and the list
     * is stored as given.
     */
    public StringListResult(String token, ArrayList items) {
        this.items = items;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // A null token gives Status.x even when items is non-empty. An empty token still counts as
        // present and gives Status.t.
        return this.token != null ? Status.t : Status.x;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = BorderStrokeFactory.beginObjectHeader(out, 20293);
        BorderStrokeFactory.writeStringList(out, 1, this.items);
        BorderStrokeFactory.writeString(out, 2, this.token);
        BorderStrokeFactory.finishObjectHeader(out, header);
    }
}

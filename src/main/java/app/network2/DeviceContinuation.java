/*
 * Keeps the suspended state of PreferenceRepository.setUserData: a UserProfile, two
 * PrefsRepository references, an int, the resumed value in index and the label.
 */
package app.network2;

import app.device.flow.PrefsRepository;

import com.auth0.android.result.UserProfile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceContinuation extends ContinuationImpl {
    public UserProfile request;
    public PrefsRepository container;
    public PrefsRepository store;
    public int result;
    public Object index;
    public final PreferenceRepository owner;
    public int label;

    public DeviceContinuation(PreferenceRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.index = result;
        this.label |= Integer.MIN_VALUE;
        // On resume, setUserData is called again with a null profile and this frame, and whatever
        // it returns, a suspension marker included, goes straight back to the caller.
        return owner.setUserData(null, this);
    }
}

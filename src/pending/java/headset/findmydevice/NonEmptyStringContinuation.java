/*
 * Zero-argument function that calls DetailsDefaults.create on each invoke and returns its result.
 */
package headset.findmydevice;

import details.DetailsDefaults;
import kotlin.jvm.functions.Function0;

public final class NonEmptyStringContinuation implements Function0 {

    @Override
    public final Object invoke() {
        return DetailsDefaults.create();
    }
}

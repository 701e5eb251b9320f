// Kind 10 of NavigationLambda, kept out of the build: R8 merged this Compose animation body
// (SeekableTransitionState's duration observer, under minified names and its internal members)
// into the app's lambda class; the program reaches Compose through its public API only, and no
// caller of NavigationLambda uses kind 10.
/*
            // Re-reads the total duration and adjusts the running animation when it changed
            10 -> {
                val state = p0 as u.z0_2
                // Captured before the call so a change in v made by it can be detected.
                val previousDuration = state.v
                ((u.u1_2.b as Lazy<*>).value as m1.v_2).d(state, u.u1_2.a, state.w)
                val duration = state.v
                if (previousDuration != duration) {
                    val animation = state.D
                    if (animation != null) {
                        // When a is already past the new duration, C() runs instead of moving the
                        // end out to the new value.
                        if (animation.a > duration) {
                            state.C()
                        } else {
                            animation.g = duration
                            if (animation.b == null) {
                                // With e.a(0) = 0.25 and v = 400, h = round(0.75 * 400) = 300.
                                animation.h = ((1.0 - animation.e.a(0)) * state.v).roundToLong()
                            }
                        }
                    } else if (duration != 0L) {
                        // With no animation, only a nonzero duration calls F(). Zero starts
                        // nothing.
                        state.F()
                    }
                }
                Unit
            }
*/

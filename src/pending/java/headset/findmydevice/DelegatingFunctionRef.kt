/*
 * Lets one class act as three different one-argument callbacks. The kind field is fixed at
 * construction and picks which cast and call invoke makes on the stored receiver and the argument.
 * Kind 0 sends a NavHostController to a route string. Kind 1 passes the argument to the receiver's
 * b. Any other kind applies a selected page to a page-state receiver.
 */
package headset.findmydevice

import app.navigation4.NavigationRoutesKt
import androidx.navigation.NavHostController

class DelegatingFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.a(arity, flags, owner, receiver, name, signature),
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val destination = p1 as String
                NavigationRoutesKt.navigateTo(receiver as NavHostController, destination)
            }
            1 -> {
                (receiver as e1.f_2).b(p1 as u2.i_2)
            }

            else -> {
                val selectedPage = (p1 as d3.j).a
                val pageState = receiver as x0.n0_2

                // Pages 0 and 1 go straight to h0. For any other page, such as 2, a non-null v
                // gets a new o_2 built from the page state, the page and 3, and the return then
                // skips h0. When v is null, h0 runs instead.
                if (selectedPage == 0 || selectedPage == 1) {
                    pageState.h0(selectedPage)
                } else {
                    val layout = pageState.v
                    if (layout != null) {
                        layout.a(androidx.compose.material3.carousel.o_2(pageState, selectedPage, 3))
                        return
                    }
                    pageState.h0(selectedPage)
                }
            }
        }
    }
}

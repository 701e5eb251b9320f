package app.db

import androidx.room.m0_2
import app.actions.DispatchLambda
import app.persistence.MultiFunction
import app.persistence.RoomInsertAdapter

class PageStore(val database: m0_2) {

    val mutex = RoomInsertAdapter(2)

    companion object {

        @JvmStatic
        suspend fun replacePages(store: PageStore, pages: ArrayList<Any?>) {
            // The second call starts only after this one returns, and it is skipped if this one
            // throws.
            eq.a.I(store.database, MultiFunction(29), false, true)
            eq.a.I(store.database, DispatchLambda(4, store, pages), false, true)
        }
    }
}

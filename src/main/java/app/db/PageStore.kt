package app.db

import androidx.room.RoomDatabase as m0_2
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import app.persistence.RoomInsertAdapter

class PageStore(val database: m0_2) {

    val mutex = RoomInsertAdapter(2)

    companion object {

        @JvmStatic
        suspend fun replacePages(store: PageStore, pages: ArrayList<Any?>) {
            // The second call starts only after this one returns, and it is skipped if this one
            // throws.
            performSuspending(store.database, false, true) { it.execSQL("DELETE FROM device_notification_state") }
            performSuspending(store.database, false, true) { store.mutex.insert(it, pages) }
        }
    }
}

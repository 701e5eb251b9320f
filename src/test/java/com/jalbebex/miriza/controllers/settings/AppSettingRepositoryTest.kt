/*
 * Stores a signed-in user's profile through AppSettingRepository and reads the name back. A
 * profile without a family name yields just the given name.
 */
package com.jalbebex.miriza.controllers.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.result.UserProfile
import com.jalbebex.miriza.storage.preference.Preference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingRepositoryTest {

    @Test
    fun theSignedInUsersNameIsStoredWithoutTheFamilyNameTheProfileLacks() = runBlocking {
        val repository = AppSettingRepository(Preference(ApplicationProvider.getApplicationContext<Application>()))

        // Only the ID, email, verified flag and last positional value "Ann" are set; the family
        // name stays null and must not show up in the stored name.
        repository.saveLoginData(UserProfile("auth0|42", null, null, null, "ann@example.com", true, null, null, null,
            null, null, null, "Ann"))

        assertEquals("Ann", repository.listenForNameFamilyName().first())
    }
}

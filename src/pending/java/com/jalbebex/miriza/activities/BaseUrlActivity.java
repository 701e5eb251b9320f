/*
 * Hosts a single BaseUrlFragment inside the container of the activity_base_url layout.
 */
package com.jalbebex.miriza.activities;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.ui.fragments.BaseUrlFragment;

public class BaseUrlActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_url);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fragmentContainer);

        // After a configuration change the fragment manager restores the earlier fragment into the
        // container, so a new one is added only when none is found; adding it every time would
        // stack duplicates.
        if (fragment == null) {
            fragment = new BaseUrlFragment();
            fm.beginTransaction().add(R.id.fragmentContainer, fragment).commit();
        }
    }
}

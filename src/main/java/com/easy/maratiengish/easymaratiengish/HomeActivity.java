/*
 * Inflates the home layout and wires the toolbar's back button to close the screen. On a first
 * creation only, it adds a NavHostFragment for nav_home into framLayout, passing the launching
 * intent's extras on.
 */
package com.easy.maratiengish.easymaratiengish;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.easy.englishsindhi.keyboard.R;

import app.binding.ActivityHomeBinding;

/**
 * Hosts the translator's navigation graph (res/xml/nav_home) in framLayout. The start
 * destination, HomeFragment, gets this intent's extras ("fragment", "camera") as its arguments.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Public and static, so it holds whatever binding the latest onCreate of any HomeActivity
     * made.
     */
    public static ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarLayout.back.setOnClickListener(view -> finish());
        // After a recreation the fragment manager restores the host itself.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.xml.nav_home, getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.framLayout, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }
}

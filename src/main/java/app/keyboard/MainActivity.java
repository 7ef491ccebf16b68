package app.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.easy.englishsindhi.keyboard.R;
import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import ads.InterstitialAdHelper;
import app.binding.ActivityMainBinding;

/**
 * Home screen with a toolbar and a start-side drawer. Most buttons open HomeActivity with an int
 * "fragment" extra that picks the section.
 */
public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    private AdvanceDrawerLayout drawerLayout;
    public static boolean sFirstLaunch;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Order matters: the binding has to be the content view before the drawer is looked up by
     * id. Listeners are bound after the drawer field is set, because they use it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbarAndDrawer();
        bindClickListeners();
    }

    private void setupToolbarAndDrawer() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_gray, getTheme()));
        //id:drawer_layout
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation icon. The two strings are the
        // accessibility descriptions for the open and close states.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // The separate menu button toggles the same drawer, so the drawer opens from either
        // control.
        binding.menuButton.setOnClickListener(view -> toggleDrawer(view));
        actionBarDrawerToggle.syncState();
        drawerLayout.setViewScale(Gravity.START, 0.8f);
        drawerLayout.setRadius(Gravity.START, 35.0f);
        drawerLayout.setViewElevation(Gravity.START, 80.0f);
    }

    private void bindClickListeners() {
        binding.mainContent.firstSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHomeFragment(0);
            }
        });

        binding.mainContent.secondSectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHomeFragment(1);
            }
        });
        binding.mainContent.fourthSectionButton.setOnClickListener(view -> onPrivacyPolicyClick(view));
        binding.mainContent.cameraButton.setOnClickListener(view -> openCameraOnClick(view));
        binding.mainContent.thirdSectionButton.setOnClickListener(view -> openThirdSectionOnClick(view));

        binding.navigationContent.secondPlaceholderItem.setOnClickListener(view -> onSecondPlaceholderClick(view));
        binding.navigationContent.menuCloseItem.setOnClickListener(view -> closeDrawerFromMenu(view));
        binding.navigationContent.refreshItem.setOnClickListener(view -> closeDrawerAndRefresh(view));
        binding.navigationContent.rateItem.setOnClickListener(view -> closeDrawerAndRate(view));
        binding.navigationContent.runItem.setOnClickListener(view -> closeDrawerAndRun(view));

        binding.mainContent.runButton.setOnClickListener(view -> runOnClick(view));
        binding.mainContent.unusedButton.setOnClickListener(view -> onUnusedClick(view));
        binding.navigationContent.firstPlaceholderItem.setOnClickListener(view -> onFirstPlaceholderClick(view));
        binding.navigationContent.closeItem.setOnClickListener(view -> closeDrawerOnClick(view));
    }

    /**
     * Does nothing.
     *
     * @param v view clicked (unused)
     */
    private static void onFirstPlaceholderClick(View v) {

    }

    /**
     * Close navigation drawer when its close control is clicked.
     *
     * @param v view clicked (close control)
     */
    private void closeDrawerOnClick(View v) {
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Closes the navigation drawer in response to the menu item click.
     *
     * @param v source view (menu item) that triggered the close action
     */
    private void closeDrawerFromMenu(View v) {
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Closes the navigation drawer, then calls onRefreshAction.
     *
     * @param v view that triggered this action
     */
    private void closeDrawerAndRefresh(View v) {
        drawerLayout.closeDrawer(Gravity.START);
        onRefreshAction();
    }

    /**
     * Handles the click on the rate button: closes the navigation drawer and launches the rate flow.
     *
     * @param v the view that was clicked
     */
    private void closeDrawerAndRate(View v) {
        drawerLayout.closeDrawer(Gravity.START);
        rateApp();
    }

    /**
     * Closes the navigation drawer, then calls onRunAction.
     *
     * @param v the clicked view (navigation drawer item)
     */
    private void closeDrawerAndRun(View v) {
        drawerLayout.closeDrawer(Gravity.START);
        onRunAction();
    }

    /**
     * Calls onRunAction.
     *
     * @param v the view that was clicked
     */
    private void runOnClick(View v) {
        onRunAction();
    }

    /**
     * Handle clicks on the menu button and toggle the navigation drawer.
     *
     * @param v the view that was clicked (the menu button)
     */

    private void toggleDrawer(View v) {
        if (!drawerLayout.isOpen()) drawerLayout.openDrawer(Gravity.START);
        else drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Uses fragment index 0, the same as the first section button. The extra "camera" string is
     * the only thing that sets it apart.
     */
    private void openCameraOnClick(View v) {
        startActivity(new Intent(this, HomeActivity.class)
                .putExtra("fragment", 0)
                .putExtra("camera", "camera"));
    }

    private void openThirdSectionOnClick(View v) {
        openHomeFragment(2);
    }

    /**
     * Tries the store app's market: scheme first. Only an ActivityNotFoundException from that
     * launch is caught, and it leads to the web store page for the same package name.
     */
    private void rateApp() {
        try {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id="
                                            + getPackageName())));
        }
    }

    private void onRefreshAction() {
    }

    private void onUnusedAction() {
    }

    /**
     * Package-private so OpenFragmentCallback can call it. Indexes used: 0 for the first section
     * and camera, 1 second, 2 third, 3 after the privacy callback.
     */
    final void openHomeFragment(int n) {
        startActivity(new Intent(this, HomeActivity.class)
                .putExtra("fragment", n));
    }

    private static void onSecondPlaceholderClick(View v) {
    }

    private void onRunAction() {
    }

    private void onPrivacyPolicyClick(View v) {
        // The callback passed here opens fragment index 3 when the ad is closed.
        InterstitialAdHelper.Companion.getInstance().showInterstitialAd(true, this, new OpenFragmentCallback(this));
    }

    private void onUnusedClick(View v) {
        onUnusedAction();
    }
}

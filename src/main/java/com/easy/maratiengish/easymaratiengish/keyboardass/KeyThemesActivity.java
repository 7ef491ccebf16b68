/*
 * Shows fourteen keyboard theme drawables in a two-column grid with the stored theme marked, and
 * loads one native ad into a frame. onCreate reads the theme index through PrefManager (default 2)
 * to build the ThemeItem list. It then reads the index again from the default SharedPreferences
 * and passes that value to ThemeAdapter as the current theme. Ad loading is asynchronous: when an
 * ad arrives, showNativeAd inflates a view, populateNativeAdView binds the ad's assets to it, and
 * the view replaces whatever the frame held. onCreate also fills the static isEnglish and
 * defaultPreferences fields.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import ime.PrefManager;
import common.ThemeAdapter;
import common.ThemeItem;

public class KeyThemesActivity extends AppCompatActivity {
    ImageView backButton;
    AdLoader adLoader;
    ArrayList<ThemeItem> themeItems = new ArrayList<>();

    /**
     * The array index is the stored theme number: index 0 is thm_1, so the default of 2 selects
     * thm_3.
     */
    public int[] themeDrawables = {R.drawable.thm_1, R.drawable.thm_2, R.drawable.thm_3, R.drawable.thm_4, R.drawable.thm_5
            , R.drawable.thm_6, R.drawable.thm_7, R.drawable.thm_8, R.drawable.thm_9, R.drawable.thm_10, R.drawable.thm_11
            , R.drawable.thm_12, R.drawable.thm_13, R.drawable.thm_14

    };
    SharedPreferences preferences;
    RecyclerView themesRecycler;

    GridLayoutManager layoutManager;
    private FrameLayout adContainer;
    /**
     * Static, so other classes can read it without an instance. It holds whatever the most
     * recently created instance assigned.
     */
    public static SharedPreferences defaultPreferences;
    public static boolean isEnglish;
    int selectedTheme;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_layout);
        adContainer = findViewById(R.id.framLayout);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The string resource text serves as the preference key; when the key is absent the flag
        // is false.
        isEnglish = preferences.getBoolean(getResources().getString(R.string.language_en), false);
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        backButton = findViewById(R.id.btnback);
        backButton.setOnClickListener(view -> KeyThemesActivity.this.onBackClick(view));
        selectedTheme = PrefManager.getInstance().getInt(getResources().getString(R.string
                .theme_pref), 2, getApplicationContext());

        for (int i = 0; i < themeDrawables.length; i++) {
            ThemeItem themeItem = new ThemeItem();
            themeItem.setThemeDrawable(themeDrawables[i]);
            // For example, selectedTheme 2 marks only the third item. A stored value outside 0–13
            // leaves every item unselected.
            if (i == selectedTheme) {

                themeItem.setSelected(true);
            } else {
                themeItem.setSelected(false);

            }
            themeItems.add(themeItem);

        }
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // This second read comes from the default SharedPreferences; its result is what the
        // adapter receives as the current theme.
        int curTheme = preferences.getInt(getResources().getString(R.string.theme_pref), 2);
        ThemeAdapter adapter = new ThemeAdapter(this.getApplicationContext(), themeItems, this, curTheme);
        themesRecycler = findViewById(R.id.thm_rec);

        // Two columns lay out the 14 items as 7 rows.
        layoutManager = new GridLayoutManager(this, 2);
        themesRecycler.setLayoutManager(layoutManager);
        themesRecycler.setAdapter(adapter);

        // The ad unit id comes from a string resource; each loaded ad is handed to showNativeAd.
        adLoader = new AdLoader.Builder(this, getString(R.string.adi_ad_native))
                .forNativeAd(nativeAd -> showNativeAd(nativeAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    private void showNativeAd(NativeAd nativeAd) {

        // It is inflated with no parent, so it is detached until it is added to the container
        // below.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_small, null);
        populateNativeAdView(nativeAd, adView);

        // Removing the old children first keeps exactly one ad view in the frame if this callback
        // fires again.
        adContainer.removeAllViews();
        adContainer.addView(adView);

    }

    /**
     * Each asset view is registered with the NativeAdView before it is filled, and setNativeAd
     * comes last so the SDK knows which views belong to the ad.
     */
    public void populateNativeAdView(NativeAd nativead, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.titleads));
        adView.setBodyView(adView.findViewById(R.id.adBody));
        adView.setCallToActionView(adView.findViewById(R.id.adBtn));
        adView.setIconView(adView.findViewById(R.id.icn));

        ((TextView) adView.getHeadlineView()).setText(nativead.getHeadline());
        // A missing body is made INVISIBLE, which keeps its space; a missing icon below uses GONE,
        // which collapses its space.
        if (nativead.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativead.getBody());
        }

        if (nativead.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativead.getCallToAction());
        }

        if (nativead.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativead.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativead);

    }

}

/*
 * Hosts three pages (translate, chat, pronounce) in a ViewPager2 with a tab strip, built by
 * HomePagerAdapter from an optional "camera" argument. Swiping is off, so only the tabs change
 * pages, and an optional "fragment" argument picks the first page without animation. The TabLayout
 * is published through a static field.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.easy.englishsindhi.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.HomeFragmentBinding;

import adapters.HomePagerAdapter;

public class HomeFragment extends Fragment {
    /**
     * Overwritten on each new view, so it always holds the latest view's tabs.
     */
    public static TabLayout tabLayout;
    /**
     * configureTab indexes this array and tabIcons by tab position, so both must cover every page
     * the adapter returns.
     */
    public static final CharSequence[] tabTitles = new CharSequence[] {
            "Translate",
            "Chat",
            "Pronounce"
    };
    public static final int[] tabIcons = new int[] {
            R.drawable.ic_translate_img,
            R.drawable.ic_chatt,
            R.drawable.ic_translate_img
    };
    String cameraType="";
    HomeFragmentBinding binding;

    /**
     * Inflates the view for the Home Fragment.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       binding = HomeFragmentBinding.inflate(getLayoutInflater());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
       return binding.getRoot();
    }

    private HomePagerAdapter createAdapter(){
        return new HomePagerAdapter(requireActivity(), cameraType);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();
    }
    private void setupViewPager() {
        if (getArguments() != null) {
            // If the "camera" key is missing, getString returns null and replaces the empty
            // default.
            cameraType = getArguments().getString("camera");
        }
        binding.viewPager.setAdapter(createAdapter());
        binding.viewPager.setUserInputEnabled(false);
        // The pager's own view state is not saved, so the "fragment" argument alone decides the
        // starting page.
        binding.viewPager.setSaveEnabled(false);
        HomeFragment.tabLayout = binding.tabLayout;
        new TabLayoutMediator(
                HomeFragment.tabLayout,
                binding.viewPager,
                (HomeFragment::configureTab
        )).attach();
        if (getArguments() != null) {
            binding.viewPager.setCurrentItem(getArguments().getInt("fragment",0), false);
        }
    }

    private static void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(HomeFragment.tabTitles[position]);
        tab.setIcon(HomeFragment.tabIcons[position]);
    }
}

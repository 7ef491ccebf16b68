/*
 * Supplies ViewPager2 with three pages built on demand, and only the Translate page receives the
 * cameraType string.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.easy.maratiengish.easymaratiengish.fragments.ConverseFragment;
import com.easy.maratiengish.easymaratiengish.fragments.TranslateTextFragment;
import com.easy.maratiengish.easymaratiengish.fragments.WordPronounceFragment;

/**
 * The three pages HomeFragment titles, in tab order: Translate, Chat, Pronounce. cameraType goes
 * to the Translate page, which opens the camera when it is "camera".
 */
public class HomePagerAdapter extends FragmentStateAdapter {
    private final String cameraType;

    public HomePagerAdapter(@NonNull FragmentActivity activity, String cameraType) {
        // The activity's fragment manager and lifecycle own the page fragments, and the adapter
        // saves and restores their state.
        super(activity);
        this.cameraType = cameraType;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 falls to default, as would any unlisted value, so position 0 gives
        // TranslateTextFragment.newInstance(cameraType). getItemCount keeps positions within 0 to
        // 2.
        switch (position) {
            case 1:
                return ConverseFragment.newInstance();
            case 2:
                return new WordPronounceFragment();
            default:
                return TranslateTextFragment.newInstance(cameraType);
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}

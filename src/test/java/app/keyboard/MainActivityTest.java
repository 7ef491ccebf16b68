/*
 * Drives the translator's home screen through Robolectric and checks where each control leads.
 * Every test clicks or taps a view, then frames() draws the window and advances the paused main
 * looper so animations and posted work finish, and finally pops the next started intent. Section
 * and camera intents are fed to openHome, which builds a HomeActivity from them so the shown tab
 * can be checked on the ViewPager2 and on HomeFragment's static tabLayout. The drawer test fixes
 * the screen size so the drawer has a real width, and the rate test registers resolvers in the
 * shadow package manager to choose which address can be opened.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.easy.englishsindhi.keyboard.R;
import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.easy.maratiengish.easymaratiengish.fragments.HomeFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The translator's home screen: its buttons open HomeActivity's tabs, its drawer and rate item. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built fresh by setUp before every test; every helper reads started intents from this
     * activity's shadow.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // setup() runs create, start, post-create, resume and visible, so the binding's views are
        // attached and laid out before any click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks and runs the frames a drawer slide takes (the host draws none by itself). */
    private Intent click(View view) {
        // performClick calls the listener directly, with no hit-testing; tap is the variant that
        // goes through the window.
        view.performClick();
        return frames();
    }

    /** Touches the window at the view's on-screen centre, as a finger does, then runs the frames. */
    private Intent tap(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Screen coordinates of the centre, e.g. a view at (10, 100) sized 200 by 48 gives x = 110
        // and y = 124; the 2f keeps half pixels.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share the same down time and are 50 ms apart, so together they read as one
        // short tap; dispatching through the activity lets the window decide which view lies under
        // the point.
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return frames();
    }

    private Intent frames() {
        // A 1x1 bitmap is enough because the pixels are never read; drawing only drives the frame
        // callbacks.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Each round draws once and moves the looper clock 20 ms, so 50 rounds give one second of
        // animation time.
        for (int frame = 0; frame < 50; frame++) {
            main.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Pops the intent, so each started activity is returned once; null when nothing was
        // started.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the HomeActivity the intent names. */
    private static HomeActivity openHome(Intent intent) {
        // Fails the test if the intent targets any other class.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Runs posted work such as the pager's page selection before the tab is read.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static int shownTab(HomeActivity home) {
        return ((ViewPager2) home.findViewById(R.id.viewPager)).getCurrentItem();
    }

    @Test
    public void sectionButtonsOpenTheirTabs() {
        View[] buttons = {main.binding.mainContent.firstSectionButton,
                main.binding.mainContent.secondSectionButton, main.binding.mainContent.thirdSectionButton};
        // Button i must send the extra "fragment" = i (the default -1 means it is missing), and
        // the built HomeActivity must show page i and select tab i.
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = click(buttons[i]);
            assertEquals(i, intent.getIntExtra("fragment", -1));
            assertEquals(i, shownTab(openHome(intent)));
            // tabLayout is static, so it reflects the HomeActivity built just above.
            assertEquals(i, HomeFragment.tabLayout.getSelectedTabPosition());
        }
    }

    @Test
    public void cameraButtonOpensTranslateTabAndCamera() {
        // The camera button reuses tab 0 and adds the extra "camera" with the same value.
        Intent intent = click(main.binding.mainContent.cameraButton);
        assertEquals(0, intent.getIntExtra("fragment", -1));
        assertEquals("camera", intent.getStringExtra("camera"));
        HomeActivity home = openHome(intent);
        assertEquals(0, shownTab(home));
        // The first thing the new HomeActivity starts must be the image capture action.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void privacyRunsAdCallbackThenOpensHomeWithThree() {
        // Only the intent is checked here; no HomeActivity is built for tab 3.
        Intent intent = click(main.binding.mainContent.fourthSectionButton);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("fragment", -1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void menuOpensDrawerBesideTheContentAndTappedItemsCloseIt() {
        // Each item gets its own round: open the drawer, tap the item, check that everything is
        // closed and reset.
        View[] items = {main.binding.navigationContent.menuCloseItem, main.binding.navigationContent.refreshItem,
                main.binding.navigationContent.rateItem, main.binding.navigationContent.runItem,
                main.binding.navigationContent.closeItem};
        // Child 0 of the drawer layout is the main content and child 1 the drawer.
        View content = main.binding.drawerLayout.getChildAt(0);
        View drawer = main.binding.drawerLayout.getChildAt(1);
        for (View item : items) {
            click(main.binding.menuButton);
            assertTrue(main.binding.drawerLayout.isOpen());
            // The content must slide right by exactly the drawer's width, within half a pixel,
            // which needs the fixed screen size from @Config.
            assertEquals(drawer.getWidth(), content.getTranslationX(), 0.5f);
            Intent started = tap(item);
            assertFalse(main.binding.drawerLayout.isOpen());
            // Only the rate item starts an activity, with a "market" address; every other item
            // must start nothing.
            assertEquals(item == main.binding.navigationContent.rateItem ? "market" : null,
                    started == null ? null : started.getData().getScheme());
            // Zero tolerance: scale and translation must return exactly to their resting values.
            assertEquals(1f, content.getScaleX(), 0f);
            assertEquals(0f, content.getTranslationX(), 0f);
        }
    }

    @Test
    public void rateOpensMarketOrElseTheWebPage() {
        // With activity checking on, starting an intent that nothing resolves fails, so only
        // addresses registered through answer can be opened.
        shadowOf(main.getApplication()).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + main.getPackageName());
        Uri market = Uri.parse("market://details?id=" + main.getPackageName());
        // With only the web address answered the click must open it; once market is also answered,
        // market wins.
        answer(web);
        assertEquals(web, click(main.binding.navigationContent.rateItem).getData());
        answer(market);
        assertEquals(market, click(main.binding.navigationContent.rateItem).getData());
    }

    /** Lets an installed app answer ACTION_VIEW of the address. */
    private void answer(Uri uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // The package name is built from the scheme, e.g. "viewer.market", so each registered
        // answer is distinct.
        info.activityInfo.packageName = "viewer." + uri.getScheme();
        info.activityInfo.name = "Viewer";
        // The answer matches only an ACTION_VIEW intent with exactly this address.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, uri), info);
    }
}

/*
 * Robolectric tests that launch MainActivity and drive it through its NavController. current()
 * finds the screen on show as the NavHostFragment's primary navigation fragment. Taps and menu
 * clicks are followed by idling the main looper so that fragment transactions and navigation
 * finish. BackgroundTasks.awaitIdle waits for background loads. The tests check the city carousel,
 * the twelve provider buttons, the city and spot pages, the news screen for a local feed and for
 * an unreadable one, and the menu destinations.
 */
package com.soldaro.scrolltemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soldaro.scrolltemplate.db.City;
import com.soldaro.scrolltemplate.db.LocationDatabase;
import com.soldaro.scrolltemplate.ui.home.HomeFragmentDirections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * providerButtons looks up these four ids in each provider, in this order, so each provider
     * contributes four labels in turn.
     */
    private static final int[] BUTTONS = {R.id.newsButton0, R.id.newsButton1, R.id.newsButton2, R.id.newsButton3};

    private MainActivity activity;
    private NavController navController;

    @Before
    public void launch() throws Exception {
        // Waits for pending background tasks before launching, so no earlier task is still running
        // when the activity starts.
        BackgroundTasks.awaitIdle();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued main-thread work so the start destination and its children are attached
        // before the NavController is looked up.
        idle();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private String text(int id) {
        return ((TextView) current().getView().findViewById(id)).getText().toString();
    }

    private void tap(int recyclerId, int position) {
        RecyclerView recycler = current().getView().findViewById(recyclerId);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // would throw here; the tests tap only position 0.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private List<Button> providerButtons() {
        List<Button> buttons = new ArrayList<>();
        // The expected label order depends on getFragments listing the providers in the order
        // HomeFragment added them.
        for (Fragment provider : current().getChildFragmentManager().getFragments()) {
            for (int id : BUTTONS) {
                buttons.add(provider.getView().findViewById(id));
            }
        }
        return buttons;
    }

    @Test
    public void homeListsTheSeededCitiesAndTheProviderButtons() {
        RecyclerView cities = activity.findViewById(R.id.citiesRecycler);
        // The carousel holds one item per city that CityViewModel returns, which is seven here.
        assertEquals(7, cities.getAdapter().getItemCount());
        List<String> labels = new ArrayList<>();
        for (Button button : providerButtons()) {
            labels.add(button.getText().toString());
        }
        assertEquals(Arrays.asList("India", "International", "Business", "Happy Life",
                "Jharkhand Bhaskar", "Jharkhand Amarujala", "Jeevan Mantra", "Bollywood",
                "Bihar Bhaskar", "Bihar Amarujala", "Sports", "Career"), labels);
    }

    @Test
    public void cityAndSpotPagesOpenFromTheCarousels() {
        // Reads the first city straight from the database so the detail screen can be compared
        // with stored values.
        City garhwa = LocationDatabase.getDatabase(RuntimeEnvironment.getApplication()).cityDao().getCities().get(0);
        tap(R.id.citiesRecycler, 0);

        assertEquals(R.id.cityDetailFragment, navController.getCurrentDestination().getId());
        assertEquals("Garhwa", text(R.id.header));
        assertEquals(garhwa.description, text(R.id.bodytextp1));
        assertEquals(garhwa.cityIconUrl, current().getArguments().getString("imageUrl"));
        assertEquals("Tourist Spots", text(R.id.header1text));
        RecyclerView spots = current().getView().findViewById(R.id.recycler);
        assertEquals(8, spots.getAdapter().getItemCount());

        tap(R.id.recycler, 0);
        assertEquals("Trikuti Pahaad", text(R.id.header));

        // Back on Home, the providers are there once.
        activity.onBackPressed();
        activity.onBackPressed();
        idle();
        assertEquals(R.id.nav_home, navController.getCurrentDestination().getId());
        // Twelve buttons, four for each of three providers, show that returning home did not add
        // the providers a second time.
        assertEquals(12, providerButtons().size());
    }

    @Test
    public void providerButtonOpensTheNewsScreenWithItsFeed() {
        // Index 5 selects provider 5 / 4 = 1 and button 5 % 4 = 1, which is newsButton1 of the
        // second provider.
        providerButtons().get(5).performClick();
        idle();

        assertEquals(R.id.nav_news, navController.getCurrentDestination().getId());
        assertEquals("https://www.amarujala.com/rss/jharkhand.xml", current().getArguments().getString("link"));
        assertEquals("Jharkhand Amarujala", current().getArguments().getString("title"));
    }

    @Test
    public void menuOpensSourcesAndContributors() {
        // Menu item ids equal destination ids, so clickMenuItem goes through onOptionsItemSelected
        // straight to nav_gallery.
        shadowOf(activity).clickMenuItem(R.id.nav_gallery);
        idle();
        assertEquals("We use multiple open source data providers like wikipedia, government census data", text(R.id.text));

        shadowOf(activity).clickMenuItem(R.id.nav_slideshow);
        idle();
        assertEquals(R.id.nav_slideshow, navController.getCurrentDestination().getId());
        assertTrue(text(R.id.text).startsWith("You can feature in the list of contributors."));

        shadowOf(activity).clickMenuItem(R.id.nav_home);
        idle();
        assertEquals(R.id.nav_home, navController.getCurrentDestination().getId());
    }

    private ListView openNews(String link) throws Exception {
        // The title passed here is the text the screen heading must show.
        navController.navigate(HomeFragmentDirections.actionNavHomeToNavNews(link, "Jharkhand"));
        // Waits for LoadNewsAsync and its onPostExecute before the list is inspected.
        BackgroundTasks.awaitIdle();
        assertEquals("Jharkhand", text(R.id.newsTitle));
        return current().getView().findViewById(R.id.newsList);
    }

    @Test
    public void newsScreenListsTheFeedAndOpensAnEntry() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is set to UTC so the date text is predictable. It is restored in
        // finally so other tests keep their own zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // The feed is a test resource read through its URL, so no network is involved.
            ListView news = openNews(getClass().getResource("/feed.xml").toString());

            assertEquals(2, news.getAdapter().getCount());
            View first = news.getChildAt(0);
            assertEquals("Dam opens its gates", ((TextView) first.findViewById(R.id.newsItemTitle)).getText().toString());
            assertEquals("Tuesday, 10 March 2020 - 08:35 AM", ((TextView) first.findViewById(R.id.newsItemDate)).getText().toString());
            assertEquals("yesterday", ((TextView) news.getChildAt(1).findViewById(R.id.newsItemDate)).getText().toString());

            // performItemClick calls the fragment's click listener, and Robolectric records the
            // started ACTION_VIEW intent instead of opening anything.
            news.performItemClick(first, 0, 0);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://example.org/news/1", view.getDataString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void unreadableFeedLeavesTheNewsListEmpty() throws Exception {
        // A file URL that cannot be opened makes the load return no entries, so the list ends up
        // with zero rows and the screen does not crash.
        assertEquals(0, openNews("file:/nonexistent/feed.xml").getAdapter().getCount());
    }
}

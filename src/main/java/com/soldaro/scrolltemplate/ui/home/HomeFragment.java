/*
 * Builds the home screen. onCreate adds three NewsProvidersListFragment children with indexes "0"
 * to "2" to their containers. onCreateView turns the cities from CityViewModel into
 * ImageIconDetails and shows them in a horizontal carousel. A tap on a city reaches onIconClick,
 * which navigates to the city detail screen with that city's name, description and image URL.
 */
package com.soldaro.scrolltemplate.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldaro.scrolltemplate.NewsProvidersListFragment;
import com.soldaro.scrolltemplate.R;
import com.soldaro.scrolltemplate.dataholders.ImageIconDetails;
import com.soldaro.scrolltemplate.db.City;
import com.soldaro.scrolltemplate.ui.citydetails.CityViewModel;

import java.util.ArrayList;

/**
 * Start screen: the "Cities" carousel, then the news providers of button indexes 0, 1 and 2.
 */
public class HomeFragment extends Fragment implements ImageIconAdapter.OnIconClickListener {

    /**
     * Kept so that onIconClick can find the NavController from this fragment's view.
     */
    private View root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added once: the child fragment manager keeps them when the view is rebuilt on return.
        if (savedInstanceState == null) {
            // Each provider gets its index as a string and null as its second argument.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.newsProviders0, NewsProvidersListFragment.newInstance("0", null))
                    .add(R.id.newsProviders1, NewsProvidersListFragment.newInstance("1", null))
                    .add(R.id.newsProviders2, NewsProvidersListFragment.newInstance("2", null))
                    .commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_home, container, false);
        CityViewModel cityViewModel = ViewModelProviders.of(this).get(CityViewModel.class);
        ArrayList<ImageIconDetails> cities = new ArrayList<>();
        // Each city becomes one icon in the order it is returned, so carousel position 0 is the
        // first city.
        for (City city : cityViewModel.getCitiesData()) {
            cities.add(new ImageIconDetails(city.fullName, city.cityIconUrl, city.description));
        }
        RecyclerView recycler = root.findViewById(R.id.citiesRecycler);
        // The fragment itself is the click listener, so taps arrive in onIconClick.
        recycler.setAdapter(new ImageIconAdapter(getContext(), cities, this));
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        return root;
    }

    @Override
    public void onIconClick(int position, ImageIconDetails icon) {
        // The directions require non-null strings, so a city with a null name, description or icon
        // URL makes this throw IllegalArgumentException.
        Navigation.findNavController(root).navigate(HomeFragmentDirections.actionNavHomeToCityDetailFragment(
                icon.getName(), icon.getDescription(), icon.getImageUrl()));
    }
}

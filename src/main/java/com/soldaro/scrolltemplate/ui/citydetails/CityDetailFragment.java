/*
 * Shows one city's detail page. onCreate reads the name, description and image URL from the
 * fragment arguments, and onCreateView writes them into the header, body text and image, then
 * builds the horizontal carousels. Each carousel's items come from setCarouselDetails, which pulls
 * tourist places or cities from the view models. Tapping an icon through either listener calls
 * showIconDetailsPage, which navigates to this fragment again with the icon's name, description
 * and image URL, so the same three keys feed the next page. onCreateView must run before any
 * click, since navigation starts from the root view it stores.
 */
package com.soldaro.scrolltemplate.ui.citydetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldaro.scrolltemplate.R;
import com.soldaro.scrolltemplate.dataholders.CarouselDetails;
import com.soldaro.scrolltemplate.dataholders.ImageIconDetails;
import com.soldaro.scrolltemplate.db.City;
import com.soldaro.scrolltemplate.db.TouristPlace;
import com.soldaro.scrolltemplate.ui.home.HeroImageIconAdapter;
import com.soldaro.scrolltemplate.ui.home.ImageIconAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CityDetailFragment extends Fragment implements ImageIconAdapter.OnIconClickListener, HeroImageIconAdapter.OnHeroIconClickListener {

    /**
     * These keys must match the argument names CityDetailFragmentDirections writes, because
     * navigation hands those arguments to this fragment under the same names.
     */
    private static final String ARG_PARAM1 = "cityName";
    private static final String ARG_PARAM2 = "description";
    private static final String ARG_PARAM3 = "imageUrl";

    private String mParam1;
    private String mParam2;
    private String mParam3;

    /**
     * Stored so showIconDetailsPage can find the NavController after onCreateView has returned.
     */
    View root;

    private TouristPlaceViewModel touristPlaceViewModel;
    private CityViewModel cityViewModel;

    /**
     * Holds the details of whichever carousel the onCreateView loop built last.
     */
    private CarouselDetails carouselDetails;
    // Carousel recycler views and their header text views
    private final ArrayList<RecyclerView> recyclerView = new ArrayList<>(10);
    private final ArrayList<TextView> headerTextView = new ArrayList<>(10);
    private ImageIconAdapter adapter;
    private HeroImageIconAdapter heroAdapter;

    public CityDetailFragment() {
    }

    /**
     * Puts the three strings into the arguments bundle, which the fragment keeps across recreation
     * and onCreate reads back.
     */
    public static CityDetailFragment newInstance(String param1, String param2, String param3) {
        CityDetailFragment fragment = new CityDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_city_detail, container, false);
        TextView textView = root.findViewById(R.id.header);
        textView.setText(mParam1);

        TextView descriptionText = root.findViewById(R.id.bodytextp1);
        descriptionText.setText(mParam2);

        ImageView cityImage = root.findViewById(R.id.imageView);
        // Picasso fetches the image in the background and sets it into the ImageView once it has
        // loaded.
        Picasso.with(getContext()).load(mParam3).into(cityImage);

        // Each index pairs a RecyclerView id with its header TextView id. The loop runs once per
        // entry, so with a single entry only the first carousel is built.
        int[] recyclerID = {
                R.id.recycler
        };

        int[] headerID = {
                R.id.header1text
        };

        for (int i = 0; i < recyclerID.length; i++) {
            // The index picks both the header and the data source, so index 0 gives "Tourist
            // Spots" filled with tourist places.
            carouselDetails = setCarouselDetails(i);

            // Initialize views
            recyclerView.add(i, root.findViewById(recyclerID[i]));
            headerTextView.add(i, root.findViewById(headerID[i]));

            // Bind data to adapters
            if (i == 0) {
                heroAdapter = new HeroImageIconAdapter(getContext(), carouselDetails.getImageModelArrayList(), this);
                recyclerView.get(i).setAdapter(heroAdapter);
            } else {
                adapter = new ImageIconAdapter(getContext(), carouselDetails.getImageModelArrayList(), this);
                recyclerView.get(i).setAdapter(adapter);
            }

            // The list is horizontal and not reversed, so each carousel scrolls sideways from its
            // first item.
            recyclerView.get(i).setLayoutManager(
                    new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

            headerTextView.get(i).setText(carouselDetails.getHeader());
        }

        return root;
    }


    /**
     * carouselHeader[index] gives the title, and index 0 reads tourist places while every other
     * index reads cities. For example, index 1 yields header "Cities" with one ImageIconDetails
     * per City (name, icon URL, description), in the order the view model returns them.
     * ViewModelProviders.of(this) returns the same view model instance for this fragment on repeat
     * calls, so the query in its constructor runs only on the first request.
     */
    private CarouselDetails setCarouselDetails(int index) {
        String[] carouselHeader = {"Tourist Spots", "Cities", "History", "Demography", "More Details"};
        ArrayList<ImageIconDetails> image_details = new ArrayList<>();
        touristPlaceViewModel = ViewModelProviders.of(this).get(TouristPlaceViewModel.class);
        switch (index) {
            case 0:
                List<TouristPlace> touristPlacesData = touristPlaceViewModel.getTouristPlaces();
                for (int i = 0; i < touristPlacesData.size(); i++) {
                    image_details.add(new ImageIconDetails(touristPlacesData.get(i).fullName, touristPlacesData.get(i).iconUrl, touristPlacesData.get(i).description));
                }
                break;
            default:
                cityViewModel = ViewModelProviders.of(this).get(CityViewModel.class);
                List<City> citiesData = cityViewModel.getCitiesData();
                for (int i = 0; i < citiesData.size(); i++) {
                    image_details.add(new ImageIconDetails(citiesData.get(i).fullName, citiesData.get(i).cityIconUrl, citiesData.get(i).description));
                }
                break;
        }
        return new CarouselDetails(carouselHeader[index], image_details);
    }

    @Override
    public void onIconClick(int position, ImageIconDetails icon) {
        showIconDetailsPage(position, icon);
    }

    @Override
    public void onHeroIconClick(int position, ImageIconDetails icon) {
        showIconDetailsPage(position, icon);
    }

    /**
     * Builds the self-navigation action from the icon's name, description and image URL. The
     * Directions class throws IllegalArgumentException if any of them is null.
     */
    public void showIconDetailsPage(int position, ImageIconDetails icon) {
        CityDetailFragmentDirections.ActionCityDetailFragmentSelf
                direction = CityDetailFragmentDirections.actionCityDetailFragmentSelf(icon.getName(),
                icon.getDescription(), icon.getImageUrl());
        Navigation.findNavController(root).navigate(direction);
    }
}

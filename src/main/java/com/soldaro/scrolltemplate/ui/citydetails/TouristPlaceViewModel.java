/*
 * Loads the tourist places from the app's LocationDatabase once, when the view model is created,
 * and returns that same list from getTouristPlaces for as long as the view model lives.
 * CityDetailFragment reads this list for its first carousel.
 */
package com.soldaro.scrolltemplate.ui.citydetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.soldaro.scrolltemplate.db.LocationDatabase;
import com.soldaro.scrolltemplate.db.TouristPlace;
import com.soldaro.scrolltemplate.db.TouristPlaceDao;

import java.util.List;

public class TouristPlaceViewModel extends AndroidViewModel {
    TouristPlaceDao touristPlaceDao;
    private List<TouristPlace> touristPlaces;

    public TouristPlaceViewModel(@NonNull Application application) {
        super(application);
        LocationDatabase db = LocationDatabase.getDatabase(application);
        touristPlaceDao = db.touristPlaceDao();
        touristPlaces = touristPlaceDao.getTouristPlaces();
    }

    public List<TouristPlace> getTouristPlaces() {
        return touristPlaces;
    }
}

/*
 * Loads the city list from the app's LocationDatabase once, in the constructor, and gives that
 * list to callers. insert, update and deleteAll pass straight to the DAO. citiesData is assigned
 * only in the constructor, so getCitiesData returns the list as it was first loaded.
 */
package com.soldaro.scrolltemplate.ui.citydetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.soldaro.scrolltemplate.db.City;
import com.soldaro.scrolltemplate.db.CityDao;
import com.soldaro.scrolltemplate.db.LocationDatabase;

import java.util.List;

public class CityViewModel extends AndroidViewModel {
    private CityDao cityDao;

    private List<City> citiesData;

    public CityViewModel(@NonNull Application application) {
        super(application);
        LocationDatabase db = LocationDatabase.getDatabase(application);
        cityDao = db.cityDao();
        citiesData = cityDao.getCities();
    }

    public List<City> getCitiesData() {
        return citiesData;
    }

    /**
     * The varargs reach the DAO as one array in a single call.
     */
    public void insert(City... city) {
        cityDao.insert(city);
    }

    public void update(City city) {
        cityDao.update(city);
    }

    public void deleteAll() {
        cityDao.deleteAll();
    }
}

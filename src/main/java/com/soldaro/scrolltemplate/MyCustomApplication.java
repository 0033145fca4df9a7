/*
 * At application start, before any activity is created, gets the LocationDatabase instance and
 * calls its clearDb; any exception from either call is discarded.
 */
package com.soldaro.scrolltemplate;

import android.app.Application;

import com.soldaro.scrolltemplate.db.LocationDatabase;

public class MyCustomApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            LocationDatabase mLocationDatabase = LocationDatabase.getDatabase(this);
            mLocationDatabase.clearDb();
        } catch (Exception e) {

        }

    }
}

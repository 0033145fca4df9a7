/*
 * Runs Robolectric tests against the LocationDatabase singleton, through its city and
 * tourist-place DAOs and through CityViewModel. Each test first waits for background tasks to go
 * idle, so the startup reset has seeded the tables. The asserted counts of 7 seeded cities and 8
 * seeded tourist places only hold if no earlier writes remain.
 */
package com.soldaro.scrolltemplate.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.sqlite.SQLiteConstraintException;

import com.soldaro.scrolltemplate.BackgroundTasks;
import com.soldaro.scrolltemplate.ui.citydetails.CityViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LocationDatabaseTest {
    private LocationDatabase db;

    @Before
    public void appStarted() throws Exception {
        // MyCustomApplication has started the reset; the tests begin once it is done.
        db = LocationDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Seeding runs as a background task, so reading the tables before it goes idle could see a
        // half-filled database.
        BackgroundTasks.awaitIdle();
    }

    @Test
    public void startSeedsAndClearDbResetsBothTables() throws Exception {
        assertEquals(7, db.cityDao().getCities().size());
        assertEquals(8, db.touristPlaceDao().getTouristPlaces().size());

        db.cityDao().deleteAll();
        db.touristPlaceDao().insert(new TouristPlace("Netarhat", "Hill station", "", new Date()));
        // clearDb empties and reseeds both tables: the deleted cities come back and the extra
        // Netarhat row is gone.
        db.clearDb();
        // clearDb finishes on a background task, so the assertions must wait for it.
        BackgroundTasks.awaitIdle();

        assertEquals(7, db.cityDao().getCities().size());
        assertEquals("Palamu", db.cityDao().findCityByName("Palamu").fullName);
        assertEquals(8, db.touristPlaceDao().getTouristPlaces().size());
        assertNull(db.touristPlaceDao().findTouristPlaceByName("Netarhat"));
    }

    @Test
    public void touristPlaceDaoRules() {
        TouristPlaceDao dao = db.touristPlaceDao();
        TouristPlace netarhat = new TouristPlace("Netarhat", "Hill station", "https://example.org/n.jpg", new Date());
        // The place is tied to city 3 so the per-city query can be checked for both a match and no
        // match.
        netarhat.cityId = 3;
        long id = dao.insert(netarhat);

        // insert returns the row id as a long, but the finder takes an int.
        TouristPlace stored = dao.findTouristPlaceById((int) id);
        assertEquals("Netarhat", stored.fullName);
        assertEquals(Integer.valueOf(3), stored.cityId);
        assertEquals(1, dao.getTouristPlaces(3).size());
        assertTrue(dao.getTouristPlaces(4).isEmpty());
        // An id with no row gives null rather than throwing.
        assertNull(dao.findTouristPlaceById(-1));

        stored.description = "Queen of Chotanagpur";
        dao.update(stored);
        assertEquals("Queen of Chotanagpur", dao.findTouristPlaceByName("Netarhat").description);

        // The single insert aborts on a clashing id; the varargs insert replaces that row.
        try {
            dao.insert(stored);
            fail("expected the insert to abort");
        } catch (SQLiteConstraintException expected) {
        }
        stored.fullName = "Netarhat Hills";
        // A place with only a name, with null description, image and date, is also accepted.
        dao.insert(stored, new TouristPlace("Hundru Falls", null, null, null));
        // 10 is the 8 seeded places plus Netarhat plus Hundru Falls; the clashing Netarhat row
        // replaced itself instead of adding one.
        assertEquals(10, dao.getTouristPlaces().size());
        assertNull(dao.findTouristPlaceByName("Netarhat"));
        // The replaced row keeps its original id under the new name.
        assertEquals(id, dao.findTouristPlaceByName("Netarhat Hills").id);
    }

    @Test
    public void cityCallsKeepTheirRowsAndDates() {
        Application app = RuntimeEnvironment.getApplication();
        // The view model is read right after each call with no wait, so these calls must complete
        // before they return.
        CityViewModel cityViewModel = new CityViewModel(app);
        assertEquals(7, cityViewModel.getCitiesData().size());

        // The fixed time has a millisecond part (123), so the equality checks fail if storing the
        // date drops milliseconds.
        Date founded = new Date(1700000000123L);
        cityViewModel.insert(new City("Ranchi", "Capital of Jharkhand", "https://example.org/r.jpg", founded));
        City ranchi = db.cityDao().findCityByName("Ranchi");
        assertEquals(founded, ranchi.created_on);
        ranchi.population = 1073440;
        cityViewModel.update(ranchi);
        assertEquals(Integer.valueOf(1073440), db.cityDao().findCityById(ranchi.id).population);

        long placeId = db.touristPlaceDao().insert(new TouristPlace("Rock Garden", null, null, founded));
        assertEquals(founded, db.touristPlaceDao().findTouristPlaceById((int) placeId).created_on);

        cityViewModel.deleteAll();
        // deleteAll leaves the city table with no rows.
        assertTrue(db.cityDao().getCities().isEmpty());
    }
}

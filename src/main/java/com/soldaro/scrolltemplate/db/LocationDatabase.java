/*
 * Keeps one process-wide Room database holding the city and tourist_place tables, and fills both
 * tables with a fixed set of districts and tourist spots. getDatabase builds the instance lazily
 * under double-checked locking and registers a creation callback. When the database file is first
 * created, that callback starts a PopulateDbAsync task, which empties both tables through the two
 * DAOs and inserts the default rows. clearDb runs the same task again on demand. Because
 * main-thread queries are allowed on the builder, DAO calls may also come from the UI thread.
 */
package com.soldaro.scrolltemplate.db;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Date;

/**
 * The entity list and version must agree with the schema that is checked when the file is opened.
 * No migrations are added on the builder, so changing an entity's columns without raising the
 * version makes that check fail for a file that already exists.
 */
@Database(entities = { City.class, TouristPlace.class }, version = 1)
@TypeConverters({ TimestampConverter.class })
public abstract class LocationDatabase extends RoomDatabase {
    // Each accessor returns the DAO for one table; the concrete subclass builds each DAO on first
    // request and returns the same object afterwards.
    public abstract CityDao cityDao();
    public abstract TouristPlaceDao touristPlaceDao();

    // Single shared instance per process; written only inside the synchronized block below and
    // read without a lock on the fast path, which volatile makes safe.
    private static volatile LocationDatabase INSTANCE;
    // The file lives in the app's database directory under this name; a new name means a new empty
    // file, which onCreate then seeds again.
    private static final String DB_NAME = "location.db";
    // Passing the application context keeps the singleton from holding on to whichever Activity or
    // Service called it. The outer null check skips the lock once the instance exists.
    public static LocationDatabase getDatabase(final Context context) {
        if(INSTANCE == null) {
            synchronized (LocationDatabase.class) {
                // Re-checked under the lock so that a thread which waited here does not build a
                // second database after another thread already assigned INSTANCE.
                if(INSTANCE == null) {
                    // allowMainThreadQueries turns off Room's check that would otherwise throw
                    // when a query runs on the main thread.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            LocationDatabase.class, DB_NAME).allowMainThreadQueries().addCallback(new Callback(){
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // This runs only when the database file is first created, not on every
                            // open, so rows that users changed survive restarts. Room opens the
                            // file lazily on first use, after build() has returned and INSTANCE is
                            // assigned, which is why INSTANCE can be read here.
                            super.onCreate(db);
                            Log.d("LocationDatabase", "populating with data...");
                            // Seeding runs on a background thread, so a query made right after the
                            // first open can still find empty tables until the task finishes.
                            new PopulateDbAsync(INSTANCE).execute();
                        }
                    }).build();
                }
            }
        }
        return INSTANCE;
    }

    // Wipes both tables and fills them again with the default data
    public void clearDb(){
        // When getDatabase has not built the shared instance yet, nothing is reset.
        if(INSTANCE != null) {
            new PopulateDbAsync(INSTANCE).execute();
        }
    }

    // Replaces the contents of both tables with the built-in rows. The class is static and keeps
    // only the two DAOs, so it holds no reference to any outer object while it runs.
    private static class PopulateDbAsync extends AsyncTask<Void, Void, Void>{

        private final CityDao cityDao;
        private final TouristPlaceDao touristPlaceDao;

        /**
         * The DAOs are fetched once on the calling thread and kept for doInBackground.
         */
        public PopulateDbAsync(LocationDatabase db){
            cityDao = db.cityDao();
            touristPlaceDao = db.touristPlaceDao();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            cityDao.deleteAll();
            touristPlaceDao.deleteAll();
            // new Date() stamps each row with the moment seeding ran, so every clearDb run gives
            // the rows a fresh creation time.
            City garhwa = new City("Garhwa", "Garhwa district lies between 23° 60’ and 24° 39’ north latitude and 83° 22’ and 84° 00’ east longitude. It is bordered by the Son River on the north, Palamau district of Jharkhand state on the east, Balrampur-Ramanujganj district of Chhattisgarh state on the south, and Sonebhadra district of Uttar Pradesh on the west. ", "https://cdn.s3waas.gov.in/s310a7cdd970fe135cf4f7bb55c0e3b59f/uploads/bfi_thumb/2018051194-olw6wz2kwnfw46xywjdrwkq7nba6biknh3fb0m3ybu.jpg", new Date());
            City palamu = new City("Palamu", "Palamu is a District in north-western Jharkhand, on the border of Districts Chatra in the east, Garhwa in the west, Latehar in the south and state Bihar in the north. It came into existence on 1st January 1892.", "https://cdn.s3waas.gov.in/s365658fde58ab3c2b6e5132a39fae7cb9/uploads/2018/04/2018041758.jpg", new Date());
            City latehar = new City("Latehar", "Latehar district is one of the 24 districts of  Jharkhand state in eastern India, and Latehar town is the administrative headquarters of this district. This district is part of Palamu division. Latehar district is situated between 84deg. 31 min. East latitude 23 deg. 44.4 min north latitude. The area of the district is 3660 km², with a population of 726,978 (2011 census).", "https://t2.gstatic.com/images?q=tbn:ANd9GcR4hL6nIP_gCH9ZeD7bTb-3voOy2hc8e6u1KlvYyrwW4mwCXiZ77jD6lVVqL9N7feouw4LpLW3GzojrZg", new Date());
            City chatra = new City("Chatra", "The district covers an area of 3706 km². In 2011, Chatra had population of 1,042,886 of which male and female were 533,935 and 508,951 respectively.", "https://lh5.googleusercontent.com/p/AF1QipMkhJhtNTD2ramHDlyO4PqGxCZyzZSNFZlazT4=w370-h253-n-k-no", new Date());
            City hazaribagh = new City("Hazaribagh.", "Hazaribagh is a city and a municipal corporation in Hazaribagh district in the Indian state of Jharkhand. It is the divisional headquarters of North Chotanagpur division. It is famous as a health resort and for Hazaribag Wildlife Sanctuary.", "https://cdn.s3waas.gov.in/s3ed265bc903a5a097f61d3ec064d96d2e/uploads/bfi_thumb/20180530100-olwdto7b5lw1xzp1ojf84bfpufhbwivyo1b757d216.jpg", new Date());
            City koderma = new City("Koderma", "Koderma district was created on 10 April 1994, after being carved out of the original Hazaribagh district. It is currently a part of the Red Corridor.", "https://lh5.googleusercontent.com/p/AF1QipO_YOlcDE-d82mW_yoS3Tudrs7rF9GEvBFWYtZg=w370-h253-n-k-no", new Date());
            City giridih = new City("Giridih", "Giridih is headquarters of the Giridih district of Jharkhand state, India. The literal meaning of Giridih is the land of hills and hillocks – giri, a Hindi word, means hills and dih, another word of the local dialect, indicates land of. Before 1972, Giridih was part of Hazaribagh district.", "https://66.media.tumblr.com/ba86f78f03b9b5b836cf66a61437b59f/tumblr_inline_pjzsltO8JC1s2pxze_500.jpg", new Date());
            // The arguments follow the TouristPlace constructor: name, description, image URL,
            // creation time. cityId and cityName stay null, so getTouristPlaces(cityId) never
            // returns these rows, because a NULL city_id never equals a number.
            TouristPlace baidyanath = new TouristPlace("Baidyanath Dhaam", "Baidyanath Jyotirlinga temple, also known as Baba Baidyanath dham and Baidyanath dham is one of the twelve Jyotirlingas, the most sacred abodes of Shiva. It is located in Deoghar in the Santhal Parganas division of the state of Jharkhand, India. It is a temple complex consisting of the main temple of Baba Baidyanath, where the Jyotirlinga is installed, and 21 other temples. According to Hindu beliefs, the demon king Ravana worshipped Shiva at the current site of the temple to get the boons that he later used to wreak havoc in the world. Ravana offered his ten heads one after another to Shiva as a sacrifice. Pleased with this, Shiva descended to cure Ravana who was injured. As he acted as a doctor, he is referred to as Vaidhya. From this aspect of Shiva, the temple derives its name. Kanwar Yatra is an annual pilgrimage of devotees of Shiva, known as Kānvarias or \"Bhole\" to Hindu pilgrimage places of Sultanganj in Bihar to fetch holy waters of Ganges River. Millions of participants gather sacred water from the Ganga and carry it across hundreds of miles to dispense as offerings in Baidyanath Temple in Jharkhand.", "https://lh5.googleusercontent.com/p/AF1QipMMtSaYUFH2fi8Qi9mX3RxR-CqRs5yiA_5iH-dh=w370-h253-n-k-no", new Date());
            TouristPlace parasnath = new TouristPlace("Parasnath Hills", "This range is one of the most important pilgrimage centres for Jains. They call it Sammed Sikharji. The hill is named after Parasnath, the 23rd Tirthankara. Twenty of the twenty-four Jain Tirthankaras attained salvation on this hill. According to some, nine Tirthakaras attained salvation on this hill. For each of them there is a shrine (gumti or tuk) on the hill. Some of the temples on the hill are believed to be more than 2,000 years old. However, although the place has been inhabited from ancient times, the temples may be of more recent origin.", "https://66.media.tumblr.com/ba86f78f03b9b5b836cf66a61437b59f/tumblr_inline_pjzsltO8JC1s2pxze_500.jpg", new Date());
            TouristPlace betla = new TouristPlace("Betla National Park", "One of India's first national parks, it was formed primarily for the protection of tigers. Inside the park, there are two historical forts. One of them, situated near the Betla at 400 ft (120 m), was erected in the 16th century as the seat of Chero Kings. It is now deep inside the forest, but the main sentinel of the old fort is visible high up on the hill with defences in three directions and three main gates.", "https://jharkhandtourism.gov.in/Application/uploadDocuments/location/1140X320/location20160203_171824.jpg", new Date());
            TouristPlace dassam = new TouristPlace("Dassam Falls", "This Dasam waterfall is formed when the river Abe of Swarnekhara falls from a height of 144 ft (44 m) flowing from the plateau of southern Chhotanagpur plateau or Ranchi. If you want to see Leela of the mountains of Jharkhand, this place is the best, which at first glance really looks like the Himalayan valleys. Forests are forests all around and the waterfall of the spring is quite deep. At rainy time, it takes a very frightening look. This Dasam waterfall is formed when the river Abe of Swarnekhara falls from a height of 144 ft (44 m) flowing from the plateau of southern Chhotanagpur plateau or Ranchi. If you want to see Leela of the mountains of Jharkhand, this place is the best, which at first glance really looks like the Himalayan valleys. Forests are forests all around and the waterfall of the spring is quite deep. At rainy time, it takes a very frightening look. This Dasam waterfall is formed when the river Abe of Swarnekhara falls from a height of 144 ft (44 m) flowing from the plateau of southern Chhotanagpur plateau or Ranchi. If you want to see Leela of the mountains of Jharkhand, this place is the best, which at first glance really looks like the Himalayan valleys. Forests are forests all around and the waterfall of the spring is quite deep. At rainy time, it takes a very frightening look. This Dasam waterfall is formed when the river Abe of Swarnekhara falls from a height of 144 ft (44 m) flowing from the plateau of southern Chhotanagpur plateau or Ranchi. If you want to see Leela of the mountains of Jharkhand, this place is the best, which at first glance really looks like the Himalayan valleys. Forests are forests all around and the waterfall of the spring is quite deep. At rainy time, it takes a very frightening look.", "https://cdn.s3waas.gov.in/s32b8a61594b1f4c4db0902a8a395ced93/uploads/bfi_thumb/2018042824-olw7wk8lnu5pop903f69t3fhbhvgqyusp8m44rccqy.jpg", new Date());
            TouristPlace patratu = new TouristPlace("Patratu valley", "Patratu valley a clean n clear zig zag road in S or Z shape with lush greenery and sceneric views of hills across the way. Connects to Patratu village and Dam. Lots of fun activites at patratu lake resort for children like boating, swings, bunzi etc. Great place for nature lovers.", "https://media-cdn.tripadvisor.com/media/photo-s/0e/5e/c0/46/drone-shot-of-the-valley.jpg", new Date());
            TouristPlace hill = new TouristPlace("Trikuti Pahaad", "\"Almost 18 kms west of Deoghar, is famous for its hill temples. Legend says that many a sage attained salvation on the top of three hills situated here, popularly known as Trikuti. The hill consists of huge boulders. On the right is a small temple where Parvati is worshiped. Close to her lies a Shivalinga. People flock here from far and wide during Shivaratri. The Trikuti is famous for Ropeway. \n\nNandan Pahar: NandanPahar, 4.3 kms from BaidyanathDham, gets its name from the massive stone statue of Nandi atop the hill.In addition to the Nandi temple, there are several other temples here.", "https://jharkhandtourism.gov.in/Application/uploadDocuments/location/1140X320/location20160229_130709.jpg", new Date());
            TouristPlace surya = new TouristPlace("Surya Mandir", "Surya Temple, Giridih is beautiful temple built in middle of lake dedicated to Lord Surya. This temple is in the shape of lotus flower. Inside the temple the statue of Lord Surya is seating on a chariot driven by seven horses. Other statue that are worshipped in the temple include Lakshmi Narayan, Rama, Sita, Hanuman, Shiva, Parvati, Vedmata Gayatri, Radha and Krishna. Earlier this place was known as Sita Ni Chauri and Ramkund Locally.", "https://jharkhandtourism.gov.in/Application/uploadDocuments/location/1140X320/location20180522_173825.jpg", new Date());
            TouristPlace patratudam = new TouristPlace("Patratu Dam", "\"The dam was made to store water of Nalkari River; this is the main attraction of Patratu. One can see flying fishes during sunrise by sitting at the coast of the Dam. Very few people know there is a tunnel below the dam which connects two villages of Patratu named Labga and Hariharpur. Due to security reasons it has been closed for everyone. \nBoating has been started from 14 January 2010 on dam. Patratu dam is located 30 km from Ramgarh and 35 km from Ranchi, the road to patratu dam via pithoria is picturesque.\nIt supplies water to Ramgarh cantonment area and act as the main reservoir of Patratu Thermal Power Plant (PTPS).", "https://jharkhandtourism.gov.in/Application/uploadDocuments/location/1140X320/location20160229_143850.jpg", new Date());
            TouristPlace p9 = new TouristPlace("", "", "", new Date());
            TouristPlace p10 = new TouristPlace("", "", "", new Date());
            // Both tables use AUTOINCREMENT, and a plain DELETE does not reset SQLite's sequence.
            // For example, the first seed gives the seven cities ids 1 to 7, and after clearDb the
            // same cities get ids 8 to 14.
            cityDao.insert(garhwa, palamu, latehar, chatra, hazaribagh, koderma, giridih);
            // Ids follow the argument order, not the order of declaration: on the first seed hill
            // gets 1, surya 2, patratudam 3, and so on up to patratu with 8. This call uses the
            // REPLACE insert, and id 0 counts as unset, so each object gets a new row.
            touristPlaceDao.insert(hill, surya, patratudam, baidyanath, parasnath, betla, dassam, patratu);
            // The task has no result type; callers learn nothing about when it finishes.
            return null;
        }
    }
}

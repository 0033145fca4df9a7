/*
 * Builds NavDirections for two actions that leave the home destination. Each factory method checks
 * that its strings are non-null and stores them in a map keyed by argument name. getArguments
 * copies those values into a fresh Bundle under the same keys that the target screens read.
 * getActionId gives the navigation action that the NavController follows.
 */
package com.soldaro.scrolltemplate.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.soldaro.scrolltemplate.R;

import java.util.HashMap;

/**
 * Typed navigation actions from the home screen: to the news screen with a feed's link and title,
 * and to a city's detail screen.
 */
public class HomeFragmentDirections {
    /**
     * No instances are created; the class offers only static factory methods.
     */
    private HomeFragmentDirections() {
    }

    @NonNull
    public static ActionNavHomeToNavNews actionNavHomeToNavNews(@NonNull String link, @NonNull String title) {
        return new ActionNavHomeToNavNews(link, title);
    }

    @NonNull
    public static ActionNavHomeToCityDetailFragment actionNavHomeToCityDetailFragment(@NonNull String cityName, @NonNull String description, @NonNull String imageUrl) {
        return new ActionNavHomeToCityDetailFragment(cityName, description, imageUrl);
    }

    public static class ActionNavHomeToNavNews implements NavDirections {
        /**
         * A raw HashMap keyed by argument name. The String casts in getArguments hold because only
         * strings are ever stored.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavHomeToNavNews(@NonNull String link, @NonNull String title) {
            // The null checks run at runtime despite @NonNull, so a null link or title throws
            // before anything is stored.
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("link", link);
                if (title == null) {
                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("title", title);
                }
            }
        }

        @NonNull
        public Bundle getArguments() {
            // Each call builds a new Bundle, so changes a receiver makes to it do not reach this
            // object.
            Bundle __result = new Bundle();
            __result.putString("link", (String)this.arguments.get("link"));
            __result.putString("title", (String)this.arguments.get("title"));
            return __result;
        }

        public int getActionId() {
            // The NavController looks up this action id from the current destination, so
            // navigating from a screen that lacks the action fails.
            return R.id.action_nav_home_to_nav_news;
        }
    }

    public static class ActionNavHomeToCityDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionNavHomeToCityDetailFragment(@NonNull String cityName, @NonNull String description, @NonNull String imageUrl) {
            // Arguments are checked in order, so when several are null the message names cityName
            // before description and imageUrl.
            if (cityName == null) {
                throw new IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("cityName", cityName);
                if (description == null) {
                    throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("description", description);
                    if (imageUrl == null) {
                        throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("imageUrl", imageUrl);
                    }
                }
            }
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // These keys are the ones the detail screen reads; the test, for example, reads
            // "imageUrl" from the destination's arguments.
            __result.putString("cityName", (String)this.arguments.get("cityName"));
            __result.putString("description", (String)this.arguments.get("description"));
            __result.putString("imageUrl", (String)this.arguments.get("imageUrl"));
            return __result;
        }

        public int getActionId() {
            return R.id.action_nav_home_to_cityDetailFragment;
        }
    }
}

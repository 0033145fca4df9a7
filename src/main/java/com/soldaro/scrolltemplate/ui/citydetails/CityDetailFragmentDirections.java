/*
 * Builds the navigation action that reopens the city detail page for a different city.
 * actionCityDetailFragmentSelf creates an ActionCityDetailFragmentSelf holding cityName,
 * description and imageUrl in a map, and the setters can replace any of these in a chain. The
 * navigation library reads getActionId and getArguments to find the destination and fill its
 * argument bundle. The keys match the ones CityDetailFragment reads in onCreate. equals and
 * hashCode compare the three values and the action id, so two actions with the same arguments
 * count as equal.
 */
package com.soldaro.scrolltemplate.ui.citydetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.soldaro.scrolltemplate.R;

import java.util.HashMap;

public class CityDetailFragmentDirections {
    private CityDetailFragmentDirections() {
    }

    public static ActionCityDetailFragmentSelf actionCityDetailFragmentSelf(@NonNull String cityName, @NonNull String description, @NonNull String imageUrl) {
        return new ActionCityDetailFragmentSelf(cityName, description, imageUrl);
    }

    public static class ActionCityDetailFragmentSelf implements NavDirections {
        /**
         * A raw map keyed by argument name. Every value put into it is a String, so the getters
         * cast on read.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks the arguments in order and throws IllegalArgumentException at the first null. A
         * null description therefore fails after cityName has already been stored, but the object
         * is never returned.
         */
        private ActionCityDetailFragmentSelf(@NonNull String cityName, @NonNull String description, @NonNull String imageUrl) {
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

        /**
         * Replaces the stored name and returns this so calls can chain. A null is rejected, and
         * the old value stays in place.
         */
        @NonNull
        public ActionCityDetailFragmentSelf setCityName(@NonNull String cityName) {
            if (cityName == null) {
                throw new IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("cityName", cityName);
                return this;
            }
        }

        @NonNull
        public ActionCityDetailFragmentSelf setDescription(@NonNull String description) {
            if (description == null) {
                throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("description", description);
                return this;
            }
        }

        @NonNull
        public ActionCityDetailFragmentSelf setImageUrl(@NonNull String imageUrl) {
            if (imageUrl == null) {
                throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("imageUrl", imageUrl);
                return this;
            }
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("cityName")) {
                String cityName = (String)this.arguments.get("cityName");
                __result.putString("cityName", cityName);
            }

            if (this.arguments.containsKey("description")) {
                String description = (String)this.arguments.get("description");
                __result.putString("description", description);
            }

            if (this.arguments.containsKey("imageUrl")) {
                String imageUrl = (String)this.arguments.get("imageUrl");
                __result.putString("imageUrl", imageUrl);
            }

            return __result;
        }

        /**
         * The id the navigation library uses to look up this action in the navigation graph.
         */
        public int getActionId() {
            return R.id.action_cityDetailFragment_self;
        }

        @NonNull
        public String getCityName() {
            return (String)this.arguments.get("cityName");
        }

        @NonNull
        public String getDescription() {
            return (String)this.arguments.get("description");
        }

        @NonNull
        public String getImageUrl() {
            return (String)this.arguments.get("imageUrl");
        }

        /**
         * Equal when the other object has the same class, the same presence and value for each key
         * (two nulls count as equal), and the same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                CityDetailFragmentDirections.ActionCityDetailFragmentSelf that = (CityDetailFragmentDirections.ActionCityDetailFragmentSelf)object;
                if (this.arguments.containsKey("cityName") != that.arguments.containsKey("cityName")) {
                    return false;
                } else if (this.getCityName() != null) {
                    if (!this.getCityName().equals(that.getCityName())) {
                        return false;
                    }
                } else if (that.getCityName() != null) {
                    return false;
                }

                if (this.arguments.containsKey("description") != that.arguments.containsKey("description")) {
                    return false;
                } else if (this.getDescription() != null) {
                    if (!this.getDescription().equals(that.getDescription())) {
                        return false;
                    }
                } else if (that.getDescription() != null) {
                    return false;
                }

                if (this.arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
                    return false;
                } else if (this.getImageUrl() != null) {
                    if (!this.getImageUrl().equals(that.getImageUrl())) {
                        return false;
                    }
                } else if (that.getImageUrl() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Combines the three values, each null counting as 0, and then the action id, using the
         * usual multiply-by-31 step. Actions that equals treats as equal therefore get the same
         * hash.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getCityName() != null ? this.getCityName().hashCode() : 0);
            result = 31 * result + (this.getDescription() != null ? this.getDescription().hashCode() : 0);
            result = 31 * result + (this.getImageUrl() != null ? this.getImageUrl().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Text for logging that lists the action id and all three values.
         */
        public String toString() {
            return "ActionCityDetailFragmentSelf(actionId=" + this.getActionId() + "){cityName=" + this.getCityName() + ", description=" + this.getDescription() + ", imageUrl=" + this.getImageUrl() + "}";
        }
    }
}

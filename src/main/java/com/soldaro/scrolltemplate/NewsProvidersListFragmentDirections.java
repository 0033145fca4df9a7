/*
 * Navigation helper with one argument-free action, from the providers list to the news
 * destination, returned as an ActionOnlyNavDirections holding just the action id.
 */
package com.soldaro.scrolltemplate;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NewsProvidersListFragmentDirections {
    private NewsProvidersListFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionNewsProvidersListFragmentToNavNews() {
        return new ActionOnlyNavDirections(
                R.id.action_newsProvidersListFragment_to_nav_news);
    }
}

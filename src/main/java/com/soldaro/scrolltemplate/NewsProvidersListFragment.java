/*
 * Shows one group of four news feeds, chosen by the buttonIndex argument, as a label and four
 * buttons that each open the news destination. newInstance puts the index into the fragment's
 * arguments, onCreate copies it into a field, and onCreateView parses it to pick a row of two
 * parallel tables, one of feed URLs and one of titles. Each click builds a HomeFragmentDirections
 * action from the URL and title in the same cell and navigates with it.
 */
package com.soldaro.scrolltemplate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.soldaro.scrolltemplate.ui.home.HomeFragmentDirections;

import java.util.ArrayList;

public class NewsProvidersListFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "buttonIndex";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Row index as text: shown as the label and parsed in onCreateView, so it must be "0", "1" or
     * "2".
     */
    private String mParam1;
    private String mParam2;

    /**
     * Holds the four buttons as the view is built; the capacity of 10 is only a starting size.
     */
    private final ArrayList<Button> buttons = new ArrayList<Button>(10);

    public NewsProvidersListFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments Bundle, which the framework restores when it recreates the
     * fragment, rather than into fields.
     */
    public static NewsProvidersListFragment newInstance(String param1, String param2) {
        NewsProvidersListFragment fragment = new NewsProvidersListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mParam1 stays null, and Integer.valueOf in onCreateView then throws
        // NumberFormatException.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = null;
        view = inflater.inflate(R.layout.fragment_news_providers_list, container, false);
        TextView tv = view.findViewById(R.id.tvw);
        tv.setText(mParam1);

        // Picks the table row: "2" gives row 2, the third group; text that is not a number throws
        // here, and a value outside 0 to 2 fails at the first setText.
        int mParam1Int = Integer.valueOf(mParam1);

        final String[][] newsLinks = {{"https://www.bhaskar.com/rss-feed/1061/",
                "https://www.bhaskar.com/rss-feed/1125/",
                "https://www.bhaskar.com/rss-feed/1051/",
                "https://www.bhaskar.com/rss-feed/7911/"},
                {"https://www.bhaskar.com/rss-feed/3682/",
                        "https://www.amarujala.com/rss/jharkhand.xml",
                        "https://www.bhaskar.com/rss-feed/3379/",
                        "https://www.bhaskar.com/rss-feed/11215/"},
                {"https://www.bhaskar.com/rss-feed/3679/",
                        "https://www.amarujala.com/rss/bihar.xml",
                        "https://www.bhaskar.com/rss-feed/1053/",
                        "https://www.bhaskar.com/rss-feed/11945/"}};

        // Same shape as newsLinks, three rows of four, so [row][column] here titles the feed in
        // the same cell there.
        final String[][] newsLinksTitle = {{"India", "International", "Business",
                "Happy Life"},
                {"Jharkhand Bhaskar", "Jharkhand Amarujala", "Jeevan Mantra",
                        "Bollywood"},
                {"Bihar Bhaskar", "Bihar Amarujala", "Sports",
                        "Career"}};

        int[] buttonIDs = {R.id.newsButton0, R.id.newsButton1, R.id.newsButton2, R.id.newsButton3};
        for (int i = 0; i < 4; i++) {
            // A final copy of i is needed because the click listener captures it and runs after
            // the loop has moved on.
            final int position = i;
            buttons.add(i, view.findViewById(buttonIDs[i]));
            buttons.get(i).setText(newsLinksTitle[mParam1Int][i]);
            buttons.get(i).setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      HomeFragmentDirections.ActionNavHomeToNavNews ActionNavHomeToNavNews = HomeFragmentDirections.actionNavHomeToNavNews(newsLinks[mParam1Int][position], newsLinksTitle[mParam1Int][position]);
                                                      Navigation.findNavController(v).navigate(ActionNavHomeToNavNews);
                                                  }


                                              }
            );
        }

        return view;
    }
}

/*
 * Shows one feed as a list of thumbnail entries. onCreateView sets the heading from the "title"
 * argument, binds an ArrayAdapter over newsItems and starts LoadNewsAsync with the "link"
 * argument. The task turns CommonHelper's map entries into ThumbnailListItem objects off the main
 * thread. onPostExecute then refills newsItems and notifies the adapter, so the list stays empty
 * until the load returns. The adapter, the click listener and the task all work on the same
 * newsItems instance, which changes only in onPostExecute.
 */
package com.soldaro.scrolltemplate;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.soldaro.scrolltemplate.util.CommonHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The news screen (nav_news): the feed given by the "link" argument, under its "title", loaded off
 * the main thread; a tap on an entry opens its link.
 */
public class NewsFragment extends Fragment {

    /**
     * Shared by the adapter and the click listener. It is final so the adapter keeps pointing at
     * the same list that onPostExecute refills.
     */
    private final ArrayList<ThumbnailListItem> newsItems = new ArrayList<>();
    private ArrayAdapter<ThumbnailListItem> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_news, container, false);
        TextView title = root.findViewById(R.id.newsTitle);
        title.setText(getArguments().getString("title"));

        // getView is overridden so each row fills a title, a date and an image from one
        // ThumbnailListItem, in place of the default single text view.
        adapter = new ArrayAdapter<ThumbnailListItem>(getContext(), R.layout.news_list_item, newsItems) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row is reused as it is. Every field is overwritten below, so no value
                // from an earlier entry is left showing.
                View view = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.news_list_item, parent, false);
                ThumbnailListItem item = getItem(position);
                ((TextView) view.findViewById(R.id.newsItemTitle)).setText(item.SubjectName);
                ((TextView) view.findViewById(R.id.newsItemDate)).setText(item.pubDate);
                // A null path makes no request and clears the image, so the placeholder colour shows.
                Picasso.with(getContext()).load(TextUtils.isEmpty(item.Image) ? null : item.Image)
                        .into((ImageView) view.findViewById(R.id.newsItemImage));
                return view;
            }
        };
        ListView list = root.findViewById(R.id.newsList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes newsItems directly. This matches the rows because the
                // adapter shows the same list.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newsItems.get(position).Link)));
            }
        });
        new LoadNewsAsync().execute(getArguments().getString("link"));
        return root;
    }

    // Reads the feed in the background and lists its entries on the main thread.
    private class LoadNewsAsync extends AsyncTask<String, Void, ArrayList<ThumbnailListItem>> {

        @Override
        protected ArrayList<ThumbnailListItem> doInBackground(String... links) {
            ArrayList<ThumbnailListItem> items = new ArrayList<>();
            // Each entry's "title", "link", "imageurl" and "pubdate" values are read by key, and a
            // key the map lacks gives null from get.
            for (HashMap<String, String> entry : CommonHelper.getRssItemList(links[0])) {
                items.add(new ThumbnailListItem(entry.get("title"), entry.get("link"),
                        entry.get("imageurl"), entry.get("pubdate")));
            }
            return items;
        }

        @Override
        protected void onPostExecute(ArrayList<ThumbnailListItem> items) {
            // Clearing first means a load replaces the entries rather than appending to them.
            newsItems.clear();
            newsItems.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }
}

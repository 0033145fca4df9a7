/*
 * RecyclerView adapter over a list of ImageIconDetails. onCreateViewHolder inflates an item and
 * caches its name and image views in a ViewHolder. onBindViewHolder fills those views from the
 * icon at a position and sets a click listener for that icon. HeroImageIconAdapter subclasses it
 * to swap only the layout, using the protected context.
 */
package com.soldaro.scrolltemplate.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soldaro.scrolltemplate.R;
import com.soldaro.scrolltemplate.dataholders.ImageIconDetails;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Carousel of icons, each showing its name and image; a tap hands the icon to the listener.
 */
public class ImageIconAdapter extends RecyclerView.Adapter<ImageIconAdapter.ViewHolder> {

    public interface OnIconClickListener {
        void onIconClick(int position, ImageIconDetails icon);
    }

    protected final Context context;
    /**
     * The list is kept by reference, so items added later show only after the adapter is notified.
     */
    private final ArrayList<ImageIconDetails> imageIconDetails;
    private final OnIconClickListener listener;

    public ImageIconAdapter(Context context, ArrayList<ImageIconDetails> imageIconDetails, OnIconClickListener listener) {
        this.context = context;
        this.imageIconDetails = imageIconDetails;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.image_icon_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // RecyclerView binds only positions below getItemCount, so this index stays inside the
        // list.
        final ImageIconDetails icon = imageIconDetails.get(position);
        holder.name.setText(icon.getName());
        // Picasso loads the URL asynchronously into the reused ImageView, replacing any earlier
        // request on that view.
        Picasso.with(context).load(icon.getImageUrl()).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The listener captures the position and icon at bind time, so a tap reports the
            // values from the last bind of this holder.
            @Override
            public void onClick(View v) {
                listener.onIconClick(position, icon);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageIconDetails.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.iconName);
            image = itemView.findViewById(R.id.iconImage);
        }
    }
}

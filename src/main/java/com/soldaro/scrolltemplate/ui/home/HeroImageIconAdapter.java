/*
 * Reuses ImageIconAdapter's binding, item count and click handling, and changes only the inflated
 * layout. Its own listener interface is adapted to the base one through a method reference.
 */
package com.soldaro.scrolltemplate.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.soldaro.scrolltemplate.R;
import com.soldaro.scrolltemplate.dataholders.ImageIconDetails;

import java.util.ArrayList;

/**
 * The larger carousel: the same icons as ImageIconAdapter in a bigger item.
 */
public class HeroImageIconAdapter extends ImageIconAdapter {

    public interface OnHeroIconClickListener {
        void onHeroIconClick(int position, ImageIconDetails icon);
    }

    public HeroImageIconAdapter(Context context, ArrayList<ImageIconDetails> imageIconDetails, OnHeroIconClickListener listener) {
        // listener::onHeroIconClick wraps the listener as an OnIconClickListener taking the same
        // arguments. A null listener throws here, when the reference is evaluated.
        super(context, imageIconDetails, listener::onHeroIconClick);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inherited ViewHolder looks up iconName and iconImage, so the hero layout needs both
        // ids.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.hero_image_icon_item, parent, false));
    }
}

/*
 * Lists asset images in a RecyclerView. Each row is the inflated item_gallery ImageView showing
 * the asset decoded near 200 px, and a tap passes the view and the asset path to the listener, if
 * one is set. EffectAdapter reuses this binding and only resizes the holder it creates.
 */
package com.selrodex.christmaspicturecollagemaker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrodex.christmaspicturecollagemaker.R;
import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapLoader;

/**
 * Thumbnails of asset images (frames, patterns, stickers...); a tap reports the asset path.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    private final String[] assetPaths;
    private final Context context;
    private OnRecyclerViewItemClickListener listener;

    public GalleryAdapter(String[] assetPaths, Context context) {
        this.assetPaths = assetPaths;
        this.context = context;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String path = assetPaths[position];
        // Sampling keeps both sides at or above 200 px; an asset that fails to open gives null and
        // a blank item.
        holder.image.setImageBitmap(BitmapLoader.loadFromAsset(context, new int[]{200, 200}, path));
        // Set on each bind so the captured path follows the position after recycling.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, path);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return assetPaths.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // item_gallery's root must be an ImageView.
            image = (ImageView) itemView;
        }
    }
}

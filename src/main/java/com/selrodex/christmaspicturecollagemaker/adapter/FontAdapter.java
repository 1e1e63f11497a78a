/*
 * Lists fonts from asset paths in a RecyclerView. Each row is the inflated item_font TextView set
 * in that font, and a tap passes the view and the font's asset path to the listener from
 * setOnItemClickListener, if one is set.
 */
package com.selrodex.christmaspicturecollagemaker.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrodex.christmaspicturecollagemaker.R;

/**
 * A sample word in each font of assets/fonts; a tap reports the font's asset path.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    private final String[] fontPaths;
    private final Context context;
    /**
     * May stay null; taps are then ignored.
     */
    private OnRecyclerViewItemClickListener listener;

    public FontAdapter(String[] fontPaths, Context context) {
        this.fontPaths = fontPaths;
        this.context = context;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String path = fontPaths[position];
        // The typeface is loaded from assets on every bind, so a row scrolled back into view loads
        // its font again.
        holder.text.setTypeface(Typeface.createFromAsset(context.getAssets(), path));
        // A fresh listener per bind captures this position's path, so recycled rows report their
        // current font.
        holder.text.setOnClickListener(new View.OnClickListener() {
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
        return fontPaths.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // item_font's root must be a TextView or this cast fails.
            text = (TextView) itemView;
        }
    }
}

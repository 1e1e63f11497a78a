package com.selrodex.christmaspicturecollagemaker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selrodex.christmaspicturecollagemaker.R;
import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapLoader;
import com.selrodex.christmaspicturecollagemaker.other.DisplayUtil;

/**
 * Square thumbnails of the colour effects, as tall as the list; a tap reports the asset path.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.ViewHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }

    private final String[] assetPaths;
    private final Context context;
    private final int size;
    private OnRecyclerViewItemClickListener listener;

    public EffectAdapter(String[] assetPaths, Context context, int height) {
        this.assetPaths = assetPaths;
        this.context = context;
        // Before layout the list height is 0: fall back to 64dp.
        this.size = height > 0 ? height : DisplayUtil.dip2px(context, 64);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.width = size - lp.topMargin - lp.bottomMargin;
        lp.height = lp.width;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String path = assetPaths[position];
        holder.image.setImageBitmap(BitmapLoader.loadFromAsset(context, new int[]{size, size}, path));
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
            image = (ImageView) itemView;
        }
    }
}

package com.selrodex.christmaspicturecollagemaker.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selrodex.christmaspicturecollagemaker.other.DisplayUtil;

/**
 * Square thumbnails of the colour effects, as tall as the list; a tap reports the asset path.
 */
public class EffectAdapter extends GalleryAdapter {
    private final int size;

    public EffectAdapter(String[] assetPaths, Context context, int height) {
        super(assetPaths, context);
        // Before layout the list height is 0: fall back to 64dp.
        this.size = height > 0 ? height : DisplayUtil.dip2px(context, 64);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Square item that fits the list height inside its vertical margins. A 64 px list with 4
        // px margins gives a 56 x 56 item. The cast needs item_gallery's params to be margin
        // params.
        lp.width = size - lp.topMargin - lp.bottomMargin;
        lp.height = lp.width;
        return holder;
    }
}

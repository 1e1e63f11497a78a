/*
 * Backs a GridView of saved collages: each cell is a square ImageView showing the file at that
 * position, decoded small. A cell is reused when the grid passes one back, and getItem returns
 * that file's path.
 */
package com.selrodex.christmaspicturecollagemaker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.selrodex.christmaspicturecollagemaker.bitmap.BitmapLoader;
import com.selrodex.christmaspicturecollagemaker.other.DisplayUtil;

import java.util.ArrayList;

/**
 * Square thumbnails of the saved collages for the "my creations" grid; getItem is the file path.
 */
public class AlbumAdapter extends BaseAdapter {

    private final ArrayList<String> paths;
    private final Context context;

    public AlbumAdapter(ArrayList<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = (ImageView) convertView;
        if (image == null) {
            // Cell height equals the column width and its width fills the column, giving a square;
            // before layout the width can be 0, so 120dp is used.
            int size = ((GridView) parent).getColumnWidth();
            if (size <= 0) {
                size = DisplayUtil.dip2px(context, 120);
            }
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        // Decoded on every bind, reused views included, so the image follows the position; a file
        // that cannot be read gives null and an empty cell.
        image.setImageBitmap(BitmapLoader.load(context, new int[]{300, 300}, paths.get(position)));
        return image;
    }
}

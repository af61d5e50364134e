package com.belvaro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.model.AlbumFolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FolderAdapter extends BaseAdapter {

    private Context context;

    private ArrayList folders;

    private DisplayImageOptions options;

    public FolderAdapter(Context context,  ArrayList folders) {
        this.folders = folders;
        this.context = context;
        // Display options that fall back to the album placeholder, without memory caching
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_pic_album)
                .showImageForEmptyUri(R.drawable.default_pic_album)
                .showImageOnFail(R.drawable.default_pic_album)
                .cacheInMemory(false)
                .build();
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return (folders == null ? 0 : folders.size());
    }

    @Override
    public Object getItem(int i) {
        return folders.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        FolderViewHolder holder;
        // getCount keeps positions within the list, so this cast assumes every element is an
        // AlbumFolder.
        AlbumFolder item = (AlbumFolder) folders.get(i);
        if (convertView == null) {
            // A new row is inflated only when no recycled view is offered; its child views are
            // looked up once and kept in the holder.
            holder = new FolderViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.folder_list_item, viewGroup, false);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.img_folder_cover);
            holder.nameText = (TextView) convertView.findViewById(R.id.txt_folder_name);
            holder.countText = (TextView) convertView.findViewById(R.id.txt_folder_count);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.img_folder_selected);
            convertView.setTag(holder);
        }
        else {
            holder = (FolderViewHolder) convertView.getTag();
        }
        holder.nameText.setText(item.name);
        // The count is turned into a string because setText(int) would treat the number as a
        // resource id.
        holder.countText.setText(item.images.size() + "");
        if (item.images.size() > 0) {
            // For lists built by FolderScanner, which sorts by date_added descending, this first
            // path is the folder's newest image.
            String path = (String) item.images.get(0);
            String imgRoot = "file://" + path;
            ImageLoader.getInstance().displayImage(imgRoot, holder.thumbnail, options);
        }else {
            // Setting the image in both branches clears a recycled row's old cover.
            holder.thumbnail.setImageResource(R.drawable.folder_empty_cover);
        }

        if (item.selected) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned whether or
            // not they are selected.
            holder.selectedIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}

package com.yj.zbsdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import zbsdk.lib.internal.helper.event.data.EventData;
import zbsdk.lib.internal.helper.image.loader.ImageLoader;

/**
 * A grid of picked pictures (at most maxNum, three a row) that ends with a "+" cell while there is
 * room; the cell opens the system picker, whose result the screen hands back through onResult.
 * A long press on a picture removes it.
 */
public class NineRecylerView extends RecyclerView {

    /** A picked file: its content address, its name and its size in bytes. */
    public static class Item {
        public String url;
        public String name;
        public String size = "";
    }

    /** The request codes of the picture and the video grids' pickers. */
    public static final int REQUEST_IMAGE = 0x5A01;
    public static final int REQUEST_VIDEO = 0x5A02;

    private final List<Item> datas = new ArrayList<>();
    private int maxNum = 9;

    public NineRecylerView(@NonNull Context context) {
        this(context, null);
    }

    public NineRecylerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Grid());
    }

    /** The picker's type; pictures here. */
    protected String mimeType() {
        return "image/*";
    }

    /** The request code of this grid's picker; each kind of grid has its own. */
    protected int requestCode() {
        return REQUEST_IMAGE;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        getAdapter().notifyDataSetChanged();
    }

    public List<Item> getDatas() {
        return datas;
    }

    /** Takes a picker result that answers this grid's request. */
    public void onResult(EventData event) {
        if (event.requestCode != requestCode() || event.resultCode != Activity.RESULT_OK
                || event.intent == null || event.intent.getData() == null || datas.size() >= maxNum) {
            return;
        }
        Uri uri = event.intent.getData();
        Item item = new Item();
        item.url = uri.toString();
        item.name = uri.getLastPathSegment();
        try (Cursor c = getContext().getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int name = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int size = c.getColumnIndex(OpenableColumns.SIZE);
                if (name >= 0) item.name = c.getString(name);
                if (size >= 0) item.size = String.valueOf(c.getLong(size));
            }
        } catch (RuntimeException e) {
            // name and size stay as the address gives them
        }
        datas.add(item);
        getAdapter().notifyDataSetChanged();
    }

    private void pick() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType());
        ((Activity) context).startActivityForResult(intent, requestCode());
    }

    private class Grid extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return datas.size() < maxNum ? datas.size() + 1 : datas.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int side = parent.getWidth() > 0 ? parent.getWidth() / 3 : (int) (100 * getResources().getDisplayMetrics().density);
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            cell.setPadding(6, 6, 6, 6);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#EEEEEE"));
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView plus = new TextView(parent.getContext());
            plus.setText("+");
            plus.setTextSize(32);
            plus.setTextColor(Color.GRAY);
            plus.setGravity(Gravity.CENTER);
            cell.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            View plus = cell.getChildAt(1);
            if (position == datas.size()) {
                image.setImageDrawable(null);
                plus.setVisibility(VISIBLE);
                cell.setOnClickListener(v -> pick());
                cell.setOnLongClickListener(null);
            } else {
                ImageLoader.getInstance().load(datas.get(position).url, image);
                plus.setVisibility(GONE);
                cell.setOnClickListener(null);
                cell.setOnLongClickListener(v -> {
                    datas.remove(holder.getAdapterPosition());
                    notifyDataSetChanged();
                    return true;
                });
            }
        }
    }
}

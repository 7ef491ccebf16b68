/*
 * Binds each ThemeItem to a theme_cell, showing its preview and a mark only on the selected item.
 * A tap makes that row the only selected one and saves its position and the selected flag through
 * PrefManager. It then rebinds every row so the old mark disappears. The caller's items are
 * changed in place.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;

import java.util.ArrayList;

import ime.PrefManager;

/**
 * Theme previews in the theme grid. A click stores the theme's index under theme_pref and raises
 * theme_selected_pref, so the keyboard inflates that theme for its next field, and moves the mark.
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder> {
    private final Context context;
    private final ArrayList<ThemeItem> themeItems;
    private final Activity activity;
    /**
     * Set from the constructor and on each tap; binding reads each item's selected flag, not this
     * value.
     */
    private int current;

    public ThemeAdapter(Context context, ArrayList<ThemeItem> themeItems, Activity activity, int current) {
        this.context = context;
        this.themeItems = themeItems;
        this.activity = activity;
        this.current = current;
    }

    @NonNull
    @Override
    public ThemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.theme_cell, parent, false);
        return new ThemeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeHolder holder, int position) {
        ThemeItem themeItem = themeItems.get(position);
        holder.preview.setImageResource(themeItem.getThemeDrawable());
        holder.mark.setVisibility(themeItem.isSelected() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            // Read at tap time, not from position, which was fixed when the row was bound.
            current = holder.getAdapterPosition();
            PrefManager.getInstance().putInt(context.getString(R.string.theme_pref), current, context);
            PrefManager.getInstance().putBoolean(context.getString(R.string.theme_selected_pref), true, context);
            for (int i = 0; i < themeItems.size(); i++) {
                themeItems.get(i).setSelected(i == current);
            }
            // A full refresh because two rows change: the old mark hides and the new one shows.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return themeItems.size();
    }

    static class ThemeHolder extends RecyclerView.ViewHolder {
        final ImageView preview;
        final ImageView mark;

        ThemeHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.theme_preview);
            mark = itemView.findViewById(R.id.theme_mark);
        }
    }
}

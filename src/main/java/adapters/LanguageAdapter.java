/*
 * Lists language names and, on a click, writes the chosen language into TranslatorViewModel and
 * then pops back. frag and selected are fixed at construction and decide which view-model slot a
 * click fills. updateList only swaps the list that rows and clicks read from. Every click ends
 * with navigateUp, whatever frag holds.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;

import java.util.List;

import models.LanguageItem;
import models.TranslatorViewModel;

/**
 * One row per language. A click from the chat ("frag" "Chat") sets the slot named by selected
 * ("1" or "2") in the view model, then goes back to the caller.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    /**
     * Not final, because updateList replaces it. Both binding and clicks read whichever list is
     * current.
     */
    private List<LanguageItem> languages;
    private final Context context;
    private final String frag;
    private final TranslatorViewModel viewModel;
    private final String selected;

    public LanguageAdapter(List<LanguageItem> languages, Context context, String frag,
                           TranslatorViewModel viewModel, String selected) {
        this.languages = languages;
        this.context = context;
        this.frag = frag;
        this.viewModel = viewModel;
        this.selected = selected;
    }

    /** Shows the given list in place of the current one; the caller's full list is not touched. */
    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<LanguageItem> list) {
        languages = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(context).inflate(R.layout.row_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        holder.name.setText(languages.get(position).getName());
        // The position is read when the click happens, not captured at bind time, so a row that
        // has moved since binding reports where it is now.
        holder.itemView.setOnClickListener(view -> onLanguageClick(view, holder.getBindingAdapterPosition()));
    }

    private void onLanguageClick(View view, int position) {
        LanguageItem language = languages.get(position);
        // Any frag other than "Chat", or any selected other than "1" or "2", changes no state, and
        // the click then only navigates up.
        if ("Chat".equals(frag)) {
            if ("1".equals(selected)) {
                // Name, code and list position are set together, so the three values for one slot
                // always describe the same row.
                viewModel.getLanguage1().setValue(language.getName());
                viewModel.getCountryCode1().setValue(language.getCode());
                viewModel.getSelection1Pos().setValue(position);
            } else if ("2".equals(selected)) {
                viewModel.getLanguage2().setValue(language.getName());
                viewModel.getCountryCode2().setValue(language.getCode());
                viewModel.getSelection2Pos().setValue(position);
            }
        }
        // This runs after the setValue calls, so the values are already stored when control
        // returns to the previous screen.
        Navigation.findNavController(view).navigateUp();
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    static class LanguageHolder extends RecyclerView.ViewHolder {
        final TextView name;

        LanguageHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.words);
        }
    }
}

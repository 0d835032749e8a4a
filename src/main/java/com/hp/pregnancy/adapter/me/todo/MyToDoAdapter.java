package com.hp.pregnancy.adapter.me.todo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.MyItemsListLayoutBinding;
import com.hp.pregnancy.lite.me.todo.MyToDoScreen;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.StringExtensionsKt;

import java.util.ArrayList;
import java.util.HashSet;

public class MyToDoAdapter extends RecyclerView.Adapter<MyToDoAdapter.ViewHolder> {


    private final Context context;
    /**
     * Backing list handed in by the constructor; every position in selectedPositions is an index
     * into this list.
     */
    private ArrayList todoItems = new ArrayList();

    private final ArrayList selectedItems = new ArrayList();

    private MyItemsListLayoutBinding binding;
    /**
     * Adapter positions currently selected; onBindViewHolder tests membership here to pick the
     * highlighted style.
     */
    private final HashSet selectedPositions;


    public MyToDoAdapter(Context context, ArrayList<ToDo> todoItems, MyToDoScreen myToDoActivity) {
        this.context = context;
        this.todoItems = todoItems;
        this.selectedPositions = new HashSet<>();
    }

    @Override
    public int getItemCount() {
        return todoItems.size();
    }

    /**
     * Empties both selection collections and rebinds every row, so highlighted rows return to the
     * normal style.
     */
    public void clearSelection(){
        selectedPositions.clear();
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Counts positions, which matches what onBindViewHolder shows as highlighted.
     */
    public int getSelectedCount(){
        return selectedPositions.size();
    }

    /**
     * Returns the field itself, so changes made by the caller also change the adapter's selection.
     */
    public ArrayList getSelectedItems(){
        return selectedItems;
    }

    public HashSet getSelectedPositions(){
        return selectedPositions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches item views itself.
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_items_list_layout, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    /**
     * Looks up the row views once and registers itself for both kinds of click, so the adapter
     * needs only one listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{
        private final ImageView checkImage;
        private final TextView nameText;
        private final ConstraintLayout layout;
        private final View separator;

        public ViewHolder (@NonNull View itemView) {
            super(itemView);
            checkImage = itemView.findViewById(R.id.imgCheck);
            nameText = itemView.findViewById(R.id.txtName);
            layout = itemView.findViewById(R.id.constraint_layout_My_items);
            separator = itemView.findViewById(R.id.seprator_view);
            itemView.setOnLongClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener !=null){
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
                // updating, and the listener receives that value unchanged.
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (itemClickListener !=null){
                // Returning the listener's result lets it consume the long press; with no
                // listener, false lets the event fall through.
                return itemClickListener.onItemLongClick(view, getAdapterPosition());
            }
            return false;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ToDo toDoItem = (ToDo) todoItems.get(position);
        // Capitalizes only the first character, so "buy crib" becomes "Buy crib"; the title needs
        // at least one character because substring(0,1) throws on an empty string.
        String firstWord = toDoItem.getTitle().substring(0,1);
        String name = StringExtensionsKt.uppercaseWithDefaultLocale(firstWord) + toDoItem.getTitle().substring(1);
        holder.nameText.setText(name);

        // Default icon; each of the four priority and selection branches below also sets its own
        // icon.
        holder.checkImage.setImageResource(R.drawable.square_gray_check);

        // Background and separator depend only on selection: pink when selected, white with the
        // normal separator otherwise. Both cases set both views because a recycled holder keeps
        // the previous row's colours.
        if (selectedPositions.contains(position)) {
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.light_pink_color));
            holder.separator.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_pink_color));
        }
        else{
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, com.hp.cmsuilib.R.color.white));
            holder.separator.setBackgroundColor(ContextCompat.getColor(context, R.color.new_separator_color));
        }
        // Priority 1 or not, each selected or not, gives four exclusive cases, so every bind sets
        // both the text colour and the icon.
        if (toDoItem.getPriority() == 1 && selectedPositions.contains(position)){
            holder.checkImage.setImageResource(R.drawable.square_pink_check);
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.light_pink_color2));
        }
        else if (toDoItem.getPriority() == 1 && !selectedPositions.contains(position)){
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.gray_light_color));
            holder.checkImage.setImageResource(R.drawable.square_blue_check);
        }
        else if(toDoItem.getPriority() != 1 && !selectedPositions.contains(position)){
            holder.nameText.setTextColor(ContextCompat.getColor(context, com.hp.cmsuilib.R.color.dark_gray_color));
            holder.checkImage.setImageResource(R.drawable.square_gray_check);
        }
        else if (toDoItem.getPriority() != 1 && selectedPositions.contains(position)){
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.dark_pink_color));
            holder.checkImage.setImageResource(R.drawable.square_pink_uncheck);
        }
        binding.executePendingBindings();
    }

    /**
     * Flips one position: adds it to or removes it from both collections, then rebinds only that
     * row. The removal from selectedItems matches by equals and removes the first matching
     * element.
     */
    public void toggleSelection(int pos) {
        if (selectedPositions.contains(pos)) {
            selectedPositions.remove(pos);
            selectedItems.remove(todoItems.get(pos));
        } else {
            selectedPositions.add(pos);
            selectedItems.add(todoItems.get(pos));
        }
        notifyItemChanged(pos);
    }

    public void setRangeSelected(int start, int end, boolean value) {
        for (int i = start; i <= end; i++) {
            if (value) {
                // add returns false for a position that is already selected, which keeps
                // selectedItems free of duplicates when ranges overlap.
                if (selectedPositions.add(i)) {
                    selectedItems.add(todoItems.get(i));
                }
            } else {
                // Removing a position that is not selected changes neither collection.
                selectedPositions.remove(i);
                selectedItems.remove(todoItems.get(i));
            }
        }
        notifyItemRangeChanged(start, end - start + 1);
    }

    /**
     * Optional; while it is null, clicks are ignored and long presses return false.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onItemClick(View view , int position);
        /**
         * Return true to consume the long press.
         */
        boolean onItemLongClick(View view, int adapterPosition);
    }
}

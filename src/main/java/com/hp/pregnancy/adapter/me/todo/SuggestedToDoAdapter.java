package com.hp.pregnancy.adapter.me.todo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.SuggestedItemLayoutBinding;
import com.hp.pregnancy.lite.me.todo.TodoItem;
import com.hp.pregnancy.model.ToDo;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;

import java.util.List;

import javax.inject.Inject;

public class SuggestedToDoAdapter extends RecyclerView.Adapter<SuggestedToDoAdapter.ViewHolder> {

    private final List items;
    private SuggestedItemLayoutBinding binding;
    /**
     * Set by the injection component in the constructor; it is public because field injection
     * cannot set private fields.
     */
    @Inject
    public UserTodoRepository userTodoRepository;
    private final AppCompatActivity activity;
    /**
     * Changed by setWeeks and read only when a row is tapped, so a new value applies to later taps
     * without a rebind.
     */
    private int weeks;

    public SuggestedToDoAdapter(AppCompatActivity activity, List<TodoItem> items, Integer weeks) {
        // Injection runs first, so userTodoRepository is set before any bind.
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity).injectSuggestedToDoAdapter(this);
        this.activity = activity;
        this.items = items;
        this.weeks = weeks;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setWeeks(int weeks){
        this.weeks = weeks;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView checkImage;
        private final TextView categoryText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkImage = itemView.findViewById(R.id.imageCheck);
            categoryText = itemView.findViewById(R.id.txtCatName);
        }
    }

    @NonNull
    @Override
    public SuggestedToDoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.suggested_item_layout, parent, false);
        return new SuggestedToDoAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TodoItem currentItem = (TodoItem) items.get(position);
        holder.categoryText.setText(currentItem.getDetail());
        holder.checkImage.setImageResource(R.drawable.add_item);
        // Rows already stored show the remove icon and grey text; all other rows show the add icon
        // and dark text. Both branches set both properties because holders are recycled.
        if (userTodoRepository.isTodoPresent(currentItem.getId())) {
            holder.checkImage.setImageResource(R.drawable.remove_item);
            holder.categoryText.setTextColor(ContextCompat.getColor(activity, R.color.gray_light_color));
        } else {
            holder.checkImage.setImageResource(R.drawable.add_item);
            holder.categoryText.setTextColor(ContextCompat.getColor(activity, com.hp.cmsuilib.R.color.dark_gray_color));
        }
        // The listener captures this bind's item and position; after each tap the row is rebound,
        // which installs a fresh listener.
        holder.itemView.setOnClickListener(v -> {
            long datePlusWeek = weeks * 7L;
            ToDo toDo = new ToDo(currentItem.getDetail(), 0, 0, 0, (int) datePlusWeek, currentItem.getId(), currentItem.getVersion(), 1);
            if (!userTodoRepository.isTodoPresent(currentItem.getId())) {
                long id = userTodoRepository.addTodo(toDo);
                // An id of -1 means no row was added; in that case no event is sent and the icon
                // stays as it was.
                if (id != -1) {
                    String todoScreenOpenType = "53";
                    AnalyticsHelpers.INSTANCE.trackToDoWithIndex(AnalyticsParam.CMS_ID, toDo.getDescription(), toDo.getSortOrder(), AnalyticsAction.ADDED, todoScreenOpenType);
                    holder.checkImage.setImageResource(R.drawable.remove_item);
                }
            } else {
                // The delete call returns nothing that is checked, so the event is sent and the
                // icon switched every time.
                userTodoRepository.deleteTodo(toDo);
                String todoScreenOpenType = "224";
                AnalyticsHelpers.INSTANCE.trackToDoWithIndex(AnalyticsParam.CMS_ID, toDo.getDescription(), toDo.getSortOrder(), AnalyticsAction.REMOVED, todoScreenOpenType);
                holder.checkImage.setImageResource(R.drawable.add_item);
            }
            // Rebinding reads the repository again, so the icon and text colour follow what was
            // actually stored.
            notifyItemChanged(position);
        });
        binding.executePendingBindings();
    }
}

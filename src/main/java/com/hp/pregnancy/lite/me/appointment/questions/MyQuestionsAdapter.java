/*
 * Feeds a RecyclerView with a header row followed by question rows, and tracks which rows the user
 * has selected. Selection is kept twice, in step: a set of adapter positions and a list of the
 * matching Question objects. toggleSelection, selectRange and clearSelection change both and then
 * ask the list to rebind. Binding colours and expands each selected row, and tags the answer field
 * with its position so that pressing done writes the typed text into that Question and hands it to
 * the screen's save callback. Long presses go to an optional ItemClickListener.
 */
package com.hp.pregnancy.lite.me.appointment.questions;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.HeaderMyQuestionsBinding;
import com.hp.pregnancy.lite.databinding.ItemMyQuestionBinding;
import com.hp.pregnancy.model.Question;

import java.util.ArrayList;
import java.util.HashSet;

public class MyQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexed by adapter position directly, so the element at index 0 sits under the header slot
     * and is never bound as a question.
     */
    public final ArrayList<Question> questions;
    public final MyQuestionsScreen.ButtonClickListener buttonClickListener;
    public final Context context;
    /**
     * Positions of selected rows; it mirrors selectedQuestions, and both must be changed together.
     */
    public final HashSet<Integer> selectedPositions;
    public final ArrayList<Question> selectedQuestions = new ArrayList<>(0);
    public ItemClickListener itemClickListener;

    public MyQuestionsAdapter(Activity activity, ArrayList<Question> artQuestions, MyQuestionsScreen.ButtonClickListener buttonClickListener) {
        // The application context outlives the activity, so holding it here does not keep the
        // activity alive.
        this.context = activity.getApplicationContext();
        this.questions = artQuestions;
        this.buttonClickListener = buttonClickListener;
        selectedPositions = new HashSet<>();
    }

    // Position 0 is the header, every other position is a question item.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public void clearSelection() {
        // Both selection stores are emptied, and every row is rebound so the highlight colours
        // reset.
        selectedPositions.clear();
        getSelectedQuestions().clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public ArrayList<Question> getSelectedQuestions() {
        return selectedQuestions;
    }

    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Both ends are inclusive. For example, selectRange(2, 5, true) considers positions 2, 3, 4
     * and 5, then refreshes four rows.
     */
    public void selectRange(int startPosition, int endPosition, boolean selectMode) {
        for (int i = startPosition; i <= endPosition; i++) {
            // The header position and questions already marked expanded in the model are left
            // untouched.
            if (!questions.get(i).isExpanded() && i != 0) {
                if (selectMode) {
                    // The question is added only when the position was newly added, so a repeated
                    // range does not put duplicates in the list.
                    if (selectedPositions.add(i)) {
                        getSelectedQuestions().add(questions.get(i));
                    }
                } else {
                    selectedPositions.remove(i);
                    getSelectedQuestions().remove(questions.get(i));
                }
            }
        }
        notifyItemRangeChanged(startPosition, endPosition - startPosition + 1);
    }

    public void setItemClickListener(ItemClickListener onItemClick) {
        itemClickListener = onItemClick;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 always holds a HeaderViewHolder, matching getItemViewType; the cast relies on
        // that.
        if (position == 0) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            ViewDataBinding binding = viewHolder.headerBinding;
            binding.getRoot().setTag(position);
            binding.executePendingBindings();
        } else {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            ItemMyQuestionBinding binding = viewHolder.itemBinding;
            binding.setQuestion(questions.get(position));
            // The position tag on the root lets click handlers that read the view's tag find the
            // question.
            binding.rootLayout.setTag(position);
            binding.setClickListener(buttonClickListener);
            // The expanded look and the pink text both come from membership in selectedPositions,
            // not from the question's own expanded flag.
            binding.setExpanded(selectedPositions.contains(position));
            if (selectedPositions.contains(position)) {
                binding.tvQuestion.setTextColor(ContextCompat.getColor(context, R.color.dark_pink_color));
            } else {
                binding.tvQuestion.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            }
            binding.executePendingBindings();
            // The answer field carries its row position so handleEditorAction can find the
            // question when done is pressed.
            binding.etAnswer.setTag(position);
            viewHolder.setupEditText(binding.etAnswer);
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the question row layout.
        switch (viewType) {
            case 0:
                return new HeaderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.header_my_questions, parent, false));

            case 1:
                return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_question, parent, false));

            default:
                return new ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_question, parent, false));
        }
    }

    public void toggleSelection(int position) {
        // The header and expanded questions cannot be toggled, and then no rebind is requested.
        if (!questions.get(position).isExpanded() && position != 0) {
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position);
                getSelectedQuestions().remove(questions.get(position));
            } else {
                selectedPositions.add(position);
                getSelectedQuestions().add(questions.get(position));
            }
            notifyItemChanged(position);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final ItemMyQuestionBinding itemBinding;

        public ItemViewHolder(ItemMyQuestionBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
            // Only long presses are registered here, so onLongClick is the path by which
            // ItemClickListener is reached.
            binding.getRoot().setOnLongClickListener(this);
        }

        public void setupEditText(EditText editText) {

            // The keyboard is set to plain text with a done action, which handleEditorAction
            // listens for.
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
            editText.setOnEditorActionListener(this::handleEditorAction);
        }

        // Saves the typed answer when the keyboard's done action is pressed.
        public final boolean handleEditorAction(TextView textView, int actionId, KeyEvent event) {
            boolean handled = false;
            // Only the done action is consumed; any other action returns false, so the default
            // editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The answer is stored on the model before the save callback runs, so the listener
                // receives the updated Question.
                questions.get((Integer) textView.getTag()).setAnswerText(textView.getText().toString());
                buttonClickListener.onSaveClick(textView , questions.get((Integer) textView.getTag()));
                handled = true;
            }
            return handled;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the holder's current position, which can differ from the
            // tag set at bind time after the list changes.
            if (itemClickListener != null) itemClickListener.onItemClick(view, getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false without a listener leaves the long press unconsumed.
            if (itemClickListener != null)
                return itemClickListener.onItemLongClick(view, getAdapterPosition());
            else return false;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final HeaderMyQuestionsBinding headerBinding;

        public HeaderViewHolder(HeaderMyQuestionsBinding binding) {
            super(binding.getRoot());
            this.headerBinding = binding;
        }
    }

    /**
     * Callbacks that receive the clicked view and the adapter position of its row.
     */
    public interface ItemClickListener {

        void onItemClick(View v, int pos);

        boolean onItemLongClick(View view, int pos);

    }
}

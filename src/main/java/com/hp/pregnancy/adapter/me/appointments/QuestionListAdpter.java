/*
 * Shows suggested questions as item_suggested_questions rows in a RecyclerView. Inflation uses the
 * activity taken from the owning SuggestedQuestionsScreen when the adapter is built. When bound,
 * each row gets its Question object, the question text and the shared ButtonClickListener through
 * data binding. Its root layout is also tagged with the row position.
 */
package com.hp.pregnancy.adapter.me.appointments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.ItemSuggestedQuestionsBinding;
import com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen;
import com.hp.pregnancy.model.Question;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.List;

public class QuestionListAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final Context context;
	public final List questions;
	public final SuggestedQuestionsScreen screen;
	public final SuggestedQuestionsScreen.ButtonClickListener buttonClickListener;

	public QuestionListAdpter(SuggestedQuestionsScreen screen,
	                          List<Question> questions,
	                          SuggestedQuestionsScreen.ButtonClickListener clickListener) {
		// The context is captured once here and reused for every later inflation.
		this.context = screen.getActivity();
		this.questions = questions;
		this.screen = screen;
		this.buttonClickListener = clickListener;
	}

	@Override
	public int getItemCount() {
		return questions.size();
	}

	@Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The cast relies on onCreateViewHolder, which ignores viewType and only ever creates
			// QuestionsListHolder.
			QuestionsListHolder splitHolder = (QuestionsListHolder) holder;

			// The bind position is stored on the root layout as its tag.
			splitHolder.binding.rootLayout.setTag(position);
			splitHolder.binding.tvQuestion.setText(((Question) questions.get(position)).getQuestionText());
			splitHolder.binding.setClickListener(buttonClickListener);
			splitHolder.binding.setQuestion((Question) questions.get(position));
		// Forces the bound values to apply now, so a recycled row shows the new question right
		// away.
		splitHolder.binding.executePendingBindings();

	}

	@Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemSuggestedQuestionsBinding dayPickerViewHolderBinding =
						DataBindingUtil.inflate(
										LayoutInflater.from(context), R.layout.item_suggested_questions, parent, false);
		return new QuestionsListHolder(dayPickerViewHolderBinding);
	}

		/**
		 * Inner class, so each holder keeps a reference to its adapter; onItemClear does nothing.
		 */
		public class QuestionsListHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

			public final ItemSuggestedQuestionsBinding binding;

			public QuestionsListHolder(ItemSuggestedQuestionsBinding binding) {
				super(binding.getRoot());
				this.binding = binding;

			}

			@Override
			public void onItemClear() {

			}
		}

}

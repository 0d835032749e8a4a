package com.hp.pregnancy.adapter;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.me.todo.ToDoListScreen;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.util.ArrayList;

public class TodoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * View type codes; getItemViewType returns EXPORT_TO_EMAIL_VIEW only for position 0.
     */
    private static final int EXPORT_TO_EMAIL_VIEW = 1;
    private static final int TODO_ITEM = 2;
    private static final int SNACKBAR_TIME = 1600;
    private final ToDoListScreen toDoListScreen;
    private ArrayList<ToDo> mToDoDetailsList;
    private PregnancyAppDataManager mPregnancyDataManager;
    public final Context mContext;
    private ViewGroup mParent;

    /**
     * Keeps the list reference as given, so item replacements in onClick write into that same
     * list.
     */
    public TodoListAdapter(ToDoListScreen toDoListScreen, Context context, ArrayList<ToDo> toDoDetails) {
        this.mContext = context;
        this.toDoListScreen = toDoListScreen;
        this.mToDoDetailsList = toDoDetails;
        mPregnancyDataManager = PregnancyAppDelegate.getInstance().getDataManager();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return EXPORT_TO_EMAIL_VIEW;
        } else {
            return TODO_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two that getItemViewType returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case EXPORT_TO_EMAIL_VIEW:
                View view_2 = inflater.inflate(R.layout.export_to_email, parent, false);
                viewHolder = new ExportToEmailHolder(view_2);
                break;

            case TODO_ITEM:
                View view_1 = inflater.inflate(R.layout.todolistitem, parent, false);
                viewHolder = new ToDOListViewHolder(view_1);
                break;
        }
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the export row; every other position binds the item at position - 1.
        if (position != 0) {
            ToDOListViewHolder toDOListViewHolder = (ToDOListViewHolder) holder;
            // The tag stores the list index that onClick reads back.
            toDOListViewHolder.mToDoListItemParent.setTag(position - 1);
            toDOListViewHolder.mToDoListItemParent.setOnClickListener(this);
            toDOListViewHolder.cellTextView.setText(mToDoDetailsList.get(position - 1).getDetail());
            // A completed value of 1 draws the blue checkbox; any other value draws the grey one.
            if (mToDoDetailsList.get(position - 1).getCompleted() == 1) {
                toDOListViewHolder.cellImageView.setImageResource(R.drawable.blue_checkbox);
            } else {
                toDOListViewHolder.cellImageView.setImageResource(R.drawable.grey_checkbox);
            }
        } else {
            ExportToEmailHolder exportToEmailHolder = (ExportToEmailHolder) holder;
            exportToEmailHolder.exportLayout.setOnClickListener(this);
        }
    }


    @Override
    public int getItemCount() {
        // One extra slot for the export row, so an empty list still shows that row.
        return mToDoDetailsList.size() + 1;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.rl_todo_list_item_parent:
                // The tag is the list index, so a tap on adapter position 3 toggles
                // mToDoDetailsList index 2.
                int pos = (int) view.getTag();
                if (mToDoDetailsList.get(pos).getCompleted() == 1) {
                    /*getting checkboximage*/
                    ImageView tempImage = (ImageView) view.findViewById(R.id.checkBoxIcon);
                    /*setting image*/
                    tempImage.setImageResource(R.drawable.grey_checkbox);
                    ToDo oldToDo = mToDoDetailsList.get(pos);
                    ToDo tempToDo = new ToDo(oldToDo.getDetail(), 0, oldToDo.getSequence(), oldToDo.getKey(), oldToDo.getDay());
                    mToDoDetailsList.set(pos, tempToDo);
                } else {
                    /*getting checkboximage*/
                    ImageView tempImage = (ImageView) view.findViewById(R.id.checkBoxIcon);
                    /*setting image*/
                    tempImage.setImageResource(R.drawable.grey_checkbox);
                    ToDo oldToDo = mToDoDetailsList.get(pos);
                    // Same replacement as above, but with completed set to 1.
                    ToDo tempToDo = new ToDo(oldToDo.getDetail(), 1, oldToDo.getSequence(), oldToDo.getKey(), oldToDo.getDay());
                    mToDoDetailsList.set(pos, tempToDo);
                }
                // The entry is replaced before updateRecord receives its index, and
                // notifyDataSetChanged then rebinds every row so the checkbox is redrawn from the
                // new completed value.
                toDoListScreen.updateRecord(pos);
                notifyDataSetChanged();
                break;

            case R.id.exportLayout:
                toDoListScreen.shareData();
                break;

            default:
                break;
        }
    }

    /*inner classes*/
    class ToDOListViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        /**
         * Views are looked up once per inflated item row and reused on each bind.
         */
        public final RelativeLayout mToDoListItemParent;
        public final TextView cellTextView;
        public final ImageView cellImageView;

        public ToDOListViewHolder(View itemView) {
            super(itemView);
            mToDoListItemParent = (RelativeLayout) itemView.findViewById(R.id.rl_todo_list_item_parent);
            this.cellTextView = (TextView) itemView.findViewById(R.id.questionText);
            cellTextView.setTypeface(PregnancyConfiguration.getHelviticaLight(mContext));
            this.cellTextView.setPaintFlags(cellTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            this.cellImageView = (ImageView) itemView.findViewById(R.id.checkBoxIcon);
            cellTextView.setTextColor(Color.parseColor("#5A5A5A"));
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }


    /**
     * Holder for the position 0 row, whose exportLayout gets the adapter's click listener during
     * bind.
     */
    private class ExportToEmailHolder extends RecyclerView.ViewHolder {

        private final TextView mExportText;
        public RelativeLayout exportLayout;

        public ExportToEmailHolder(View view) {
            super(view);
            exportLayout = (RelativeLayout) view.findViewById(R.id.exportLayout);
            mExportText = (TextView) view.findViewById(R.id.exportText);
            mExportText.setTypeface(PregnancyConfiguration.getHelviticaLight(mContext));
            mExportText.setPaintFlags(mExportText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}

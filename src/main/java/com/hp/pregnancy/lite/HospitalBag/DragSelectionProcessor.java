package com.hp.pregnancy.lite.HospitalBag;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * This is a helper class to process drag selection events from a {@link DragSelectTouchListener}, in order
 * to implement and handle an easy drag selection.
 * This class contains some handy pre made selection modes, which can be set via {@link DragSelectionProcessor#setMode(Mode)}.
 * <p/>
 * Moves are only really applied if the pointer is on a new item.
 * If skipping of unchanged elements is enabled,
 * the selection handler only gets notified about selection changes of items, that truly changed.
 */
public class DragSelectionProcessor implements DragSelectTouchListener.OnAdvancedDragSelectListener {
    public ISelectionStartFinishedListener startFinishedListener;
    public final ISelectionHandler selectionHandler;
    public boolean firstItemSelected;
    /**
     * Copy of the selection taken at drag start. The undo modes restore uncovered items from it.
     * It is null outside a session.
     */
    public Set preDragSelection;
    public boolean skipUnchanged = false;
    public Mode mode = Mode.SIMPLE;

    public enum Mode {
        SIMPLE,
        TOGGLE_AND_UNDO,
        FIRST_ITEM_DEPENDENT,
        FIRST_ITEM_DEPENDENT_TOGGLE_AND_UNDO
    }

    public DragSelectionProcessor(ISelectionHandler selectionHandler) {
        this.selectionHandler = selectionHandler;
        this.startFinishedListener = null;
    }

    /**
     * Wraps a plain set and a four-argument callback. The set is read live on every call.
     */
    public DragSelectionProcessor(Set<Integer> selection, final Function4<Integer, Integer, Boolean, Boolean, Unit> selectRange) {
        this.selectionHandler = new ISelectionHandler() {
            @Override
            public boolean isSelected(int index) {
                return selection.contains(index);
            }

            @Override
            public void selectRange(int from, int to, boolean inclusive, boolean resetSelection) {
                selectRange.invoke(from, to, inclusive, resetSelection);
            }

            @Override
            public Set getSelection() {
                return selection;
            }
        };
        this.startFinishedListener = null;
    }

    // Called at the end of a drag selection session
    @Override
    public void onDragEnd(int lastPosition) {
        preDragSelection = null;
        if (this.startFinishedListener != null){
            this.startFinishedListener.onSelectionFinished(lastPosition);
        }
    }

    // Called at the beginning of a drag selection session
    @Override
    public void onDragStart(int firstPosition) {
        // A copy, so later selection changes leave the pre-drag state intact. A null selection
        // counts as empty.
        preDragSelection = new HashSet();
        Set selection = selectionHandler.getSelection();
        if (selection != null) preDragSelection.addAll(selection);
        // The first item's state before the drag decides the direction in the first-item-dependent
        // modes.
        firstItemSelected = preDragSelection.contains(firstPosition);

        // we call this method. so that you can define, how selections behave
        switch (mode) {
            case SIMPLE:
                // Only the first item is passed resetSelection true; range updates pass false.
                selectionHandler.selectRange(firstPosition, firstPosition, true, true);
                break;
            case TOGGLE_AND_UNDO:
                selectionHandler.selectRange(firstPosition, firstPosition, !preDragSelection.contains(firstPosition), true);
                break;
            case FIRST_ITEM_DEPENDENT:
                selectionHandler.selectRange(firstPosition, firstPosition, !firstItemSelected, true);
                break;
            case FIRST_ITEM_DEPENDENT_TOGGLE_AND_UNDO:
                selectionHandler.selectRange(firstPosition, firstPosition, !firstItemSelected, true);
                break;
        }
        if (startFinishedListener != null) {
            startFinishedListener.onSelectionStarted(firstPosition, firstItemSelected);
        }
    }

    // Applies selection to a range of positions based on the selection mode
    @Override
    public void selectRange(int from, int to, boolean firstSelectedState) {
        // we call this method. so that you can define, how updated positions will be selected / deselected in the list
        switch (mode) {
            case SIMPLE:
                applySimpleSelection(from, to, firstSelectedState);
                break;
            case TOGGLE_AND_UNDO:
                toggleRange(from, to, firstSelectedState);
                break;
            case FIRST_ITEM_DEPENDENT: {
                // Entering positions get the opposite of the first item's old state. Leaving
                // positions get that old state.
                boolean isSelect = firstSelectedState ? !firstItemSelected : firstItemSelected;
                applySelectionRange(from, to, isSelect);
                break;
            }
            case FIRST_ITEM_DEPENDENT_TOGGLE_AND_UNDO:
                applyFirstItemDependent(from, to, firstSelectedState);
                break;
        }
    }

    // (Helper) Selects a range with skip check
    public final void applySelectionRange(int from, int to, boolean selectionState) {
        if (skipUnchanged) {
            for (int i = from; i <= to; i++) {
                // Goes item by item so the handler hears only about items whose state truly
                // changes.
                if (selectionHandler.isSelected(i) != selectionState)
                    selectionHandler.selectRange(i, i, selectionState, false);
            }
        } else selectionHandler.selectRange(from, to, selectionState, false);
    }

    // Handles user interaction styles based on the first selected item

    public final void applyFirstItemDependent(int from, int to, boolean firstSelectedState) {
        for (int i = from; i <= to; i++) {
            // Entering positions take the opposite of the first item's old state. Leaving
            // positions return to their pre-drag state, so this must run between onDragStart and
            // onDragEnd.
            applySelectionRange(i, i, firstSelectedState ? !firstItemSelected : preDragSelection.contains(i));
        }
    }

    // Selects range with skipping logic
    public final void applySimpleSelection(int from, int to, boolean firstSelectedState) {
        if (skipUnchanged) applySelectionRange(from, to, firstSelectedState);
        else selectionHandler.selectRange(from, to, firstSelectedState, false);
    }

    // Toggles selection within the given range
    public final void toggleRange(int from, int to, boolean firstSelectedState) {
        for (int i = from; i <= to; i++) {
            boolean selection = preDragSelection.contains(i);
            // Entering positions flip their pre-drag state and leaving ones return to it. E.g. an
            // item selected before the drag is deselected when covered and reselected when
            // uncovered.
            if (firstSelectedState) selection = !selection;
            applySelectionRange(i, i, selection);
        }
    }

    // Setter for the selection mode
    public DragSelectionProcessor setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    // Interface for updating item selection in a data structure
    public interface ISelectionHandler {
        boolean isSelected(int index);

        void selectRange(int from, int to, boolean inclusive, boolean resetSelection);

        Set getSelection();
    }

    public interface ISelectionStartFinishedListener {
        void onSelectionStarted(int firstSelectedItems, boolean firstSelectionState);

        void onSelectionFinished(int lastSelectedItem);
    }

}

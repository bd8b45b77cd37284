package com.lanmelor.templet.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Undo/redo stacks of TempletView. Each step is a group of records that are undone together (a
 * multi-selection move is one step).
 */
public class LMOperationUtil {
    /**
     * Both stacks push and pop at the head, so the latest step comes out first.
     */
    private final LinkedList<List<LMOperationInfo>> revokes = new LinkedList<>();
    private final LinkedList<List<LMOperationInfo>> recovers = new LinkedList<>();

    public void addNewOperation(LMOperationInfo info) {
        addNewOperations(Collections.singletonList(info));
    }

    /** A new step clears the redo stack. */
    public void addNewOperations(List<LMOperationInfo> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }
        // The list is copied, so later changes to the caller's list leave this step alone.
        revokes.push(new ArrayList<>(infos));
        // Undone steps can't be redone on top of a different edit.
        recovers.clear();
    }

    /** The last step, moved to the redo stack; null when there is nothing to undo. */
    public List<LMOperationInfo> revoke() {
        if (revokes.isEmpty()) {
            return null;
        }
        List<LMOperationInfo> step = revokes.pop();
        recovers.push(step);
        return step;
    }

    /** The last undone step, moved back to the undo stack; null when there is nothing to redo. */
    public List<LMOperationInfo> recover() {
        if (recovers.isEmpty()) {
            return null;
        }
        List<LMOperationInfo> step = recovers.pop();
        revokes.push(step);
        return step;
    }
}

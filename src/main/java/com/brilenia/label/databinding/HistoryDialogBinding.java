/*
 * Binds the history_dialog layout: a LinearLayout root holding five LinearLayouts and two
 * TextViews, seven views in all, each looked up by ID. The inflate overloads inflate the layout
 * and hand the root to bind. bind alone calls the private constructor, so every public field is
 * non-null on any instance returned. A missing view stops the lookups and raises a
 * NullPointerException naming that view's resource ID.
 */
package com.brilenia.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenia.label.R;

public final class HistoryDialogBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * historyCancel and shareCancel are separate views with different IDs, history_cancel and
     * share_cancel, and both must exist for bind to succeed.
     */
    @NonNull
    public final TextView historyCancel;

    @NonNull
    public final LinearLayout historyDel;

    @NonNull
    public final LinearLayout historyEdit;

    @NonNull
    public final LinearLayout historyPrint;

    @NonNull
    public final LinearLayout historyShare;

    @NonNull
    public final LinearLayout historyUpload;

    @NonNull
    public final TextView shareCancel;

    private HistoryDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView historyCancel,
                                 @NonNull LinearLayout historyDel, @NonNull LinearLayout historyEdit,
                                 @NonNull LinearLayout historyPrint, @NonNull LinearLayout historyShare,
                                 @NonNull LinearLayout historyUpload, @NonNull TextView shareCancel) {
        this.rootView = rootView;
        this.historyCancel = historyCancel;
        this.historyDel = historyDel;
        this.historyEdit = historyEdit;
        this.historyPrint = historyPrint;
        this.historyShare = historyShare;
        this.historyUpload = historyUpload;
        this.shareCancel = shareCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is passed only for the root's layout params. Attaching is done on the next
        // lines rather than by the inflater, and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.history_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its ID can be reported.
        int id;
        // id is reassigned before each lookup, so at a break it holds the first ID not found, in
        // this order: history_cancel, history_del, history_edit, history_print, history_share,
        // history_upload, share_cancel.
        missingId: {
            id = R.id.history_cancel;
            TextView historyCancel = rootView.findViewById(id);
            if (historyCancel == null) {
                break missingId;
            }

            id = R.id.history_del;
            LinearLayout historyDel = rootView.findViewById(id);
            if (historyDel == null) {
                break missingId;
            }

            id = R.id.history_edit;
            LinearLayout historyEdit = rootView.findViewById(id);
            if (historyEdit == null) {
                break missingId;
            }

            id = R.id.history_print;
            LinearLayout historyPrint = rootView.findViewById(id);
            if (historyPrint == null) {
                break missingId;
            }

            id = R.id.history_share;
            LinearLayout historyShare = rootView.findViewById(id);
            if (historyShare == null) {
                break missingId;
            }

            id = R.id.history_upload;
            LinearLayout historyUpload = rootView.findViewById(id);
            if (historyUpload == null) {
                break missingId;
            }

            id = R.id.share_cancel;
            TextView shareCancel = rootView.findViewById(id);
            if (shareCancel == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new HistoryDialogBinding((LinearLayout) rootView, historyCancel, historyDel, historyEdit,
                    historyPrint, historyShare, historyUpload, shareCancel);
        }
        // Example: with history_print absent, three lookups succeed and id is R.id.history_print.
        // getResourceName turns that ID into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds a single-choice list from the categories and preselects the one whose name equals
 * selectName. Tapping a row hands that category to the listener and closes the dialog.
 */
package app.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.dl.days.jnr.bean.DaysTitleResponse;

import java.util.List;

import app.core.main.common.data.repository.NoteRepository;

/** Lets the user pick one of the categories; the current one is checked. */
public final class CategorySelectDialog {
    private CategorySelectDialog() {
    }

    public interface OnSelectListener {
        void onSelect(DaysTitleResponse type);
    }

    public static void show(Context context, OnSelectListener listener, String selectName) {
        // A new NoteRepository reads the categories from the database each time the dialog opens.
        List<DaysTitleResponse> titles = new NoteRepository().getStore().getTitles();
        String[] names = new String[titles.size()];
        // -1 leaves no row checked when no name matches; with duplicate names the last match is
        // checked.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = titles.get(i).getName();
            if (names[i].equals(selectName)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context).setTitle("选择分类")
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    listener.onSelect(titles.get(which));
                    dialog.dismiss();
                })
                .show();
    }
}

/*
 * Shows stock AlertDialog and DatePickerDialog windows and passes the user's choice to a small
 * listener interface, one for each kind of dialog. Each method builds and shows its dialog at once
 * and returns before any choice is made; the listener runs later, on the click. Listeners are
 * called without a null check, so every method that takes one needs a non-null listener.
 */
package com.galdador.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.ListAdapter;

import java.util.Calendar;

public class DialogUtil {

    public interface NoticeDialogListener {
        void OnConfirm();
    }

    public interface SelectDialogListener<T> {
        void OnSelect(T item);
    }

    public interface DatePickerDialogListener {
        // month is 1-based
        void OnSetDate(int year, int month, int dayOfMonth);
    }

    public interface AlertDialogListener {
        void OnPositiveClick();

        void OnNegativeClick();
    }

    public static void showNoticeDialog(Context context, String msg) {
        showNoticeDialog(context, "提示", msg);
    }

    public static void showNoticeDialog(Context context, String title, String msg) {
        // A null click listener makes the OK button just close the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    public static void showNoticeDialog(Context context, String msg, final NoticeDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.OnConfirm();
                    }
                })
                .show();
    }

    public static void showSelectDialog(Context context, String title, final String[] items, final SelectDialogListener<String> listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped row, so the listener gets the matching
                        // string from items.
                        listener.OnSelect(items[which]);
                    }
                })
                .show();
    }

    /**
     * The adapter draws the rows, so items of any type can be listed.
     */
    public static <T> void showSelectDialog(Context context, String title, final ListAdapter adapter, final SelectDialogListener<T> listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cast to T is unchecked; an adapter item of another type fails with
                        // ClassCastException where the listener uses it.
                        listener.OnSelect((T) adapter.getItem(which));
                    }
                })
                .show();
    }

    public static void showDatePickerDialog(Context context, final DatePickerDialogListener listener) {
        Calendar calendar = Calendar.getInstance();
        // The picker starts at today's date from the default Calendar.
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker counts months from 0, so a March pick arrives as 2 and is passed on
                // as 3.
                listener.OnSetDate(year, month + 1, dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void showAlertDialog(Context context, String title, String msg, final AlertDialogListener listener) {
        // Only the two buttons call the listener; closing the dialog with the back key calls
        // neither method.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.OnPositiveClick();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.OnNegativeClick();
                    }
                })
                .show();
    }
}

/*
 * Shows a date picker in a dialog that starts on today and cannot move past today. Tapping the OK
 * text reports the picked year, 1-based month and day to the listener given at construction, then
 * closes the dialog. The listener is called without a null check, so it must be non-null. The
 * picker exists only after onCreate binds the views.
 */
package com.ho.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ho.auto365.R;

import java.util.Calendar;

public class DatePickDialog extends Dialog {

    @BindView(R.id.datePickerStart)
    DatePicker datePickerStart;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    OnDateChoiceListener mCallBack;

    public DatePickDialog(Context context, OnDateChoiceListener callBack) {
        super(context, R.style.myDialog);
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date);
        ButterKnife.bind(this);

        final Calendar today = Calendar.getInstance();
        final int yeartoday = today.get(Calendar.YEAR);
        final int monthtoday = today.get(Calendar.MONTH);//月从0开始计数
        final int daytoday = today.get(Calendar.DAY_OF_MONTH);

       /*设置选择日期的最大值不超过当前日期 **/
        datePickerStart.setMaxDate(System.currentTimeMillis());
        // A change to any date after today resets the picker to today, and passing this installs
        // the same listener again.
        datePickerStart.init(yeartoday, monthtoday, daytoday, new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // chosen keeps the current time of day, which is a little later than today, so
                // picking today's own date also counts as after and resets to the same date with
                // no visible change.
                chosen.set(year, monthOfYear, dayOfMonth);
                if (chosen.after(today)) {

                    datePickerStart.init(yeartoday, monthtoday, daytoday, this);

                }

            }
        });
    }

    @OnClick(R.id.tv_ok)
    public void chioceDate() {
        int year = datePickerStart.getYear();
        // getMonth counts from 0, so March reads 2 and is reported as 3.
        int month = datePickerStart.getMonth() + 1;
        int day = datePickerStart.getDayOfMonth();
        tvOk.setText(year + "年" + month + "月" + day+"日");
        mCallBack.dateChoice(year, month, day);
        dismiss();
    }

    public interface OnDateChoiceListener {
        void dateChoice(int year, int month, int day);
    }
}

/*
 * A one-field editor for car and contact details. The caller sends a title, an input type code and
 * the current text as extras. The type code picks the keyboard and hint. On commit, the code
 * removes spaces from the text and returns it together with the same type code.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ho.com.ho.tool.EditWatch;
import com.ho.config.MyApplication;

public class EditCarInfoActivity extends Activity {
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_commit)
    TextView tvCommie;
    private String mTitle = "";
    private int mInputType = 0;
    private String mContent = "";

    /**
     * Codes expected in the "inputType" extra; a value outside 0 to 6 matches no case and leaves
     * the field with its layout defaults and no hint.
     */
    public final static int type_Phone = 0;
    public final static int type_contact = 1;
    public final static int type_distance = 2;
    public final static int type_car_num = 3;
    public final static int type_car_price = 4;
    public final static int type_name = 5;
    public final static int type_location = 6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_carinfo);
        ButterKnife.bind(this);
        // Extras must be read before initTop and initInpuType, which use mTitle and mInputType.
        getIntentData();
        initTop();
        initInpuType();
    }

    private void getIntentData() {
        mTitle = getIntent().getStringExtra("title");
        // A missing extra defaults to 0, which is type_Phone.
        mInputType = getIntent().getIntExtra("inputType", 0);
        mContent = getIntent().getStringExtra("content");
        // Null or empty content leaves the field blank; otherwise the cursor is placed after the
        // last character.
        if (!TextUtils.isEmpty(mContent)) {
            etContent.setText(mContent);
            etContent.setSelection(mContent.length());
        }
    }

    private void initTop() {
        tvTopbar.setText(mTitle);
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
    }


    private void initInpuType() {
        // Contact, plate, name and location only set a hint and keep the layout's input type.
        switch (mInputType) {
            case type_Phone:
                etContent.setInputType(InputType.TYPE_CLASS_PHONE);
                etContent.setHint("请输入联系号码");
                break;
            case type_contact:
                etContent.setHint("请输入联系人姓名");
                break;
            case type_distance:
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                etContent.setHint("请输入行驶里程(公里)");
                break;
            case type_car_num:
                etContent.setHint("请输入车牌");
                break;
            case type_car_price:
                // Price input is set up by EditWatch.setPricePoint instead of a fixed input type.
                EditWatch.setPricePoint(etContent);
                etContent.setHint("请输入价格(万元)");
                break;
            case type_name:
                etContent.setHint("请输入姓名");
                break;
            case type_location:
                etContent.setHint("请输入地址");
                break;
        }
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void commitback() {
        // Every plain space is removed, inner ones too, e.g. "A 12 3" becomes "A123"; text made
        // only of spaces counts as empty.
        String content = etContent.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(content)) {
            MyApplication.getInstance().ShowToast("请输入内容");
        } else {
            Intent intent = new Intent();
            // Sending the type code back lets the caller tell which field the returned content
            // belongs to.
            intent.putExtra("inputType", mInputType);
            intent.putExtra("content", content);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}

/*
 * Edits a contact's name and phone number. Both fields are prefilled from the "name" and "mobile"
 * extras. The activity returns the two values under the same keys only when both are non-empty.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ho.config.MyApplication;

/**
 * 联系人界面
 */
public class EditContactInfoActivity extends Activity {
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.et_contacts_name)
    EditText etContactsName;
    @BindView(R.id.et_contacts_phone)
    EditText etContactsPhone;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private String name;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_contacts);
        ButterKnife.bind(this);
        initTop();
    }

    public void initTop() {
        tvTopbar.setText("联系人");
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);

        // Null or empty extras leave the matching field blank.
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        if (!TextUtils.isEmpty(name)) {
            etContactsName.setText(name);
        }
        if (!TextUtils.isEmpty(mobile)) {
            etContactsPhone.setText(mobile);
        }
    }

    @OnClick(R.id.img_topbar_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        String username = etContactsName.getText().toString();
        // The name is checked first, so with both fields empty only the name warning is shown; the
        // text is not trimmed, so spaces alone pass the check.
        if (TextUtils.isEmpty(username)) {
            MyApplication.getInstance().ShowToast("请填写联系人名字");
        } else {
            String phone = etContactsPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                MyApplication.getInstance().ShowToast("请填写联系人手机号码");
            } else {
                // The toast is shown and then the result is set and the activity finishes in the
                // same call.
                MyApplication.getInstance().ShowToast("提交");

                Intent intent = new Intent();
                intent.putExtra("name", username);
                intent.putExtra("mobile", phone);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}

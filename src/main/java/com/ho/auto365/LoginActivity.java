package com.ho.auto365;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.ho.config.gotoIntent;

/**
 * 登录页面
 * Hosts LoginFrament with actionType 1, so a successful login sets RESULT_OK and finishes this
 * screen; the caller reads the result under the request code it started this with.
 */
public class LoginActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        LoginFrament login = new LoginFrament();
        Bundle b = new Bundle();
        b.putInt("actionType", 1);
        login.setArguments(b);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, login).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment's view exists from here on; its own top bar gets the back icon.
        ImageView imgTopbarLeft = (ImageView) findViewById(R.id.img_topbar_left);
        imgTopbarLeft.setImageResource(R.mipmap.icon_back);
        imgTopbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TAG_LOGING_ACTIVITY is the register screen started from the fragment; a registration also
        // logs in.
        if (requestCode == gotoIntent.TAG_LOGING_ACTIVITY && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}

package com.ho.auto365;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.ho.config.gotoIntent;

/**
 * 购物车页面
 * Shows ShopCarFragment as a screen of its own, opened from the product detail.
 */
public class ShopCarActivity extends FragmentActivity {

    private ShopCarFragment shopcar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        shopcar = new ShopCarFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, shopcar).commit();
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
        // 4 is the login started from the fragment's login prompt.
        if (requestCode == gotoIntent.TAG_SHOPCAR_ACTIVITY && resultCode == RESULT_OK) {
            shopcar.updateData();
        }
    }
}

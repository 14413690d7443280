/*
 * Lets the user pick one of the strings in mStrArr and returns it to the caller. LvChoiceAdp
 * renders the rows and remembers the picked position. The footer button returns that string under
 * the extra "data" with RESULT_OK, or shows a toast and stays open when nothing is picked.
 */
package com.ho.auto365;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.ho.Adapter.LvChoiceAdp;
import com.ho.config.MyApplication;

public class ChoicListActivity  extends Activity{
    @BindView(R.id.tv_topbar)
    TextView tvTopbar;
    @BindView(R.id.img_topbar_right)
    ImageView imgTopbarRight;
    @BindView(R.id.img_topbar_left)
    ImageView imgTopbarLeft;
	@BindView(R.id.lv_pay)
	ListView lvPay;
	private View footView;
	private TextView tvCommit;

	private String []mStrArr={"男","女",};
	private LvChoiceAdp mAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commit_order_pay);
        ButterKnife.bind(this);
		initTop();
		initLv();
	}
	
	private void initTop(){
		tvTopbar.setText("性别");
		imgTopbarLeft.setImageResource(R.mipmap.icon_back);
		
	}
    @OnClick(R.id.img_topbar_left)
    public void back(){
        finish();
    }
	
	
	private void initLv(){
		footView=getLayoutInflater().inflate(R.layout.layout_order_edit_commit, null);
		tvCommit=(TextView)footView.findViewById(R.id.tv_commit);
		tvCommit.setText("确定");
		tvCommit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				commit();
			}
		});
		// The footer is added before setAdapter, which older ListView versions require. Passing
		// isSelectable as false keeps the footer from reaching itemClick with a position past the
		// end of mStrArr.
		lvPay.addFooterView(footView, null, false);
		
	    mAdapter=new LvChoiceAdp(this, mStrArr);
		lvPay.setAdapter(mAdapter);

	}

	@OnItemClick(R.id.lv_pay)
	public void itemClick(int position){
		mAdapter.setChoice(position);
	}
	
	public void commit(){
		int choicePosition=mAdapter.getChoice();
		// A choice of -1 is treated as no pick; any other value indexes mStrArr directly.
		if(choicePosition!=-1){
			String data=mStrArr[choicePosition];
			Intent intent=new Intent();
			intent.putExtra("data", data);
			this.setResult(RESULT_OK, intent);
			finish();
		}else{
			MyApplication.getInstance().ShowToast("请选择");
		}
		
	}
}

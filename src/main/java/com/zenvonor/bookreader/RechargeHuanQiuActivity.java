/*
 * Lets the user choose a fee option from a radio group and send it in one GET request, showing a
 * waiting dialog until the reply arrives. initViews wires the views and listeners, so it must run
 * before any submit. Checking a radio button stores that button's tag in feeCode. submitRecharge
 * builds the URL from feeCode and queues the request on a fresh Volley queue. The response and
 * error listeners both stop that queue and dismiss the dialog, then toast either the response body
 * or a fixed failure message.
 */
package com.zenvonor.bookreader;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zenvonor.bookreader.model.Member;
import com.zenvonor.bookreader.view.WaitingDialog;

public class RechargeHuanQiuActivity extends BaseActivity {
	private Member member;
	private ImageView backButton;
	private TextView titleView;
	EditText cardNoEditText;
	private Button submitButton;
	private LinearLayout ltMenuLayout;
	private RadioGroup ltRadioGroup;
	
	String rechargeCode = null;
	private Boolean submitting = false;
	WaitingDialog waitingDialog;
	private ZenvoNorAppApplication app;
	
	String cardNo = "";
	/**
	 * Set only by RechargeTypeCheckListener; submitRecharge reads it as is, without checking that
	 * a button has been chosen.
	 */
	String feeCode = "";
	
	private String channelCode;
	/**
	 * Replaced on every submit; both listeners stop whichever queue it holds when they run.
	 */
	RequestQueue mQueue;
	private void initViews(){ 
		backButton = findViewById(R.id.recharge_card_back);
		titleView = findViewById(R.id.recharge_card_title);
		cardNoEditText = findViewById(R.id.recharge_card_no_edittext);
		submitButton = findViewById(R.id.recharge_submit_btn);
		// Created once here, shown by submitRecharge and dismissed by both response listeners.
		waitingDialog = new WaitingDialog(this, "正在提交，请稍后...");
		
		backButton.setOnClickListener(new BackClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
		channelCode = "ltk";

		ltMenuLayout = findViewById(R.id.recharge_lt_menu_layout);
		ltRadioGroup = findViewById(R.id.recharge_lt_radiogroup1);
		
		ltMenuLayout.setVisibility(View.VISIBLE);
		// Each check change overwrites feeCode with the tag of the newly checked button.
		ltRadioGroup.setOnCheckedChangeListener(new RechargeTypeCheckListener(this));//根据选择动态改变页面
		
		titleView.setText("环球充值");
		app = (ZenvoNorAppApplication) getApplication();
		member = app.getMember(); 
	}
	
	/**
	 * Disables the submit button before sending so it cannot be tapped again while the dialog is
	 * showing.
	 */
	final void submitRecharge() {
		waitingDialog.show();
		submitButton.setEnabled(false);
		
		mQueue = Volley.newRequestQueue(this);
		// feeCode is concatenated without encoding, so a tag of "10" gives feecode=10&cm=...; a
		// null feeCode becomes the text "null".
		String url = "https://yd.huanqiu.com/hqhzwapRdofill?feecode="+feeCode+"&cm=CHANNEL_ID&vt=3";
		
		RechargeRequest rechargeRequest = new RechargeRequest(this, Request.Method.GET, url, new RechargeResponseListener(this), new RechargeErrorListener(this));
		mQueue.add(rechargeRequest);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.recharge_huan_qiu_layout);
		this.initViews();
		super.onCreate(savedInstanceState);
	}

	record BackClickListener(RechargeHuanQiuActivity activity) implements View.OnClickListener {
		public void onClick(View view) {
			activity.finish();
		}
	}

	record SubmitClickListener(RechargeHuanQiuActivity activity) implements View.OnClickListener {
		public void onClick(View view) {
			activity.submitRecharge();
		}
	}

	record RechargeTypeCheckListener(RechargeHuanQiuActivity activity) implements RadioGroup.OnCheckedChangeListener {
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// The cast requires a String tag; any other tag type throws ClassCastException here.
			activity.feeCode = (String) group.findViewById(checkedId).getTag();
		}
	}

	/**
	 * Behaves as a plain StringRequest, handing the method, URL and both listeners to it.
	 */
	static class RechargeRequest extends StringRequest {
		RechargeRequest(RechargeHuanQiuActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
			super(method, url, listener, errorListener);
		}
	}

	record RechargeResponseListener(RechargeHuanQiuActivity activity) implements Response.Listener<String> {
		public void onResponse(String response) {
			activity.mQueue.stop();
			activity.waitingDialog.dismiss();
			// Keeps the raw body in rechargeCode and also shows it in a short toast.
			activity.rechargeCode = response;
			Toast.makeText(activity, response, Toast.LENGTH_SHORT).show();
		}
	}

	record RechargeErrorListener(RechargeHuanQiuActivity activity) implements Response.ErrorListener {
		public void onErrorResponse(VolleyError error) {
			// Same cleanup as on success, but the error details are dropped and only a fixed
			// message is shown.
			activity.mQueue.stop();
			activity.waitingDialog.dismiss();
			Toast.makeText(activity, "充值失败", Toast.LENGTH_SHORT).show();
		}
	}
}

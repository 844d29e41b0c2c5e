/*
 * A Cocos2d-x activity that loads the native library and then polls the CJni request flags once a
 * second, turning a raised flag into a dialog, a store page, a share chooser, a rating dialog or
 * an interstitial ad. onCreate passes the activity to ADCtrl.checkTwoSelf as its ADNotifyTwoID
 * listener, and adNotify stores the ad ids and switches in AD for the polling path to read. Each
 * tick handles only one flag, in the order isShow, isGood, isShare, isShowRate, isShowAD, so the
 * other flags wait for later ticks.
 */
package com.lansalix.tech;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nvnewvinny.adstatistics.ADCtrl;
import com.nvnewvinny.adstatistics.ADNotifyTwoID;
import com.prprpr.candy.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class candy extends Cocos2dxActivity implements ADNotifyTwoID{

	static {
		// Loads the native game library once, when the class loads, before any activity instance
		// exists.
		System.loadLibrary("cocos2dcpp");
	}
	CheckJniHandler mHandler;

	// Polls the flags set from native code once a second
	class CheckJniHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (CJni.isShow) {
                ADCtrl.dialog();
                CJni.isShow = false;
            }else if (CJni.isGood)
            {
            	startActivity(new Intent(Intent.ACTION_VIEW,
            			Uri.parse("market://details?id=" + getPackageName())));

            	CJni.isGood = false;
            }else if (CJni.isShare)
            {
    		    Intent intent=new Intent(Intent.ACTION_SEND);
    		    intent.setType("text/plain"); // 纯文本   
    		    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));  
    		    // The message text is the content string, a space, the app name, then a newline
    		    // and this app's store URI.
    		    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.content) + " " + getResources().getString(R.string.app_name) + " \nmarket://details?id=" + getPackageName());
    		    startActivity(Intent.createChooser(intent, getResources().getString(R.string.title)));
            
            	CJni.isShare = false;
            }else if (CJni.isShowRate)
            {
            	ADCtrl.dialogRate();

            	CJni.isShowRate = false;
            }
			else if (CJni.isShowAD)
			{
				// The flag is cleared before the ad checks, so the request is dropped rather than
				// retried when isShowAd is false or adType is not 0.
				CJni.isShowAD = false;
                Log.e("", "show ad");
				if (AD.adType == 0) {
					if (AD.isShowAd) {
						final InterstitialAd interstitial = new InterstitialAd(candy.this);
						interstitial.setAdUnitId(AD.inId);
						AdRequest adRequestIn = new AdRequest.Builder().build();

						// show is called only from onAdLoaded, so a failed load shows nothing and
						// is not retried.
						interstitial.loadAd(adRequestIn);
						interstitial.setAdListener(new AdListener() {
							@Override
							public void onAdLoaded() {
								interstitial.show();
							}

							@Override
							public void onAdFailedToLoad(int errorCode) {
							}

						});
					}
				}
			}

			// Reschedules itself, so polling continues every second until onDestroy.
			mHandler.sendMessageDelayed(new Message(), 1000L);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ADCtrl.checkTwoSelf(this, this);
		mHandler = new CheckJniHandler();
		// Starts the first poll one second after creation, and each handled message then schedules
		// the next.
		mHandler.sendMessageDelayed(new Message(), 1000L);
	}
	@Override
	protected void onDestroy() {
		// Removing the pending message breaks the self-rescheduling chain, so polling stops with
		// the activity.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		 Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		 // Requests 5-6-5 RGB color with no alpha, a 16-bit depth buffer and an 8-bit stencil
		 // buffer.
		 glSurfaceView.setEGLConfigChooser(5, 6, 5, 0,16, 8 );
		 return glSurfaceView;
	}

	@Override
	public void adNotify(boolean isShowAd, String id, String inId) {
		// The values are stored before the early returns, so the polling path still gets them when
		// no ad is shown here.
		AD.isShowAd = isShowAd;
		AD.id = id;
		AD.inId = inId;
		Log.e("", "AD.id = " + AD.id + ";show ad = " + AD.isShowAd);
		Log.e("", "AD.inId = " + AD.inId + ";show ad = " + AD.isShowAd);

		if (AD.adType == 0) {
			if (!isShowAd) {
				return;
			}
			// spShown only blocks this immediate interstitial, because the polling path does not
			// check it.
			if (AD.spShown){
				return;
			}
			final InterstitialAd interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(AD.inId);
			AdRequest adRequestIn = new AdRequest.Builder().build();

			interstitial.loadAd(adRequestIn);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					interstitial.show();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
				}

			});
		}
	}

}

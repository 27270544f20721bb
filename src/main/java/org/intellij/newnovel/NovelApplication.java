/*
 * The Application holds process-wide state in public static fields that screens read, and it
 * starts the app's SDKs. onCreate stores the instance, sets up the updater with its channel key
 * and reports the install. A reply with code 1 turns vipActive on. refreshAdStatus recomputes
 * freeAdsEnabled on a background thread from a stored expiry time and today's ad-click count.
 * initSpeech creates the speech utility at most once per instance.
 */
package org.intellij.newnovel;

import android.app.Application;
import android.text.TextUtils;

import com.appstat.sdk.core.ResponseCallback;
import com.appstat.sdk.core.StatAgent;
import com.appstat.sdk.core.StatConfig;
import com.onlineconfig.sdk.core.Logger;
import com.onlineconfig.sdk.core.OnlineConfig;
import com.iflytek.cloud.SpeechUtility;

import fdk.disco.android.updater.UpdateManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.intellij.newnovel.data.AdCounter;
import org.intellij.newnovel.util.DateUtil;
import org.intellij.newnovel.util.SpUtil;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.page.PageManager;
import org.json.JSONObject;

public class NovelApplication extends Application {
     public static int launchCount;
     /**
      * The activities read this to decide whether to load ads. It is written from
      * refreshAdStatus's background thread.
      */
     public static boolean freeAdsEnabled=false; //是否免广告
     
     public static boolean debugMode= false;
     
     public static boolean adsReady;
     public static String logTag="NovelStoryApplication";
     public static int  freeAdsCount=0;
     public static int shownAdCount=0;
     public static boolean vipActive=false;
	 public static int pageStyle=1;
	 public static LocalBook currentBook = null;

	 public static Map<String, String> cacheMap = new HashMap<>();

     /**
      * Guards initSpeech, so the utility is created only on the first call.
      */
     public boolean speechReady;

	/**
	 * Returns null until onCreate has run.
	 */
	public static NovelApplication getInstance() {
		return instance;
	}

	private static NovelApplication instance;

	public void initSpeech(){
         if(!speechReady) {
             SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");
             speechReady=true;
         }
     }

     public void refreshAdStatus(){
         new Thread(new Runnable() {
             @Override
             public void run() {
                 // The expiry is stored as a string of epoch milliseconds. A missing, empty or
                 // non-numeric value leaves deadTime at 0.
                 String str= SpUtil.getString(getApplicationContext(),"freeadsdeadtime");
                 long deadTime=0;
                 if(!TextUtils.isEmpty(str)) {
                     try {
                         deadTime = Long.parseLong(str);
                     } catch (NumberFormatException e) {

                     }
                 }
                 Date date= DateUtil.getCurrentDate();
                 // Ads are free while the expiry is positive and later than now. For example, an
                 // expiry one second ahead gives true, and 0 or a past time gives false.
                 if(deadTime>0){
                     if(deadTime>date.getTime()){
                         freeAdsEnabled= true;
                     }else{
                         freeAdsEnabled= false;
                     }
                 }else{
                     freeAdsEnabled= false;
                 }
                 // Clicks are counted per calendar day in GMT+08, so the day key changes at
                 // midnight in that zone, not at the device's local midnight.
                 SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                 s.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                 String currentDay=s.format(date);
                 int currentCount= AdCounter.getCount(getApplicationContext(),currentDay);
                 //从在线参数读取限制
                 int limit =5;
                 // The limit starts at 5. A numeric online config value replaces it, while a
                 // missing or non-numeric value keeps 5.
                 String adClickCountStr = OnlineConfig.getValue(getApplicationContext(),"adclickfreeads");
                 if(!TextUtils.isEmpty(adClickCountStr)) {
                     try {
                         limit= Integer.parseInt(adClickCountStr);
                     } catch (NumberFormatException e) {
                     }
                 }
                 Logger.log("currentCount:"+currentCount);
                 // Enough clicks today turn ads off even without a paid expiry. For example, with
                 // a limit of 5, five clicks give true. This step can only set the flag to true;
                 // false comes only from the expiry check above.
                 if(currentCount>=limit){
                     freeAdsEnabled = true;
                 }
                 Logger.log("NovelApplication.freeAds :"+freeAdsEnabled);
             }
         }).start();
     }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
	    new PageManager();
	     // fdk-updater 智能更新模块
		UpdateManager.getInstance().init(this);
		// The key is set right after init. UpdateInfo.checkCC compares update data against the
		// channel that this manager reports.
		UpdateManager.getInstance().setChannelKey("channel");
		StatConfig.debug=false;

		// install app info
		StatAgent.reportInstall(this, new ResponseCallback() {
			@Override
			public void onResponse(String response) {
				// Empty replies are ignored. Any parse error, including a missing code, is logged
				// and leaves vipActive unchanged.
				if (TextUtils.isEmpty(response)) return;
				try {
					JSONObject j = new JSONObject(response);
					int code = j.getInt("code");
					// Only code 1 sets vipActive, and nothing here sets it back to false.
					if (code == 1) {

						vipActive=true;

					}
				} catch (Exception e) {
					Logger.logError(e);
				}
			}
		});
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}

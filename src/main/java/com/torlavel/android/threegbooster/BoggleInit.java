package com.torlavel.android.threegbooster;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apperhand.device.android.AndroidSDKProvider;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.startapp.android.publish.HtmlAd;
import com.startapp.android.publish.model.AdPreferences;

import java.io.BufferedReader;
import java.io.InputStream;

public class BoggleInit extends Activity implements View.OnTouchListener,
		View.OnClickListener {
	boolean boggle_unzip_finished;

	ImageView charge, theme_view;
	LinearLayout adViewLayout;
	LinearLayout adViewLayout2;
	public static boolean boggle_run;
	static boolean boggle_words_found;
	static boolean boggle_start_view;
	static long boggle_time_board;

	RelativeLayout boggle_board_main_lay;
	Bitmap boggle_theme_bitmap, boggle_scale_theme;
	Dialog boggle_timer_dialog;
	ProgressDialog boggle_database_process;
	AlertDialog boggle_time_dialog;
	SQLiteDatabase boggle_score_database;
	static BoggleInit boggleStart = null;
	Bitmap boggle_timer_temp;

	public int screen_width, screen_height;
	AdView adView, adView2;

	boolean time_setting_mode;

	ProgressDialog boggle_progress;
	SQLiteDatabase database;
	InputStream word_stream;

	BufferedReader word_reader;

	String word_line = "";

	StringBuffer word_buffer;
	TextView play_text;
	TextView chargetext;
	TextView tv;
	float fscreen_ratio;
	Typeface boggle_font_type;

	int toggle = 1;

	AnimationDrawable frameAnimation;


	private HtmlAd htmlAd = null;


	/**
	 * Reads display metrics before super.onCreate; only the density (dpi) is kept, to convert the
	 * scaled text size below.
	 */
	protected void onCreate(Bundle savedInstanceState) {

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int dens = dm.densityDpi;

		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.boggle_start);
		adViewLayout = (LinearLayout) findViewById(R.id.adviewLayout);
		adViewLayout2 = (LinearLayout) findViewById(R.id.adviewLayout2);

		screen_width = this.getWindow().getWindowManager().getDefaultDisplay()
				.getWidth();
		screen_height = this.getWindow().getWindowManager().getDefaultDisplay()
				.getHeight();

		// scale factor relative to a 240px-wide base layout
		fscreen_ratio = (float) screen_width / 240;

		chargetext = (TextView) findViewById(R.id.chargetext);

		chargetext.setTypeface(boggle_font_type);

		// Text scales with screen width but is divided back by density, e.g. width 480 gives ratio
		// 2, and at 240 dpi 10*2*160/240 ≈ 13.3; Math.max keeps it at least 10.
		double textSize = 10 * fscreen_ratio * DisplayMetrics.DENSITY_DEFAULT / dens;
		chargetext.setTextColor(Color.WHITE);
		chargetext.setTextSize((float) Math.max(10, textSize));

		tv = (TextView) findViewById(R.id.textfield);
		tv.setText("3G Power Antennas OFF.\n Multi-channel Directional Reception OFF");

		// Screens at least 800 px wide get the 728x90 leaderboard; narrower ones get the 320x50
		// banner.
		if (screen_width >= 800) {

			adView2 = new AdView(this, AdSize.IAB_LEADERBOARD,
					Constants.AD_ID2);
		} else {

			adView2 = new AdView(this, AdSize.BANNER,
					Constants.AD_ID2);
		}

		adView2.loadAd(new AdRequest());

		adViewLayout2.addView(adView2);


		Log.v("", "Before : " + Runtime.getRuntime().totalMemory());
		// These flags are static, so every instance shares them and each creation resets them.
		boggle_run = true;
		boggle_words_found = false;

		boggle_start_view = true;

		theme_view = (ImageView) findViewById(R.id.themeview);

		charge = (ImageView) findViewById(R.id.charge);

		boggle_board_main_lay = (RelativeLayout) findViewById(R.id.main_lay);

		theme_view.setBackgroundResource(R.drawable.wifiboosteranimation);
		frameAnimation = (AnimationDrawable) theme_view
				.getBackground();

		// button settings
		ViewGroup.LayoutParams charge_text_params = chargetext
				.getLayoutParams();
		// At 480 px width this gives 76 px; the label matches the button width.
		charge_text_params.width = (int) (38 * fscreen_ratio);
		chargetext.setLayoutParams(charge_text_params);

		ViewGroup.LayoutParams charge_button_params = charge
				.getLayoutParams();

		charge_button_params.width = (int) (38 * fscreen_ratio);

		// At 480 px width this gives 60 px.
		charge_button_params.height = (int) (30 * fscreen_ratio);

		charge.setLayoutParams(charge_button_params);

		charge.setOnClickListener(this);


		AndroidSDKProvider.initSDK(this);

	}

	/**
	 * The exit ad shows at most once; clearing it lets onResume load a fresh one.
	 */
	public void onBackPressed() {
		if (htmlAd != null) {
			htmlAd.show();
			htmlAd = null;
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.charge:

			// toggle 1 means off and 0 means on.
			if (toggle == 1) {

				frameAnimation.setOneShot(true);
				frameAnimation.start();

				theme_view
						.setBackgroundResource(R.drawable.wifiboosteranimation);
				// Keeps frameAnimation pointing at the background now displayed, so the off branch
				// stops that one.
				frameAnimation = (AnimationDrawable) theme_view
						.getBackground();

				frameAnimation.setOneShot(false);
				frameAnimation.start();

				toggle = 0;

				charge.setImageResource(R.drawable.chargeon);

				chargetext.setText("ON/OFF");

				tv.setText("Turning ON 3G Power Antenna...\n Increasing 3G Antenna Power...\n Decreasing Antenna Resistance...\n Directing Antenna towards strongest 3G Signal...\n Enabling 3G Broadcast Receiver...\n Changing Channel to reduce Interference...\n Signal strength more than 95%. ");

				System.out.println("toggle =" + toggle);

				break;
			} else {
				toggle = 1;
				frameAnimation.stop();

				charge.setImageResource(R.drawable.chargeoff);

				chargetext.setText("ON/OFF");

				tv.setText("3G Power Antennas OFF.\n Multi-channel Directional Reception OFF");

				System.out.println("toggle =" + toggle);

				break;

			}

		}

	}

	/**
	 * Returning false never consumes the touch, so other handlers still receive it.
	 */
	public boolean onTouch(View v, MotionEvent event) {

		return false;

	}

	@Override
	public void onResume(){
		// Loads only when no exit ad is held, i.e. on first resume or after one was shown or
		// consumed.
		if (htmlAd == null) {

			AdPreferences adPreferences = new AdPreferences("YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", "INAPP_EXIT");
			htmlAd = new HtmlAd(this);
			htmlAd.load(adPreferences, null);

		}

		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();

		if (htmlAd != null) {

			// A true result means the ad was used, so the next resume loads another.
			if (htmlAd.doHome()) {
				htmlAd = null;
			}
		}
	}

}

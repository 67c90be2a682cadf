/*
 * Updates the lock screen's battery icon and percentage text from battery broadcasts.
 * ScreenActivity registers it for ACTION_BATTERY_CHANGED. It reads the level and plugged extras
 * and picks one of four level icons in 25-point bands when unplugged, or the charging icon
 * otherwise. It then writes the icon and text into the activity's batteryImage and batteryText
 * views.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

class BatteryLevelReceiver extends BroadcastReceiver {

	BatteryLevelReceiver(ScreenActivity screenActivity) {
		activity = screenActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Missing extras read as 0, so a broadcast without them shows the lowest icon and "0%".
		int level = intent.getIntExtra("level", 0);
		int plugged = intent.getIntExtra("plugged", 0);
		// A plugged value of 0 means running on battery; any nonzero source takes the charging
		// branch, which still shows the level.
		if (plugged == 0) {
			// Bands: below 25 gives battery1, 25 to 49 battery2, 50 to 74 battery3, and 75 or more
			// battery4. For example, level 60 shows battery3 and the text "60%".
			if (level < 25) {
				Drawable drawable = activity
						.getResources().getDrawable(R.drawable.battery1);
				Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
				activity.batteryImage.setImageBitmap(bitmap);
				activity.batteryText.setText(level + "%");
			} else if (level >= 25 && level < 50) {
				Drawable drawable = activity
						.getResources().getDrawable(R.drawable.battery2);
				Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
				activity.batteryImage.setImageBitmap(bitmap);
				activity.batteryText.setText(level + "%");
			} else if (level >= 50 && level < 75) {
				Drawable drawable = activity
						.getResources().getDrawable(R.drawable.battery3);
				Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
				activity.batteryImage.setImageBitmap(bitmap);
				activity.batteryText.setText(level + "%");
			} else {
				Drawable drawable = activity
						.getResources().getDrawable(R.drawable.battery4);
				Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
				activity.batteryImage.setImageBitmap(bitmap);
				activity.batteryText.setText(level + "%");
			}
		} else {
			Drawable drawable = activity.getResources().getDrawable(R.drawable.battery_charging);
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			activity.batteryImage.setImageBitmap(bitmap);
			activity.batteryText.setText(level + "%");
		}
	}

	/**
	 * Activity whose views this receiver writes; set once in the constructor.
	 */
	final ScreenActivity activity;
}

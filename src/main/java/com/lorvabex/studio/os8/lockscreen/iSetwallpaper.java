/*
 * Lets the user pick a lock screen wallpaper from nine bundled drawables. onCreate wires a gallery
 * whose taps update preview and selectedId, and a save area that writes selectedId under imageid
 * in the private "pref" file before finishing. An interstitial ad is requested at startup and
 * shown from its load callback.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class iSetwallpaper extends Activity
{
  private InterstitialAd interstitialAd;
  /**
   * Gallery positions index this array, so its order decides which drawable each tap selects.
   */
  Integer[] wallpaperIds = { R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9 };
  /**
   * Starts at the first drawable, so saving without any tap stores that one.
   */
  int selectedId = wallpaperIds[0];
  ImageView preview;
  View mainLayout;
  RelativeLayout wallpaperLayout;
  
  private void initAd()
  {
    // Registers WallpaperAdListener, whose onAdLoaded() calls back into showAd.
    this.interstitialAd = new InterstitialAd(this);
    this.interstitialAd.setAdUnitId(getString(R.string.fullscreen));
    AdRequest adRequest = new AdRequest.Builder().build();
    this.interstitialAd.loadAd(adRequest);
    this.interstitialAd.setAdListener(new WallpaperAdListener(this));
  }
  
  public void showAd()
  {
    // show() runs only when isLoaded() returns true.
    if (this.interstitialAd.isLoaded()) {
      this.interstitialAd.show();
    }
  }
  
  public void savePreference(String name, String value)
  {
    // commit writes synchronously, and its result is ignored.
    SharedPreferences localSharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
    localEditor.putString(name, value);
    localEditor.commit();
  }
  
  /**
   * Defers to the default back handling, which finishes without writing imageid.
   */
  public void onBackPressed()
  {
    super.onBackPressed();
  }
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.iossetwallpaper);
    // The ad request starts before any view is looked up, and onCreate does not wait for it.
    initAd();
    Gallery localGallery = (Gallery)findViewById(R.id.gallery1);
    this.preview = ((ImageView)findViewById(R.id.imageView1));
    this.mainLayout = findViewById(R.id.main_layout);
    localGallery.setAdapter(new WallpaperAdapter(this));
    localGallery.setOnItemClickListener(new WallpaperItemClickListener(this));
    this.wallpaperLayout = ((RelativeLayout)findViewById(R.id.setwallpaper));
    // The whole setwallpaper layout acts as the save button.
    this.wallpaperLayout.setOnClickListener(new WallpaperSaveListener(this));
  }
}

/*
 * Shows the tapped gallery wallpaper in the preview, and keeps its drawable id as the selection
 * that the save area will store.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

class WallpaperItemClickListener
  implements AdapterView.OnItemClickListener
{
  final iSetwallpaper wallpaper;
  
  WallpaperItemClickListener(iSetwallpaper paramiSetwallpaper)
  {
    this.wallpaper = paramiSetwallpaper;
  }
  
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // position indexes wallpaperIds directly, so it must be between 0 and 8. The cast fails unless
    // the drawable is a BitmapDrawable.
    Bitmap localBitmap = ((BitmapDrawable)this.wallpaper.getResources().getDrawable(this.wallpaper.wallpaperIds[position])).getBitmap();
    this.wallpaper.preview.setImageBitmap(localBitmap);
    this.wallpaper.selectedId = this.wallpaper.wallpaperIds[position];
  }
}

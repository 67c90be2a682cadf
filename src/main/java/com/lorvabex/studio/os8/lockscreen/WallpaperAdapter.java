/*
 * Feeds iSetwallpaper.wallpaperIds to the picker's gallery, one image per drawable id at its
 * index.
 */
package com.lorvabex.studio.os8.lockscreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The picker's gallery: one image for each of iSetwallpaper.wallpaperIds, in that order.
 */
class WallpaperAdapter extends BaseAdapter
{
  final iSetwallpaper wallpaper;
  
  WallpaperAdapter(iSetwallpaper paramiSetwallpaper)
  {
    this.wallpaper = paramiSetwallpaper;
  }
  
  public int getCount()
  {
    return this.wallpaper.wallpaperIds.length;
  }
  
  public Object getItem(int position)
  {
    // Returns the drawable resource id, boxed as an Integer.
    return this.wallpaper.wallpaperIds[position];
  }
  
  public long getItemId(int position)
  {
    // The position serves as the id, which stays stable as long as the array does.
    return position;
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // A new ImageView is made on every call and convertView is ignored, so views are never
    // recycled.
    ImageView localImageView = new ImageView(this.wallpaper);
    localImageView.setImageResource(this.wallpaper.wallpaperIds[position]);
    return localImageView;
  }
}

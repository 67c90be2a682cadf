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
  
  public Object getItem(int paramInt)
  {
    return this.wallpaper.wallpaperIds[paramInt];
  }
  
  public long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    ImageView localImageView = new ImageView(this.wallpaper);
    localImageView.setImageResource(this.wallpaper.wallpaperIds[paramInt].intValue());
    return localImageView;
  }
}

package com.lorvabex.studio.os8.lockscreen;

import android.content.Intent;
import android.telephony.PhoneStateListener;

class CallStateListener extends PhoneStateListener
{
  final ScreenReeiver receiver;
  
  CallStateListener(ScreenReeiver paramLockScreenReeiver)
  {
    this.receiver = paramLockScreenReeiver;
  }
  
  public void onCallStateChanged(int paramInt, String paramString)
  {
    // TelephonyManager states: 1 is ringing and 2 is off-hook, both of which stop the keyguard
    // service. At 0 (idle) it is started again.
    if (paramInt == 1) {
      this.receiver.context.stopService(new Intent(this.receiver.context, KeyguardService.class));
    } else if (paramInt == 0) {
      this.receiver.context.startService(new Intent(this.receiver.context, KeyguardService.class));
    } else if (paramInt == 2) {
      this.receiver.context.stopService(new Intent(this.receiver.context, KeyguardService.class));
    }
  }
}

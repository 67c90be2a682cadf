package com.lorvabex.studio.os8.lockscreen;

import android.content.Intent;
import android.telephony.PhoneStateListener;

class CallStateListener extends PhoneStateListener
{
  final ScreenReeiver receiver;
  
  CallStateListener(ScreenReeiver screenReceiver)
  {
    this.receiver = screenReceiver;
  }
  
  public void onCallStateChanged(int state, String phoneNumber)
  {
    // TelephonyManager states: 1 is ringing and 2 is off-hook, both of which stop the keyguard
    // service. At 0 (idle) it is started again.
    if (state == 1) {
      this.receiver.context.stopService(new Intent(this.receiver.context, KeyguardService.class));
    } else if (state == 0) {
      this.receiver.context.startService(new Intent(this.receiver.context, KeyguardService.class));
    } else if (state == 2) {
      this.receiver.context.stopService(new Intent(this.receiver.context, KeyguardService.class));
    }
  }
}
